package com.FENRARIO.saloons.Activity;

import android.support.v7.widget.RecyclerView;

import com.FENRARIO.saloons.Adapter.MonthlySaleDetailListAdapter;
import com.FENRARIO.saloons.Model.productlist;

import java.util.List;

/**
 * The rows of one monthly sale, loaded as WeeklySaleDetailList loads them.
 */
public class MonthlySaleDetailList extends WeeklySaleDetailList {

    @Override
    RecyclerView.Adapter newAdapter(List<productlist> itemlist) {
        return new MonthlySaleDetailListAdapter(this, itemlist);
    }
}
