/*
 * Displays sale records in a RecyclerView, one row per record showing its date, an id and the
 * grand total. The list passed to the constructor is kept as given, and getList returns that same
 * list. Rows only show text; no click handling is set on them.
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

import com.FENRARIO.saloons.Activity.DailySaleDeatilList;
import com.FENRARIO.saloons.Model.productlist;
import com.FENRARIO.saloons.R;

import java.util.List;

public class DailySaleDeatilListAdapter extends RecyclerView.Adapter<DailySaleDeatilListAdapter.ViewHolder> {

    /**
     * Backing list read by every bind and by getItemCount, so it must not be null.
     */
    List<productlist> pojoitems;
    public DailySaleDeatilList tab1Fragment;
    private FragmentManager fragmentManager;
    private Context context;

    //RecycleViewAdptor Constructor
    public DailySaleDeatilListAdapter(DailySaleDeatilList tab1Fragment, List<productlist> pojoitems) {
        this.pojoitems = pojoitems;
        this.tab1Fragment = tab1Fragment;

    }

    /**
     * Looks up the row's three text views once per inflated row, so binding needs no further
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        public TextView prodName,total,triid;
        public Button TotalItem;

        public ViewHolder(View itemView) {
            super(itemView);

            triid =  itemView.findViewById(R.id.Tri_Idd);
            prodName =  itemView.findViewById(R.id.Prod_Name);
            total =  itemView.findViewById(R.id.total);

        }
    }

    @Override
    public DailySaleDeatilListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_sale_detail_list_adpter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final DailySaleDeatilListAdapter.ViewHolder holder, final int position) {
        // Takes the record for this position straight from the kept list.
        final productlist pojo = pojoitems.get(position);
        Log.e("Response for Store name"," "+pojo.getTRI_ID());
        // The sale date goes into the view held as prodName, the id into triid and the grand total
        // into total.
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
        // Row count is the size of the kept list, so adding to that list shows up after the next
        // notify call.
        return pojoitems.size();
    }

    public List<productlist> getList() {
        return pojoitems;
    }

}
