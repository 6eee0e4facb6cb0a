package com.FENRARIO.saloons.Activity;

import com.FENRARIO.saloons.Adapter.PurchaseCartAdapter;

/**
 * The cart screen for the purchase cart, which is stored apart from the service cart.
 */
public class PurchaseCartActivity extends CartActivity {
    private PurchaseCartAdapter adapter;

    @Override
    void showCart() {
        adapter = new PurchaseCartAdapter(this, cartProducts(sharedPreference.Purchase_retrieveProductFromCart()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void SetSummaryrow() {
        showSummary(adapter.getItemCount(), adapter.Sum_Total());
    }
}
