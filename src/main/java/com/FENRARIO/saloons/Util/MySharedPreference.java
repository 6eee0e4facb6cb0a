/*
 * Keeps cart and purchase selections in a private SharedPreferences file named by
 * Constants.SHARED_PREF. Each add method writes one key through an editor and applies it
 * asynchronously, and each retrieve method reads that key back, returning an empty string or zero
 * if nothing is saved. Customer id and name are only read here, never written.
 */
package com.FENRARIO.saloons.Util;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreference {
    private SharedPreferences prefs;
    private Context context;

    public MySharedPreference(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(
                Constants.SHARED_PREF, Context.MODE_PRIVATE);
    }

    /**
     * Overwrites the previous value, so the cart holds one product string at a time.
     */
    public void addProductToTheCart(String product) {
        SharedPreferences.Editor edits = prefs.edit();

        edits.putString(Constants.PRODUCT_ID, product);
        edits.apply();
    }

    public String retrieveProductFromCart() {
        return prefs.getString(Constants.PRODUCT_ID, "");
    }

    public void addProductCount(int productCount){
        SharedPreferences.Editor edits = prefs.edit();

        edits.putInt(Constants.PRODUCT_COUNT,productCount);
        edits.apply();
    }
    /**
     * Returns 0 until a count is saved, and again after clear().
     */
    public int retrieveProductCount(){
        return prefs.getInt(Constants.PRODUCT_COUNT, 0);
    }


    public String retrievecustid() {
        return prefs.getString(Constants.Cust_Id, "");
    }
    public String retrievecustname() {
        return prefs.getString(Constants.Cust_Name, "");
    }


    /**
     * Purchase values use their own keys, so they never overwrite the cart ones.
     */
    public void Purchase_addProductToTheCart(String product) {
        SharedPreferences.Editor edits = prefs.edit();

        edits.putString(Constants.PURCHASE_PRODUCT_ID, product);
        edits.apply();
    }

    public String Purchase_retrieveProductFromCart() {
        return prefs.getString(Constants.PURCHASE_PRODUCT_ID, "");
    }

    public void Purchase_addProductCount(int productCount){
        SharedPreferences.Editor edits = prefs.edit();

        edits.putInt(Constants.PURCHASE_PRODUCT_COUNT,productCount);
        edits.apply();
    }
    public int Purchase_retrieveProductCount(){
        return prefs.getInt(Constants.PURCHASE_PRODUCT_COUNT, 0);
    }


    /**
     * Removes every key in the file, including customer id and name.
     */
    public void clear() {
        SharedPreferences.Editor edits = prefs.edit();
        edits.clear();
        edits.apply();
    }

}
