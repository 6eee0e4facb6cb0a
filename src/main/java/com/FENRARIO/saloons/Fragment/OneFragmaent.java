/*
 * Loads the signed-in store's daily sales and lists them. onCreateView builds a RecyclerView in
 * code and calls loadSales, which sends the store id to Url through Volley and passes the reply to
 * showSales. showSales parses the reply into Online_Store rows and shows them through newAdapter;
 * the adapter receives this fragment. TwoFragment and ThreeFragment reuse this flow by resetting
 * Url and detailPage in their constructors and overriding newAdapter or showSales.
 */
package com.FENRARIO.saloons.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.FENRARIO.saloons.Activity.DailySaleDeatilList;
import com.FENRARIO.saloons.Adapter.DaliySaleAdapter;
import com.FENRARIO.saloons.Model.Online_Store;
import com.FENRARIO.saloons.Util.Constants;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store's sales of the day. The weekly and monthly tabs load theirs the same way.
 */
public class OneFragmaent extends Fragment {
    /**
     * Field initializers run before a subclass constructor body, so the Url that TwoFragment and
     * ThreeFragment assign there replaces this one.
     */
    String Url = Constants.baseUrl() + "DailySaleReport.jsp";
    /**
     * The activity that GetDailyDetailPage opens; subclasses replace it with their own detail
     * list.
     */
    Class<?> detailPage = DailySaleDeatilList.class;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadSales();
        return recyclerView;
    }

    void loadSales() {
        // The store id that LoginActivity saved; if none is stored, the request goes out with an
        // empty value.
        String Store_ID = getActivity().getSharedPreferences(Constants.SHARED_PREF_NAME, Context.MODE_PRIVATE)
                .getString(Constants.SHARED_PREF_USERNAME, "");
        // For store S1 the request is Url + "?Store_Id=S1".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Url + "?Store_Id=" + Store_ID,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Malformed JSON or a missing key is only logged, so the list stays
                            // blank.
                            showSales(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
        // A new request queue is made for each load.
        Volley.newRequestQueue(getActivity()).add(stringRequest);
    }

    void showSales(String response) throws JSONException {
        // Expects {"Success":[{"TRI_ID":..,"SALE_DATE":..,"GRAND_TOTAL":..}]}. getString throws
        // when any key is missing, so one bad row drops the whole list.
        JSONArray jsonArray = new JSONObject(response).getJSONArray("Success");
        List<Online_Store> itemlist = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject sale = jsonArray.getJSONObject(i);
            itemlist.add(new Online_Store(sale.getString("TRI_ID"), sale.getString("SALE_DATE"), sale.getString("GRAND_TOTAL")));
        }
        recyclerView.setAdapter(newAdapter(itemlist));
    }

    /**
     * Overridden by TwoFragment to show weekly rows.
     */
    RecyclerView.Adapter newAdapter(List<Online_Store> itemlist) {
        return new DaliySaleAdapter(this, itemlist);
    }

    /**
     * Public so that code holding this fragment can open a sale's details; the id travels in the
     * "Tri_Id" extra.
     */
    public void GetDailyDetailPage(String id) {
        Intent intent = new Intent(getActivity(), detailPage);
        intent.putExtra("Tri_Id", id);
        startActivity(intent);
    }
}
