package com.FENRARIO.saloons.Activity;

import android.support.v7.widget.RecyclerView;

import com.FENRARIO.saloons.Adapter.PurchaseAdapter;
import com.FENRARIO.saloons.Model.Product;

import java.util.List;

/**
 * The products the salon buys. They go into the purchase cart, which is kept apart from the
 * service cart.
 */
public class Purchase extends HairCut {

    public Purchase() {
        category = "Purchase";
        cartPage = PurchaseCartActivity.class;
    }

    @Override
    RecyclerView.Adapter newAdapter(List<Product> products) {
        return new PurchaseAdapter(this, products);
    }

    @Override
    String storedCart() {
        return sharedPreference.Purchase_retrieveProductFromCart();
    }
}
