/*
 * Lists products with name and MRP, each with an add-to-cart button. The cart is a JSON array of
 * Product kept as one string in MySharedPreference. Each add reads that string, appends the
 * product, and writes the whole array back. It then invalidates the host activity's options menu
 * so the cart badge is rebuilt, so the context must be an Activity.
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

public class Adapt extends RecyclerView.Adapter<Adapt.ViewHolder> {
    int minteger = 0;
    List<Product> itemlist;
    Context context;
    private Gson gson;
    private MySharedPreference sharedPreference;
    private int cartProductNumber = 0;
    /**
     * Holds only the last bound product; click handlers read itemlist.get(position) instead.
     */
    Product book = null;
    /**
     * Used only to build a new one-element cart, which is why it is cleared first.
     */
    List<Product> cartProductList = new ArrayList<>();
    /**
     * These hold the cart strings read on the most recent add click, and clearlist checks them.
     */
    String productsFromCart,cartValue,productsInCart;

    public Adapt(Context context, List<Product> itemlist) {

        this.itemlist = itemlist;
        this.context = context;

        GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        sharedPreference = new MySharedPreference(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_store_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        if (itemlist != null) {

            book = itemlist.get(position);

            Log.e("Response from Product", " " + book.getProdNm());
            holder.ProductName.setText(book.getProdNm());
            holder.mrp.setText(book.getMrp());

            holder.AddProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        productsFromCart = sharedPreference.retrieveProductFromCart();

                        // An empty stored string means there is no cart yet, so a new JSON array
                        // holding only this product is stored.
                        if (productsFromCart.equals("")) {
                            cartProductList.clear();
                            cartProductList.add(itemlist.get(position));
                            cartValue = gson.toJson(cartProductList);
                            sharedPreference.addProductToTheCart(cartValue);
                            Toast.makeText(context, "Product added in to cart", Toast.LENGTH_SHORT).show();
                        } else {
                            productsInCart = sharedPreference.retrieveProductFromCart();

                            // Otherwise the stored array is parsed, copied into a growable list,
                            // extended and written back. Duplicates are kept: adding a product
                            // already in a cart of 2 gives 3 entries.
                            Product[] storedProducts = gson.fromJson(productsInCart, Product[].class);
                            List<Product> allNewProduct = convertObjectArrayToListObject(storedProducts);
                            allNewProduct.add(itemlist.get(position));


                            String addAndStoreNewProduct = gson.toJson(allNewProduct);
                            sharedPreference.addProductToTheCart(addAndStoreNewProduct);
                            Toast.makeText(context, "Product added in to cart", Toast.LENGTH_SHORT).show();
                        }
                    // Runs after either branch so the host activity rebuilds its menu and cart
                    // badge.
                    invalidateCart();
                }
            });
        }
    }

    public void clearlist(){
        // Shows the prompt when no add click has read the cart yet, or the last read found it
        // empty.
        if(productsFromCart == null || productsFromCart.equals("") || productsInCart.equals("")){
            Toast.makeText(context,"Please Add Product in Cart",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getItemCount() {
        return itemlist.size();
    }

    /**
     * Copies the given products into a new list, so the caller's list is left unchanged; positions
     * then index the filtered list.
     */
    public void setFilter(List<Product> product) {
        itemlist = new ArrayList<>();
        itemlist.addAll(product);
        notifyDataSetChanged();
    }
    /**
     * Collections.addAll into an ArrayList gives a list that accepts add, unlike a fixed-size view
     * over the array.
     */
    private List<Product> convertObjectArrayToListObject(Product[] allProducts){
        List<Product> mProduct = new ArrayList<>();
        Collections.addAll(mProduct,allProducts);
        return mProduct;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        TextView ProductName, mrp,QTY;
        Button AddProduct,placeOrder;

        public ViewHolder(View itemView) {
            super(itemView);

            cv = (CardView) itemView.findViewById(R.id.cardview);
            ProductName = (TextView) itemView.findViewById(R.id.prodNm);
            mrp = (TextView) itemView.findViewById(R.id.mrp);
            AddProduct = (Button) itemView.findViewById(R.id.Add_product);
            placeOrder = (Button)itemView.findViewById(R.id.btn_placeorder);

        }
    }

    /**
     * The context must be an Activity or the cast throws.
     */
    private void invalidateCart(){
        ActivityCompat.invalidateOptionsMenu((Activity) context);
    }


}
