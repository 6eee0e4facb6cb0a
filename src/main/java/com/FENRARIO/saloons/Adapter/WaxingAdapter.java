/*
 * Lists waxing-layout products with an add button on each row; a click appends that product to a
 * cart kept as a JSON array string in MySharedPreference, saves the cart size as the count and
 * rebuilds the host Activity's options menu. It follows the same read, append and write-back cycle
 * as PurchaseAdapter, but through addProductToTheCart, retrieveProductFromCart and addProductCount
 * instead of the Purchase_ methods. setFilter replaces the rows with a copy of a new list.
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

public class WaxingAdapter extends RecyclerView.Adapter<WaxingAdapter.ViewHolder>{

    List<Product> itemlist;
    Context context;
    private Gson gson;
    private MySharedPreference sharedPreference;
    int minteger = 0;
    private int cartProductNumber = 0;


    public WaxingAdapter(Context context,List<Product> itemlist)
    {
        this.itemlist = itemlist;

        this.context = context;
        GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        sharedPreference = new MySharedPreference(context);

    }

    /**
     * Reassigned on every bind; clicks read from itemlist at the captured position instead of this
     * field.
     */
    Product book = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_waxing, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        if (itemlist != null) {
            book = itemlist.get(position);
            Log.e("Response from Product", " " + book.getProdNm());
            holder.ProductName.setText(book.getProdNm());
            holder.mrp.setText(book.getMrp());

            holder.AddProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stored string stands for no cart, so a one-item list is written
                    // without parsing anything.
                    if (sharedPreference.retrieveProductFromCart().equals(""))
                    {
                        List<Product> cartProductList = new ArrayList<>();
                        cartProductList.add(itemlist.get(position));

                        String cartValue = gson.toJson(cartProductList);

                        sharedPreference.addProductToTheCart(cartValue);

                        // On this branch the count is always 1, and no toast appears.
                        cartProductNumber = cartProductList.size();

                    } else
                    {
                        String productsInCart = sharedPreference.retrieveProductFromCart();

                        // The JSON array comes back as a fixed-size array and is copied to an
                        // ArrayList so the product can be appended.
                        Product[] storedProducts = gson.fromJson(productsInCart, Product[].class);

                        List<Product> allNewProduct = convertObjectArrayToListObject(storedProducts);

                        allNewProduct.add(itemlist.get(position));

                        String addAndStoreNewProduct = gson.toJson(allNewProduct);
                        sharedPreference.addProductToTheCart(addAndStoreNewProduct);

                        // For a stored cart of 4, appending makes 5, which is the count saved
                        // below.
                        cartProductNumber = allNewProduct.size();

                        Toast.makeText(context,"Product added in to cart",Toast.LENGTH_SHORT).show();

                    }

                    // Shared by both branches, so the count is stored after the cart itself has
                    // been written.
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

    public void setFilter(List<Product> product)
    {
        // A new list is built so the adapter no longer shares the caller's list.
        itemlist = new ArrayList<>() ;
        itemlist.addAll(product);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        TextView ProductName;
        TextView mrp;
        TextView QTY;
        Button AddProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            cv = (CardView) itemView.findViewById(R.id.cardview);
            ProductName = (TextView) itemView.findViewById(R.id.prodNm);
            mrp = (TextView) itemView.findViewById(R.id.mrp);
            AddProduct = (Button) itemView.findViewById(R.id.Add_product);
        }
    }


    // CONVERT OBJECT ARRAY TO LIST
    private List<Product> convertObjectArrayToListObject(Product[] allProducts)
    {
        // Returns a growable copy of the array in the same order.
        List<Product> mProduct = new ArrayList<>();
        Collections.addAll(mProduct, allProducts);
        return mProduct;

    }

    private void invalidateCart()
    {
        // The cast requires the adapter to have been built with an Activity as its context.
        ActivityCompat.invalidateOptionsMenu((Activity) context);
    }
}
