package com.FENRARIO.saloons.ApiClient;

import com.FENRARIO.saloons.Model.Appointment_Product;
import com.FENRARIO.saloons.Model.Product;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The SALOON server's lists, each answered as {"Success":[...]}.
 */
public interface Api {

    //the products of one category
    @GET("Saloon_Product_List.jsp")
    Call<Product> getFacialList(@Query("Category") String category);

    //the store's appointments awaiting confirmation
    @GET("Saloon_Appointment_List.jsp")
    Call<Appointment_Product> getAppointment(@Query("Store_Id") String storeId);
}
