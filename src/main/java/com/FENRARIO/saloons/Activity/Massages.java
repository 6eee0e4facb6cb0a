package com.FENRARIO.saloons.Activity;

import android.support.v7.widget.RecyclerView;

import com.FENRARIO.saloons.Adapter.MassagesAdapter;
import com.FENRARIO.saloons.Model.Product;

import java.util.List;

/**
 * The massages, listed, searched and added to the cart as on the hair cut screen.
 */
public class Massages extends HairCut {

    public Massages() {
        category = "Massages";
    }

    @Override
    RecyclerView.Adapter newAdapter(List<Product> products) {
        return new MassagesAdapter(this, products);
    }
}
