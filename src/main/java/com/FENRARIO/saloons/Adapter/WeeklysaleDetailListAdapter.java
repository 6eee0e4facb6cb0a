/*
 * Shows sale records in a RecyclerView with the same row layout and bindings as
 * MonthlySaleDetailListAdapter, but through its own nested ViewHolder. Each productlist item fills
 * three text views with its sale date, TRI_ID and grand total, and the list passed to the
 * constructor is kept by reference for getItemCount and getList. Rows carry no click handling.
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

import com.FENRARIO.saloons.Activity.WeeklySaleDetailList;
import com.FENRARIO.saloons.Model.productlist;
import com.FENRARIO.saloons.R;

import java.util.List;

public class WeeklysaleDetailListAdapter extends RecyclerView.Adapter<WeeklysaleDetailListAdapter.ViewHolder>{

    List<productlist> pojoitems;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Set by the constructor; no code in this class reads it.
     */
    public WeeklySaleDetailList tab1Fragment;

    public WeeklysaleDetailListAdapter(WeeklySaleDetailList tab1Fragment, List<productlist> pojoitems)
    {
        this.pojoitems = pojoitems;
        this.tab1Fragment = tab1Fragment;
    }

    @Override
    public WeeklysaleDetailListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, leaving RecyclerView to attach the row.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_sale_detail_list_adpter, parent, false);
        WeeklysaleDetailListAdapter.ViewHolder viewHolder = new WeeklysaleDetailListAdapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WeeklysaleDetailListAdapter.ViewHolder holder, int position) {

        productlist pojo = pojoitems.get(position);
        Log.e("Response for Store name"," "+pojo.getTRI_ID());
        // The sale date goes into the view looked up as Prod_Name.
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
        // A null list given to the constructor would make this throw NullPointerException.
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

            // cv and TotalItem are not looked up, so only these three text views are filled in.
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
