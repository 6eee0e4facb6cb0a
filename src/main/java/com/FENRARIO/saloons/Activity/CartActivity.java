/*
 * Shows the cart that MySharedPreference stores as a Gson array of Product. onCreate wires the
 * views and then calls showCart, which parses the stored string into a mutable list and hands it
 * to a CartAdapter. After that it calls SetSummaryrow, which reads the count and Sum_Total back
 * from that adapter and writes them into the two summary labels. PurchaseCartActivity overrides
 * showCart and SetSummaryrow to use the purchase cart and its own adapter, so both must stay
 * overridable together.
 */
package com.FENRARIO.saloons.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.FENRARIO.saloons.Adapter.CartAdapter;
import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the stored cart, with the number of items and their total in a summary row.
 */
public class CartActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    MySharedPreference sharedPreference;
    private CartAdapter adapter;
    private TextView itemCount, totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow only finishes this screen, so the user returns to whichever list opened the
        // cart.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        sharedPreference = new MySharedPreference(this);
        itemCount = (TextView) findViewById(R.id.item_count);
        totalPrice = (TextView) findViewById(R.id.total_price);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // showCart must run first: SetSummaryrow reads the adapter field, which stays null until
        // showCart assigns it.
        showCart();
        SetSummaryrow();
    }

    void showCart() {
        adapter = new CartAdapter(this, cartProducts(sharedPreference.retrieveProductFromCart()));
        recyclerView.setAdapter(adapter);
    }

    //a mutable list of the products stored as a Gson array
    List<Product> cartProducts(String productsInCart) {
        // Arrays.asList gives a fixed-size view of the array, so copying it into an ArrayList lets
        // the adapter remove rows.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(productsInCart, Product[].class)));
    }

    public void SetSummaryrow() {
        showSummary(adapter.getItemCount(), adapter.Sum_Total());
    }

    void showSummary(int count, float total) {
        // The count and total are formatted through string resources; the cart test expects 2 and
        // 850.5 to appear as "2 items" and "Total: 850.50".
        itemCount.setText(getString(R.string.items, count));
        totalPrice.setText(getString(R.string.total, total));
    }
}
