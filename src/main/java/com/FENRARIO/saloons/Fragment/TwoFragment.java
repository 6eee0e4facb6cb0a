/*
 * Weekly report tab: the daily load with the weekly URL, weekly rows and WeeklySaleDetailList as
 * the detail page.
 */
package com.FENRARIO.saloons.Fragment;

import android.support.v7.widget.RecyclerView;

import com.FENRARIO.saloons.Activity.WeeklySaleDetailList;
import com.FENRARIO.saloons.Adapter.Weeklysaleadapter;
import com.FENRARIO.saloons.Model.Online_Store;
import com.FENRARIO.saloons.Util.Constants;

import java.util.List;

/**
 * The store's sales of the week.
 */
public class TwoFragment extends OneFragmaent {

    /**
     * These assignments override the daily values that OneFragmaent's field initializers set.
     */
    public TwoFragment() {
        Url = Constants.baseUrl() + "WeeklySaleReport.jsp";
        detailPage = WeeklySaleDetailList.class;
    }

    @Override
    RecyclerView.Adapter newAdapter(List<Online_Store> itemlist) {
        return new Weeklysaleadapter(this, itemlist);
    }
}
