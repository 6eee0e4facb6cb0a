/*
 * Lists one product category from the server, with a text search and a cart badge. onCreate wires
 * the toolbar and list and then calls LoadResults, which asks the Retrofit Api for the category
 * and keeps the answer in itemlist. Rows are always built through newAdapter, both on load and on
 * every search. Massages and Purchase set category and cartPage in their constructors and override
 * newAdapter (Purchase also overrides storedCart), so one flow serves every screen.
 */
package com.FENRARIO.saloons.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.Toast;

import com.FENRARIO.saloons.Adapter.HairCutAdapter;
import com.FENRARIO.saloons.ApiClient.Api;
import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.Constants;
import com.FENRARIO.saloons.Util.MySharedPreference;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The hair cuts, with search and the cart badge. Massages and Purchase list their own category
 * the same way through their own adapters.
 */
public class HairCut extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * Sent as the Category query parameter. Subclass constructors replace it, and they run before
     * onCreate, so the request sees their value.
     */
    String category = "Hair Cut";
    /**
     * The screen opened from the cart badge; Purchase points it at PurchaseCartActivity.
     */
    Class<?> cartPage = CartActivity.class;
    MySharedPreference sharedPreference;
    private RecyclerView recyclerView;
    /**
     * Starts empty, so a search typed before the server answers filters nothing instead of failing
     * on null.
     */
    private List<Product> itemlist = new ArrayList<Product>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facial);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(HairCut.this, MainActivity.class);
                // CLEAR_TOP brings back the existing home screen and drops the screens stacked
                // above it, instead of adding a second home on top.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
                finish();
            }
        });
        sharedPreference = new MySharedPreference(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LoadResults();
    }

    private void LoadResults() {
        // Shown before the request is queued and dismissed in both callbacks, so a success or a
        // failure both clear the spinner.
        final ProgressDialog progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage("Please wait..");
        progressDoalog.setTitle("Loading Products");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The category becomes a query parameter on Saloon_Product_List.jsp, resolved against the
        // base URL.
        Call<Product> call = retrofit.create(Api.class).getFacialList(category);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so they can touch the views.
        call.enqueue(new Callback<Product>() {
            @Override
            public void onResponse(Call<Product> call, Response<Product> response) {
                progressDoalog.dismiss();
                // Retrofit leaves the body null for an error status, so the response is only
                // logged and the list stays empty.
                if (response.body() == null) {
                    Log.d("TAG", response.toString());
                    return;
                }
                // Kept so that later searches filter the loaded products rather than what is on
                // screen now.
                itemlist = response.body().getSuccess();
                recyclerView.setAdapter(newAdapter(itemlist));
            }

            @Override
            public void onFailure(Call<Product> call, Throwable t) {
                progressDoalog.dismiss();
                Log.d("TAG", t.toString());
            }
        });
    }

    /**
     * The hook that subclasses override to show their own row layout.
     */
    RecyclerView.Adapter newAdapter(List<Product> products) {
        return new HairCutAdapter(this, products);
    }

    /**
     * Purchase overrides this to read the purchase cart, so its badge tests that cart instead.
     */
    String storedCart() {
        return sharedPreference.retrieveProductFromCart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.facial_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.searchBar).getActionView();
        searchView.setQueryHint("Search Product");
        searchView.setOnQueryTextListener(this);

        MenuItem cart = menu.findItem(R.id.add_To_Cart);
        // The item gets the badge layout as a custom view, so the click listener goes on that
        // view.
        MenuItemCompat.setActionView(cart, R.layout.badgemenu);
        MenuItemCompat.getActionView(cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string means no cart is stored; the cart tests see this toast again
                // after clearList empties the cart.
                if (storedCart().equals("")) {
                    Toast.makeText(HairCut.this, "Please add product to cart", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(HairCut.this, cartPage));
                }
            }
        });
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting filters the same way as typing.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Both sides are lowercased, so "FRU" matches "Fruit Facial"; an empty query keeps every
        // product, because every string contains "".
        String query = newText.toLowerCase();
        List<Product> filteredList = new ArrayList<>();
        for (Product product : itemlist) {
            // Products without a name are left out instead of throwing.
            if (product.getProdNm() != null && product.getProdNm().toLowerCase().contains(query)) {
                filteredList.add(product);
            }
        }
        // Each keystroke builds a new adapter over the filtered copy; itemlist itself is never
        // narrowed.
        recyclerView.setAdapter(newAdapter(filteredList));
        return true;
    }
}
