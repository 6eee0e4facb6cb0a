/*
 * Shows the products in the purchase cart and lets each row delete itself; every deletion writes
 * the remaining list back to MySharedPreference as JSON along with its size, rebuilds the options
 * menu and refreshes the rows. The adapter works with a PurchaseCartActivity, calling its
 * SetSummaryrow on each bind and after each delete, and that activity can total the cart through
 * Sum_Total or empty it through clearList. The list given to the constructor is held by reference,
 * and getList returns that same list.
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

import com.FENRARIO.saloons.Activity.PurchaseCartActivity;
import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PurchaseCartAdapter extends RecyclerView.Adapter<PurchaseCartAdapter.ViewHolder> {

    Context context;
    List<Product> itemlist;
    private final Gson gson;
    private MySharedPreference sharedPreference;
    private Product book;
    /**
     * The same object as context, kept with its concrete type so SetSummaryrow can be called on
     * it.
     */
    PurchaseCartActivity cartActivity;

    public PurchaseCartAdapter(PurchaseCartActivity context, List<Product> allNewProduct) {
        this.context = context;
        this.itemlist = allNewProduct;
        cartActivity = context;
        GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        sharedPreference = new MySharedPreference(context);
    }

    @Override
    public PurchaseCartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_cart, parent, false);
        PurchaseCartAdapter.ViewHolder viewHolder = new PurchaseCartAdapter.ViewHolder(v);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (itemlist != null) {
            book = itemlist.get(position);
            holder.ProductName.setText(book.getProdNm());
            holder.mrp.setText(book.getMrp());
            // Runs once per bound row, so the summary is refreshed each time a row is bound,
            // including when it scrolls into view.
            cartActivity.SetSummaryrow();

            holder.Delete_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The new size is saved as the cart count below, and the remaining rows as
                    // the stored JSON cart.
                    itemlist.remove(itemlist.get(position));

               sharedPreference.Purchase_addProductCount(itemlist.size());
               sharedPreference.Purchase_addProductToTheCart(gson.toJson(itemlist));

                 Log.e("item to delete size ",""+itemlist.size());

                    // The stored cart and count are updated first, then the menu, the rows and the
                    // summary are redrawn from that new state.
                    invalidateCart();
                    notifyDataSetChanged();
                    cartActivity.SetSummaryrow();
                }
            });

            }

    }

    // CONVERT OBJECT ARRAY TO LIST
    private List<Product> convertObjectArrayToListObject(Product[] allProducts) {

        // Copies the array into a growable ArrayList in the same order.
        List<Product> mProduct = new ArrayList<>();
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        TextView ProductName;
        TextView mrp;
        TextView ProdId;
        Button AddProduct, Delete_product, PlaceOrder;

        public ViewHolder(View itemView) {
            super(itemView);

            cv = (CardView) itemView.findViewById(R.id.cardview);
            ProductName = (TextView) itemView.findViewById(R.id.prodNm);
            mrp = (TextView) itemView.findViewById(R.id.mrp);
            ProdId = (TextView) itemView.findViewById(R.id.prodId);
            Delete_product = (Button) itemView.findViewById(R.id.delete_product);
            PlaceOrder = (Button) itemView.findViewById(R.id.btn_placeorder);
        }
    }

    public void setFilter(List<Product> product) {
        // Copies the given products into a fresh list, so the rows and later deletions act on that
        // copy rather than on the caller's list.
        itemlist = new ArrayList<>();
        itemlist.addAll(product);
        notifyDataSetChanged();
    }

    /**
     * Empties the shown list and the stored purchase cart, with its count.
     */
    public void clearList() {
        itemlist.clear();
        notifyDataSetChanged();
        // The empty string stored next is the same value PurchaseAdapter checks for as no cart, so
        // the next add there starts a new one-item list.
        sharedPreference.Purchase_addProductCount(0);
        sharedPreference.Purchase_addProductToTheCart("");

    }


    public float Sum_Total() {

        // Adds each row's mrp parsed as a float; prices "120" and "80.5" give 200.5, an empty list
        // gives 0, and a non-numeric mrp throws NumberFormatException.
        float sum = 0;
        for (int i = 0; i < itemlist.size(); i++) {
            sum += Float.parseFloat(itemlist.get(i).getMrp());

        }
        return sum;
    }

    private void invalidateCart() {
        // The cast only succeeds when the adapter was built with an Activity, which the
        // PurchaseCartActivity constructor argument provides.
        ActivityCompat.invalidateOptionsMenu((Activity) context);
    }

}
