package com.FENRARIO.saloons.Util;

public class Constants {

    public Constants() {
    }

    //base URL of the SALOON server; the system property saloon.url points the app at another one
    public static String baseUrl() {
        return System.getProperty("saloon.url", "http://203.0.113.10:8080/SALOON/");
    }

    public static final String SHARED_PREF_NAME = "myloginapp";

    //key to save username in shared preferences
    public static final String SHARED_PREF_USERNAME = "user";

    //key to save mobile number in shared preferences
    public static final String SHARED_PREF_MOBILE = "mobile";

    //key to save the boolean value in shared preferences
    public static final String LOGGEDIN_SHARED_PREF = "loggedin";

    /**
     * Backing file for MySharedPreference; it differs from SHARED_PREF_NAME, so clear() there
     * leaves keys in that file untouched.
     */
    public static final String SHARED_PREF = "shared_pref";
    public static final String PRODUCT_ID = "product_id";

    public static final String PRODUCT_COUNT = "product_count";

    public static final String Cust_Id = "cust_id";

    public static final String Cust_Name = "cust_name";
    /**
     * Purchase keys differ from PRODUCT_ID and PRODUCT_COUNT so the two carts never overwrite each
     * other.
     */
    public static final String PURCHASE_PRODUCT_ID = "purchase_product_id";

    public static final String PURCHASE_PRODUCT_COUNT = "purchase_product_count";
}
