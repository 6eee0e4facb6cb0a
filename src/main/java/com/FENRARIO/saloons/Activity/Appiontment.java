/*
 * Shows the appointments of the saloon whose store id is saved under "user" in the "myloginapp"
 * preferences, and lets the toolbar search narrow them by appointment id. onCreate reads that id,
 * binds the views and calls LoadResults, which fetches the list through Retrofit and either shows
 * the No_appointment text or installs an AppiontmentAdapter over itemlist. The search callbacks
 * always filter the full itemlist and hand the subset to the adapter, so clearing the query brings
 * every row back. upload posts a status change for one appointment with Volley. The cart badge
 * opens CartActivity only when the stored cart string is non-empty.
 */
package com.FENRARIO.saloons.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.FENRARIO.saloons.Adapter.AppiontmentAdapter;
import com.FENRARIO.saloons.ApiClient.Api;
import com.FENRARIO.saloons.Model.Appointment_Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.Constants;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.himanshusoni.quantityview.QuantityView;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Appiontment extends AppCompatActivity implements SearchView.OnQueryTextListener, QuantityView.OnQuantityChangeListener {

    private RecyclerView.LayoutManager layoutManger;
    private List<Appointment_Product> products;
    private AppiontmentAdapter adapter;
    private MySharedPreference sharedPreference;
    private RecyclerView recyclerView;
    int minteger = 0;
    private TextView App_Id;
    Button Accept_App,Reject_App;
    private TextView No_appointment;
    private String Store_ID;
    /**
     * Holds the full list from the last successful load and is never replaced by a filter result.
     * Because it starts empty, a search before the response arrives just yields an empty list.
     */
    private List<Appointment_Product> itemlist = new ArrayList<Appointment_Product>();
    private Toolbar toolbar;
    private MenuItem searchItem;
    private int siz;
    /**
     * upload appends Store_ID to this URL, so the store id travels in the query string as well as
     * in the POST body built by getParams.
     */
    String Url = Constants.baseUrl() + "Saloon_Booking_Confirmation_Status.jsp?Store_Id=";
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appiontment);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This local variable shadows the field but finds the same view, so the navigation
        // listener below lands on the toolbar that was set as the action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Up navigation restarts MainActivity with CLEAR_TOP, which removes any activities stacked
        // above an existing instance. It then finishes this screen so Back does not return here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in=new Intent(Appiontment.this,MainActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();

            }
        });
        SharedPreferences sharedPref = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
       // When the "user" key is missing the default is returned and still sent to the server as
       // the store id. Nothing here checks for that case.
       Store_ID = sharedPref.getString("user", "");
        Log.e("RC store_ID",Store_ID);

        sharedPreference = new MySharedPreference(this);
        recyclerView = (RecyclerView)findViewById(R.id.recycleview);
        App_Id = (TextView)findViewById(R.id.app_Id);
        Accept_App = (Button)findViewById(R.id.Accept);
        Reject_App = (Button)findViewById(R.id.Reject);
        No_appointment = (TextView)findViewById(R.id.No_appointment);

        // The RecyclerView needs a layout manager before it can display rows, so this is set
        // before LoadResults installs the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LoadResults();
    }

    /**
     * Loads the appointments asynchronously and drives the screen from the result. A spinner
     * dialog is shown first and dismissed in both callbacks, so it closes whether the call
     * succeeds or fails.
     */
    private void LoadResults() {

        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(Appiontment.this);
        progressDoalog.setMax(100);
        progressDoalog.setMessage("Please wait..");
        progressDoalog.setTitle("Loading Products");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
        // A new Retrofit client is built on every call, using the same base URL as the Volley
        // endpoint in Url.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<Appointment_Product> call = api.getAppointment(Store_ID);
        // enqueue returns at once. Retrofit delivers both callbacks on Android's main thread,
        // which is why they can touch views and show toasts directly.
        call.enqueue(new Callback<Appointment_Product>() {
            @Override
            public void onResponse(Call<Appointment_Product> call, Response<Appointment_Product> response) {

                progressDoalog.dismiss();
                // Retrofit gives a null body for non-2xx responses or an empty payload. The early
                // return leaves itemlist and adapter as they were.
                if (response.body() == null) {
                    Toast.makeText(Appiontment.this, "Something went wrong. Please try again after some time!!", Toast.LENGTH_LONG).show();
                    return;
                }
                itemlist = response.body().getSuccess();
                // With no appointments, only the empty-state text is shown and no adapter is set.
                // adapter stays null, which is why the search callbacks check it first.
                if(itemlist.isEmpty()){
                    No_appointment.setVisibility(View.VISIBLE);
                }else {
                    adapter=new AppiontmentAdapter(Appiontment.this,itemlist);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<Appointment_Product> call, Throwable t) {
                progressDoalog.dismiss();
                Log.d("TAG",t.toString());
                Toast.makeText(Appiontment.this, "Please check your connection!", Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.facial_menu, menu);
        // Registering this activity as the query listener means each keystroke calls
        // onQueryTextChange and each submit calls onQueryTextSubmit.
        searchItem = menu.findItem(R.id.searchBar);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search Product");
        searchView.setOnQueryTextListener(Appiontment.this);

        // updateCart swaps the cart item's view for the badge layout and wires its click. The item
        // it returns is stored back in searchItem.
        searchItem = updateCart(menu.findItem(R.id.add_To_Cart), String.valueOf(sharedPreference.retrieveProductCount()));

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both toolbar ids are consumed here. A tap on the cart's custom action view is handled by
        // the listener set in updateCart rather than by this method.
        switch (item.getItemId()){

            case R.id.add_To_Cart:
                return true;
            case R.id.searchBar:
                return true;
            default:break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates badgemenu as the item's action view and attaches a click handler that reads the
     * cart from MySharedPreference at tap time, not at menu creation. It returns the same MenuItem
     * it was given.
     */
    public MenuItem updateCart(MenuItem customMenu, String count) {

        MenuItemCompat.setActionView(customMenu, R.layout.badgemenu);

        RelativeLayout notifCount = (RelativeLayout) MenuItemCompat.getActionView(customMenu);

        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the stored cart string is empty, a short toast is shown instead of opening
                // CartActivity.
                if (sharedPreference.retrieveProductFromCart().equals("")) {
                    Toast.makeText(Appiontment.this, "Please add product to cart", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intent intent = new Intent(Appiontment.this, CartActivity.class);
                    startActivity(intent);
                }
            }
        });
        return customMenu;
    }



    @Override
    public boolean onQueryTextSubmit(String query) {

        // Filters from the full itemlist on submit. For example, with ids "A12" and "B7", the
        // query "a1" is lowercased, "a12" contains it, and only the first appointment is passed to
        // setFilter.
        List<Appointment_Product> filteredList = fillterProducts(itemlist,query);
        // No adapter exists when there are no appointments
        if (adapter != null) {
            adapter.setFilter(filteredList);
        }
        return true;

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Runs on every keystroke. An empty query matches every appointment with a non-null id,
        // because any string contains "".
        final List<Appointment_Product> filteredList = fillterProducts(itemlist,newText);
        if (adapter != null) {
            adapter.setFilter(filteredList);
        }
        return true;
    }

    /**
     * Does a case-insensitive substring match on getAppId, lowercasing both sides. Entries with a
     * null id are always left out. It returns a new list in the original order, so the source list
     * is unchanged.
     */
    private List<Appointment_Product> fillterProducts(List<Appointment_Product> products, String query) {

        query = query.toLowerCase();
        List<Appointment_Product> filteredProdList = new ArrayList<>();
        for(Appointment_Product product:products){

            if(product.getAppId()!= null){

                String appId = product.getAppId().toLowerCase();
                if(appId.contains(query)){

                    filteredProdList.add(product);
                }
            }
        }
        return filteredProdList;
    }



    /**
     * The quantity-change and limit callbacks are required by
     * QuantityView.OnQuantityChangeListener and perform no action on this screen.
     */
    @Override
    public void onQuantityChanged(int oldQuantity, int newQuantity, boolean programmatically) {


    }

    @Override
    public void onLimitReached() {

    }

    /**
     * Sends one status change as a form POST with Store_Id, Appointment_Id and Appointment_Status.
     * The result is read from the JSON "success" field.
     */
    public void upload(final String Appointment_ID, final String Status) {
        // The final false makes the dialog non-cancelable, so only the dismiss calls in the two
        // listeners can close it.
        final ProgressDialog loading = ProgressDialog.show(this, "", "Please wait...", false, false);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Url+Store_ID,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        try {
                            // A body that is not JSON, or that lacks "success", throws
                            // JSONException. That is caught below and shown as a retry toast.
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");

                            if (success.equalsIgnoreCase("1")) {
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Please try again after some time!!", Toast.LENGTH_LONG).show();

                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        loading.dismiss();
                        String msg = null;
                        // Each Volley error subclass is mapped to a user message, and the first
                        // matching branch wins.
                        if (volleyError instanceof NetworkError) {
                            msg = "Please check your connection!";
                        } else if (volleyError instanceof ServerError) {
                            msg = "Something went wrong. Please try again after some time!!";
                        } else if (volleyError instanceof AuthFailureError) {
                            msg = "Please check your connection!";
                        } else if (volleyError instanceof ParseError) {
                            msg = "Please try again after some time!!";
                        } else if (volleyError instanceof NoConnectionError) {
                            msg = "Please check your connection!";
                        } else if (volleyError instanceof TimeoutError) {
                            msg = "Connection TimeOut! Please check your internet connection.";
                        }
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }
                }) {

            // Volley form-encodes these pairs as the POST body.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                //Creating parameters
                Map<String, String> params = new HashMap<>();
                //Add parameters
                params.put("Store_Id", Store_ID);
                params.put("Appointment_Id", Appointment_ID);
                params.put("Appointment_Status", Status);
                return params;
            }


        };
        // Each attempt waits up to 50000 ms. retry rethrows the error at once, so a failed attempt
        // goes straight to the error listener with no second try, whatever count is reported.
        stringRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        //Adding request to the queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

}
