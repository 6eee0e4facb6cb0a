/*
 * Lists products with an add button on each row; a click appends that product to a purchase cart
 * kept as a JSON array string through MySharedPreference's Purchase_ methods, saves the new cart
 * size as the count, then asks the host Activity to rebuild its options menu. The whole cart is
 * read, changed and written back on every click, with Gson doing both the parsing and the
 * serializing. setFilter swaps in a copied list for the rows shown. The Context passed in must be
 * an Activity, since invalidateCart casts it.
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

public class PurchaseAdapter extends RecyclerView.Adapter<PurchaseAdapter.ViewHolder>{

    List<Product> itemlist;
    Context context;
    private Gson gson;
    private MySharedPreference sharedPreference;
    int minteger = 0;
    private int cartProductNumber = 0;
    /**
     * Overwritten on each bind with the row being bound; the click handler reads
     * itemlist.get(position) instead of this field.
     */
    Product book = null;


    public PurchaseAdapter(Context context,List<Product> itemlist)
    {
        this.itemlist = itemlist;
        this.context = context;
        GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        sharedPreference = new MySharedPreference(context);
    }

    @Override
    public PurchaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_purchase, parent, false);
        PurchaseAdapter.ViewHolder viewHolder = new PurchaseAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (itemlist != null) {
            book = itemlist.get(position);
            Log.e("Response from Product", " " + book.getProdNm());
            holder.ProductName.setText(book.getProdNm());
            holder.mrp.setText(book.getMrp());
            holder.ProdId.setText(book.getProdId());
            holder.AddProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty stored string means there is no cart yet, so a fresh one-item list
                    // is written without parsing anything.
                    if (sharedPreference.Purchase_retrieveProductFromCart().equals(""))
                    {
                        List<Product> cartProductList = new ArrayList<>();
                        cartProductList.add(itemlist.get(position));

                        String cartValue = gson.toJson(cartProductList);

                        sharedPreference.Purchase_addProductToTheCart(cartValue);

                        // Always 1 on this branch, and no toast is shown for this first item; the
                        // toast appears only in the else branch.
                        cartProductNumber = cartProductList.size();

                    } else
                    {
                        String productsInCart = sharedPreference.Purchase_retrieveProductFromCart();

                        // Gson turns the stored JSON array into a fixed-length array, which is
                        // copied to an ArrayList below so the new product can be appended.
                        Product[] storedProducts = gson.fromJson(productsInCart, Product[].class);

                        List<Product> allNewProduct = convertObjectArrayToListObject(storedProducts);

                        allNewProduct.add(itemlist.get(position));

                        String addAndStoreNewProduct = gson.toJson(allNewProduct);
                        sharedPreference.Purchase_addProductToTheCart(addAndStoreNewProduct);

                        // Example: two stored products plus this one give a count of 3, which is
                        // saved below.
                        cartProductNumber = allNewProduct.size();


                        Toast.makeText(context,"Product added in to cart",Toast.LENGTH_SHORT).show();

                    }

                    // Runs after either branch, so the saved count always matches the list just
                    // written.
                    sharedPreference.Purchase_addProductCount(cartProductNumber);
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
        // Copying into a new list means later changes to the caller's list do not alter the rows
        // shown until setFilter runs again.
        itemlist = new ArrayList<>() ;
        itemlist.addAll(product);
        notifyDataSetChanged();
    }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public CardView cv;
            TextView ProductName;
            TextView mrp;
            TextView ProdId;
            Button AddProduct;

            public ViewHolder(View itemView) {
                super(itemView);

                cv = (CardView) itemView.findViewById(R.id.cardview);
                ProductName = (TextView) itemView.findViewById(R.id.prodNm);
                mrp = (TextView) itemView.findViewById(R.id.mrp);
                ProdId = (TextView) itemView.findViewById(R.id.prodId);
                 AddProduct = (Button) itemView.findViewById(R.id.Add_product);
            }
        }



    // CONVERT OBJECT ARRAY TO LIST
    private List<Product> convertObjectArrayToListObject(Product[] allProducts)
    {
        // Returns a growable ArrayList holding the array's elements in the same order.
        List<Product> mProduct = new ArrayList<>();
        Collections.addAll(mProduct, allProducts);
        return mProduct;

    }

    private void invalidateCart()
    {
        // Casts the stored Context, so a non-Activity context throws ClassCastException here.
        ActivityCompat.invalidateOptionsMenu((Activity) context);
    }
}
