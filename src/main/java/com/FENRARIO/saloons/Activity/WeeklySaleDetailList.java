/*
 * Shows the detail rows for the Tri_Id passed in the intent. onCreate reads the store id from the
 * "myloginapp" preferences, then loadSpinnerData sends a Volley GET to DetailsReportAPI.jsp with
 * both values as query parameters. Each object in the response's "Success" array becomes a
 * productlist row of TRI_ID, SALE_DATE and GRAND_TOTAL, shown through WeeklysaleDetailListAdapter.
 * The toolbar's back arrow returns to Reports.
 */
package com.FENRARIO.saloons.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.FENRARIO.saloons.Adapter.WeeklysaleDetailListAdapter;
import com.FENRARIO.saloons.Model.productlist;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.Constants;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeeklySaleDetailList extends AppCompatActivity{
    /**
     * Tri_Id, Sale_Date and grandtotal are overwritten for each parsed row, so after parsing they
     * hold the last row's values.
     */
    String Tri_Id,Sale_Date,grandtotal,g="1598234512";
    private String Store_ID;
    Toolbar toolbar;
    TextView textView;
    RecyclerView listView;
    /**
     * Rows are appended and never cleared; onCreate makes one request per activity instance.
     */
    private List<productlist> itemlist = new ArrayList<productlist>();
    WeeklysaleDetailListAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    String Url = Constants.baseUrl() + "DetailsReportAPI.jsp";

    String receivingString;
    private productlist storeDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_sale_detail_list);

        listView=(RecyclerView)findViewById(R.id.lv_SaleReport);


        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in=new Intent(WeeklySaleDetailList.this, Reports.class);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
                finish();

            }
        });



        //Store Id
        SharedPreferences sharedPreferences = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // Falls back to an empty string when no user is stored, which sends an empty Store_Id
        // parameter.
        Store_ID = sharedPreferences.getString("user", "");
        Log.e("RC store_ID",Store_ID);

        //Tri_id
        Bundle dataBundle = getIntent().getExtras();
        // Without extras, receivingString stays null, and the concatenation below then sends the
        // text "null" as Tri_Id.
        if (dataBundle != null) {
            receivingString = dataBundle.getString("Tri_Id");
            Log.e("receivingString",receivingString);
        }
        // Values are appended as they are: Tri_Id "T1" and store "S9" give
        // DetailsReportAPI.jsp?Tri_Id=T1&Store_Id=S9 after the base URL.
        loadSpinnerData(Url+"?Tri_Id="+receivingString+"&Store_Id="+Store_ID);
    }

    private void loadSpinnerData(String url) {
        // Each call creates a new request queue; Volley delivers both listeners on the main
        // thread, so views can be changed there.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {

                            // Malformed JSON, a missing "Success" array, or a row without one of
                            // the three keys throws JSONException. Because the adapter is set only
                            // after the loop, nothing is shown in that case, not even rows parsed
                            // before the failure.
                            JSONObject jsonObject = new JSONObject(response);
                            //Get the instance of JSONArray that contains JSONObjects
                            JSONArray jsonArray = jsonObject.getJSONArray("Success");
                            for(int i=0; i<jsonArray.length();i++){
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                Tri_Id = jsonObject1.getString("TRI_ID");
                                Sale_Date = jsonObject1.getString("SALE_DATE");
                                grandtotal = jsonObject1.getString("GRAND_TOTAL");

                                storeDetail = new productlist(Tri_Id,Sale_Date,grandtotal);
                                itemlist.add(storeDetail);

                                Log.d("name", Tri_Id);
                            }
                            listView.setLayoutManager(new LinearLayoutManager(WeeklySaleDetailList.this));
                            listView.setAdapter(newAdapter(itemlist));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },

                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors are only printed, and the list stays empty.
                        error.printStackTrace();
                    }
                });
        // Allows 30000 ms per attempt; DefaultRetryPolicy with the default retry count multiplies
        // the timeout by the default backoff multiplier on each retry.
        int socketTimeout = 30000;

        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);

    }

    //the daily and monthly detail screens show the same rows through their own adapters
    RecyclerView.Adapter newAdapter(List<productlist> itemlist) {
        // Keeps the adapter in the field as well as returning it to setAdapter.
        adapter = new WeeklysaleDetailListAdapter(this, itemlist);
        return adapter;
    }
}
