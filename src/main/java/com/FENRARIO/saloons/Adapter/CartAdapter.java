/*
 * Shows the cart's products and keeps the stored cart in step with what is on screen. Each bind
 * fills one row and asks the activity to recompute its summary row. A delete click removes that
 * row's product, then writes the new count and the remaining list as JSON to the shared preference
 * store. It then rebuilds the menu and refreshes both the list and the summary. Sum_Total adds up
 * the price strings, and clearList empties the list and the store together.
 */
package com.FENRARIO.saloons.Adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.FENRARIO.saloons.Activity.CartActivity;
import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the products in the cart. Deleting a row stores the remaining rows and their count,
 * rebuilds the options menu and refreshes the activity's summary row.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    /**
     * Same object as context, kept with its own type so the adapter can call SetSummaryrow on it.
     */
    CartActivity cartActivity;
    List<Product> itemlist;
    Context context;
    private Product book;
    private MySharedPreference sharedPreference;
    /**
     * Turns the remaining list into JSON after a delete; it is built once, with default settings.
     */
    private final Gson gson;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cv;
        TextView ProductName,mrp;
        Button Delete_product,PlaceOrder,AddProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            cv =  itemView.findViewById(R.id.cardview);
            ProductName =  itemView.findViewById(R.id.prodNm);
            mrp =  itemView.findViewById(R.id.mrp);
            Delete_product = itemView.findViewById(R.id.delete_product);
            PlaceOrder = itemView.findViewById(R.id.btn_placeorder);

        }
    }


    /**
     * The list is assigned, not copied, so removals made here also change the caller's list.
     */
    public CartAdapter(CartActivity context, List<Product> allNewProduct) {
        this.context=context;
        this.itemlist = allNewProduct;
        cartActivity = context;
        final GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        sharedPreference = new MySharedPreference(context);
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cart, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final CartAdapter.ViewHolder holder, final int position) {

        if (itemlist != null) {
            // book is overwritten on every bind, so it holds the last product bound.
            book = itemlist.get(position);
            holder.ProductName.setText(book.getProdNm());
            holder.mrp.setText(book.getMrp());
            // Runs once for every row bound, so the summary is recomputed each time a row comes
            // into view.
            cartActivity.SetSummaryrow();

            holder.Delete_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the product at the position captured when this row was bound.
                    itemlist.remove(itemlist.get(position));
                    // Stores the new size first, e.g. three items with one deleted stores 2. The
                    // remaining items are then written as the JSON array that the add-to-cart
                    // adapters parse back.
                    sharedPreference.addProductCount(itemlist.size());
                    sharedPreference.addProductToTheCart(gson.toJson(itemlist));
                    Log.e("item to delete size ",""+itemlist.size());
                    // Rebuilding the menu needs an Activity; the constructor's CartActivity is
                    // one.
                    invalidateCart();
                    // Full refresh, so each visible row is bound again with its new position and a
                    // new listener.
                    notifyDataSetChanged();
                    cartActivity.SetSummaryrow();
                }
            });

        }
    }

    private List<Product> convertObjectArrayToListObject(Product[] allProducts) {
        List<Product> mProduct  = new ArrayList<>();
        Collections.addAll(mProduct, allProducts);
        return mProduct;
    }

    public List<Product> getList() {
        return itemlist;
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }

    /**
     * Swaps in a new copy of the given list, so later deletes change the copy and not the list
     * passed in.
     */
    public void setFilter(List<Product> product) {
        itemlist = new ArrayList<>();
        itemlist.addAll(product);
        notifyDataSetChanged();
    }


    /**
     * Empties the shown list and the stored cart, with its count.
     */
    public void clearList() {
        itemlist.clear();

        notifyDataSetChanged();
        sharedPreference.addProductCount(0);
        // An empty string is what the add adapters test for before starting a new cart instead of
        // parsing.
        sharedPreference.addProductToTheCart("");
    }

    /**
     * Parses each product's price string as a float and adds it, e.g. "120" and "80.5" give 200.5.
     * An empty list gives 0, and a price that is not a number makes parseFloat throw
     * NumberFormatException.
     */
    public float Sum_Total(){
        float sum = 0;
        for (int i = 0; i < itemlist.size(); i++) {
           sum += Float.parseFloat(itemlist.get(i).getMrp());
        }
        return  sum;
    }

    /**
     * Asks the host activity to rebuild its options menu, so menu items can reflect the changed
     * cart.
     */
    private void invalidateCart() {
        ActivityCompat.invalidateOptionsMenu((Activity) context);
    }
}
