package com.FENRARIO.saloons.Activity;

import android.support.v7.widget.RecyclerView;

import com.FENRARIO.saloons.Adapter.DailySaleDeatilListAdapter;
import com.FENRARIO.saloons.Model.productlist;

import java.util.List;

/**
 * The rows of one daily sale, loaded as WeeklySaleDetailList loads them.
 */
public class DailySaleDeatilList extends WeeklySaleDetailList {

    @Override
    RecyclerView.Adapter newAdapter(List<productlist> itemlist) {
        return new DailySaleDeatilListAdapter(this, itemlist);
    }
}
