/*
 * Shows the waxing product list and lets the user search it. onCreate sets up the toolbar and
 * RecyclerView, then LoadResults asks the server for products through Retrofit. When the response
 * arrives, a WaxingAdapter is built over the returned list. The search box filters that same list
 * by name on every keystroke and passes the result to the adapter. The cart action item uses a
 * badge layout whose click opens CartActivity only when the stored cart string is not empty.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.FENRARIO.saloons.Adapter.WaxingAdapter;
import com.FENRARIO.saloons.ApiClient.Api;
import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.Constants;
import com.FENRARIO.saloons.Util.MySharedPreference;

import java.util.ArrayList;
import java.util.List;

import me.himanshusoni.quantityview.QuantityView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Waxing extends AppCompatActivity implements SearchView.OnQueryTextListener, QuantityView.OnQuantityChangeListener {


    int minteger = 0;

    private RecyclerView.LayoutManager layoutManger;
    private RecyclerView recyclerView;
    private MySharedPreference sharedPreference;
    private List<Product> products;
    private TextView tv;
    private int siz;
    private MenuItem searchItem;
    private Toolbar toolbar;
    /**
     * Starts empty, so a search before the response arrives finds nothing; it is replaced by the
     * response list and is always the unfiltered source for searching.
     */
    private List<Product> itemlist = new ArrayList<Product>();
    Button AddProduct;
    /**
     * Null until the first response with a body, which is why the query callbacks check it before
     * calling setFilter.
     */
    private WaxingAdapter adapter;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facial);


        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The back arrow returns to MainActivity; CLEAR_TOP closes activities stacked above an
        // existing MainActivity, and finish removes this screen too.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent in=new Intent(Waxing.this, MainActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
                finish();

            }
        });

        // Created here because onCreateOptionsMenu and the cart click both read the cart through
        // it.
        sharedPreference = new MySharedPreference(this);

        recyclerView = (RecyclerView)findViewById(R.id.recycleview);
        AddProduct = (Button) findViewById(R.id.Add_product);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        LoadResults();
    }



    /**
     * Shows a spinner, then sends the request asynchronously with enqueue; Retrofit on Android
     * runs the callback on the main thread, where the spinner is dismissed on both success and
     * failure.
     */
    private void LoadResults()
    {
        final ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(Waxing.this);
        progressDoalog.setMax(100);
        progressDoalog.setMessage("Please wait..");
        progressDoalog.setTitle("Loading Products");
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.show();

        //Creating an object of our api interface
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        Api api = retrofit.create(Api.class);
        Call<Product> call = api.getFacialList("Waxing");
        call.enqueue(new Callback<Product>() {
            @Override
            public void onResponse(Call<Product> call, Response<Product>
                    response) {

                progressDoalog.dismiss();
                // A body can be null, for example on a non-2xx HTTP response; it is only logged,
                // and the current list and adapter stay as they were.
                if (response.body() == null) {
                    Log.d("TAG",response.toString());
                    return;
                }

                itemlist = response.body().getSuccess();
                // A new adapter is built for each successful load, over the same list object that
                // searches read from.
                adapter = new WaxingAdapter(Waxing.this, itemlist);
                recyclerView.setAdapter(adapter);
                if (!itemlist.isEmpty()) {
                    Log.d("TAG",response.body().getSuccess().get(0)+"");
                }
            }

            @Override
            public void onFailure(Call<Product> call, Throwable t) {
                // Network and conversion failures are only logged; the screen stays empty with no
                // message to the user.
                progressDoalog.dismiss();
                Log.d("TAG",t.toString());
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.facial_menu, menu);
        searchItem = menu.findItem(R.id.searchBar);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search Product");
        searchView.setOnQueryTextListener(this);
        // Swaps the cart item's view for the badge layout and passes the stored product count as
        // text.
        searchItem = updateCart(menu.findItem(R.id.add_To_Cart),String.valueOf(sharedPreference.retrieveProductCount()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items are consumed here; taps on the cart badge go to the listener that updateCart
        // sets on the action view.
        switch (item.getItemId()) {

            case R.id.searchBar:
                return true;
            case R.id.add_To_Cart:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The badgemenu root must be a RelativeLayout or the cast throws; since the listener sits on
     * that view, it handles cart taps instead of onOptionsItemSelected.
     */
    public MenuItem updateCart(final MenuItem customMenu,String count){
        //The use of custom actionLayout allows to dimension related views
        MenuItemCompat.setActionView(customMenu, R.layout.badgemenu);
        RelativeLayout notifCount = (RelativeLayout)MenuItemCompat.getActionView(customMenu);
        notifCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sharedPreference.retrieveProductFromCart().equals("")){
                    Toast.makeText(Waxing.this,"Please add product to cart",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(Waxing.this, CartActivity.class);
                    startActivity(intent);
                }
            }
        });
        return customMenu;
    }


    @Override
    public boolean onQueryTextSubmit(final String query) {

        List<Product> filteredList = fillterProducts(itemlist, query);
        if (adapter != null) {
            adapter.setFilter(filteredList);
        }

        return true;
    }

    /**
     * Same filter as on submit, run on every change so the list updates while typing; it always
     * starts from the full itemlist, so deleting characters widens the result again.
     */
    @Override
    public boolean onQueryTextChange(final String newText) {

        List<Product> filteredList = fillterProducts(itemlist, newText);
        if (adapter != null) {
            adapter.setFilter(filteredList);
        }

        return true;
    }

    /**
     * Case-insensitive substring match on the product name. The query "Wax" becomes "wax", and the
     * name "Arm Waxing" becomes "arm waxing", which contains it, so that product is kept. An empty
     * query keeps every product that has a name, and products with a null name are always dropped.
     */
    private List<Product> fillterProducts(List<Product> products, String query) {
        List<Product> filteredList = new ArrayList<>();
        query = query.toLowerCase();
        for (Product p : products) {

            if (p.getProdNm() != null)
            {
                final String text = p.getProdNm().toLowerCase();

                if (text.contains(query))
                {
                    filteredList.add(p);
                }

            }

        }
        return filteredList;


    }

    @Override
    public void onQuantityChanged(int oldQuantity, int newQuantity, boolean programmatically) {

    }

    @Override
    public void onLimitReached() {

    }


}
