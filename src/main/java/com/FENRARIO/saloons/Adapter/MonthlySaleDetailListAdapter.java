/*
 * Shows a list of sale records in a RecyclerView, one row per productlist entry, filling three
 * text views with each record's sale date, TRI_ID and grand total. Rows are inflated from the
 * daily_sale_detail_list_adpter layout and held in DailySaleDeatilListAdapter's ViewHolder type,
 * not the nested one declared here. The list passed in is kept by reference, so getItemCount and
 * getList reflect whatever the caller later does to it.
 */
package com.FENRARIO.saloons.Adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.FENRARIO.saloons.Activity.MonthlySaleDetailList;
import com.FENRARIO.saloons.Model.productlist;
import com.FENRARIO.saloons.R;

import java.util.List;

public class MonthlySaleDetailListAdapter extends RecyclerView.Adapter<DailySaleDeatilListAdapter.ViewHolder>{

    List<productlist> pojoitems;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Set by the constructor; no method in this class reads it.
     */
    public MonthlySaleDetailList tab1Fragment;

    public MonthlySaleDetailListAdapter(MonthlySaleDetailList tab1Fragment, List<productlist> pojoitems)
    {
        this.pojoitems = pojoitems;
        this.tab1Fragment = tab1Fragment;
    }

    @Override
    public DailySaleDeatilListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so that RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_sale_detail_list_adpter, parent, false);
        DailySaleDeatilListAdapter.ViewHolder viewHolder = new DailySaleDeatilListAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DailySaleDeatilListAdapter.ViewHolder holder, int position) {

    productlist pojo = pojoitems.get(position);
        Log.e("Response for Store name"," "+pojo.getTRI_ID());
        // The view looked up as Prod_Name receives the sale date, not a product name.
        holder.prodName.setText(pojo.getSALE_DATE());
        holder.triid.setText(pojo.getTRI_ID());
        holder.total.setText(pojo.getGRAND_TOTAL());

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // A null list given to the constructor makes this throw NullPointerException.
        return pojoitems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        public Button TotalItem;
        public TextView triid;
        public TextView prodName;
        public TextView total;

        public ViewHolder(View itemView) {
            super(itemView);

            // Only the three text views are looked up here; cv and TotalItem keep their default
            // null.
            triid = (TextView) itemView.findViewById(R.id.Tri_Idd);
            prodName = (TextView) itemView.findViewById(R.id.Prod_Name);
            total = (TextView) itemView.findViewById(R.id.total);
        }
    }
    public List<productlist> getList()
    {
        // Hands back the same list the adapter renders, not a copy.
        return pojoitems;
    }

}
