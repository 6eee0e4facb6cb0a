/*
 * Monthly report tab. It reuses loadSales with its own Url, but shows the reply in a plain
 * ListView. The reply is parsed through Gson into a SalesReport, and tapping a row opens
 * MonthlySaleDetailList for that row's TRIID.
 */
package com.FENRARIO.saloons.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.FENRARIO.saloons.Activity.MonthlySaleDetailList;
import com.FENRARIO.saloons.Model.SalesReport;
import com.FENRARIO.saloons.Util.Constants;
import com.google.gson.Gson;

/**
 * The store's sales of the month, one list row each; a tapped row opens its details.
 */
public class ThreeFragment extends OneFragmaent implements AdapterView.OnItemClickListener {
    private ListView listView;
    private SalesReport report;

    /**
     * Runs after the parent's field initializers, so these values replace the daily URL and detail
     * page.
     */
    public ThreeFragment() {
        Url = Constants.baseUrl() + "MonthlySaleReport.jsp";
        detailPage = MonthlySaleDetailList.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setOnItemClickListener(this);
        // loadSales calls back into this class's showSales, which needs the ListView, so the
        // ListView must be created first.
        loadSales();
        return listView;
    }

    //the monthly report comes as {"OrderedlistAll":[...]}
    @Override
    void showSales(String response) {
        // The report is kept so that onItemClick can look up the tapped row; ArrayAdapter labels
        // each row with its toString.
        report = new Gson().fromJson(response, SalesReport.class);
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, report.getOrderedlistAll()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same list that was given to the adapter, so the row and the id
        // always match.
        GetDailyDetailPage(report.getOrderedlistAll().get(position).getTRIID());
    }
}
