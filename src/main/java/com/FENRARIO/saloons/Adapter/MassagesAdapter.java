/*
 * Lists massage products, with rows inflated from the recycleview_waxing layout. Each row's add
 * button appends its product to the cart stored in shared preferences as a JSON array. If no cart
 * is stored, the click writes a new one-item array; otherwise it parses, extends and rewrites the
 * stored one. It then saves the new size as the product count and has the host activity rebuild
 * its options menu, which requires an Activity context.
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
import android.widget.Toast;

import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MassagesAdapter extends RecyclerView.Adapter<MassagesAdapter.ViewHolder> {
    List<Product> itemlist;
    Context context;
    int minteger = 0;
    private MySharedPreference sharedPreference;
    /**
     * Holds the cart size after the latest click and is written as the stored product count.
     */
    private int cartProductNumber = 0;
    Product book = null;
    /**
     * Moves the cart between Product lists and the JSON string the preference store keeps.
     */
    private Gson gson;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cv;
        TextView ProductName, mrp,QTY;
        Button AddProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            cv =  itemView.findViewById(R.id.cardview);
            ProductName =  itemView.findViewById(R.id.prodNm);
            mrp =  itemView.findViewById(R.id.mrp);
            AddProduct =  itemView.findViewById(R.id.Add_product);

        }
    }

    public MassagesAdapter(Context context, List<Product> itemlist) {
        this.itemlist = itemlist;
        this.context=context;
        final GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        sharedPreference = new MySharedPreference(context);
    }

    @Override
    public MassagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycleview_waxing, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final MassagesAdapter.ViewHolder holder, final int position) {

        if (itemlist != null)
        {
            // Reassigned on each bind, so it holds the last product shown, not the one a click
            // adds.
            book = itemlist.get(position);
            Log.e("Response from Product"," "+book.getProdNm());
            holder.ProductName.setText(book.getProdNm());
            holder.mrp.setText(book.getMrp());

            // A new listener is attached on each bind, capturing that bind's position in the shown
            // list.
            holder.AddProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stored string, as left by CartAdapter.clearList, means a new cart
                    // is started; this path shows no toast.
                    if (sharedPreference.retrieveProductFromCart().equals("")) {
                        final List<Product> cartProductList = new ArrayList<>();
                        cartProductList.add(itemlist.get(position));
                        final String cartValue = gson.toJson(cartProductList);
                        sharedPreference.addProductToTheCart(cartValue);
                        cartProductNumber = cartProductList.size();
                    } else {
                        final String productsInCart = sharedPreference.retrieveProductFromCart();
                        // Reads the stored JSON back as a Product array. For example, three stored
                        // items plus this click give a list of 4, and 4 becomes the count.
                        Product[] storedProducts = gson.fromJson(productsInCart, Product[].class);
                        // Copies the fixed-length array into an ArrayList so the new product can
                        // be added.
                        List<Product> allNewProduct = convertObjectArrayToListObject(storedProducts);
                        allNewProduct.add(itemlist.get(position));
                        final String addAndStoreNewProduct = gson.toJson(allNewProduct);
                        sharedPreference.addProductToTheCart(addAndStoreNewProduct);
                        cartProductNumber = allNewProduct.size();
                        Toast.makeText(context, "Product added in to cart", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after either branch with the size of the list just saved, keeping the
                    // count equal to the stored cart's length.
                    sharedPreference.addProductCount(cartProductNumber);
                    invalidateCart();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }

    /**
     * Replaces the shown list with a copy of the given one and redraws every row.
     */
    public void setFilter(List<Product> product) {
        itemlist = new ArrayList<>();
        itemlist.addAll(product);
        notifyDataSetChanged();
    }
    private List<Product> convertObjectArrayToListObject(Product[] allProducts) {
        List<Product> mProduct  = new ArrayList<>();
        Collections.addAll(mProduct, allProducts);
        return mProduct;
    }

    private void invalidateCart() {
        // Casts the context to Activity; a context that is not an Activity throws
        // ClassCastException.
        ActivityCompat.invalidateOptionsMenu((Activity) context);
    }

}
