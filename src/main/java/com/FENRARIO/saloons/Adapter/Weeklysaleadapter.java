/*
 * Lists stores for TwoFragment, each row showing a store's ID, name and address, with a button
 * that asks for details on that store. A click reads the ID back from the row's Tri_Id text view
 * and passes it to the fragment's GetDailyDetailPage, so the fragment decides what happens next.
 * The list given to the constructor is kept by reference for getItemCount and getList.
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

import com.FENRARIO.saloons.Fragment.TwoFragment;
import com.FENRARIO.saloons.Model.Online_Store;
import com.FENRARIO.saloons.R;

import java.util.List;

public class Weeklysaleadapter extends RecyclerView.Adapter<Weeklysaleadapter.ViewHolder> {

    List<Online_Store> pojoitems;
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * The fragment that receives a detail request whenever a row's button is clicked.
     */
    public TwoFragment tab1Fragment;

    public Weeklysaleadapter(TwoFragment tab1Fragment, List<Online_Store> pojoitems)
    {
        this.pojoitems = pojoitems;
        this.tab1Fragment = tab1Fragment;
    }

    @Override
    public Weeklysaleadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_sale_adapter, parent, false);
        Weeklysaleadapter.ViewHolder viewHolder = new Weeklysaleadapter.ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Weeklysaleadapter.ViewHolder holder, int position) {

        Online_Store pojo = pojoitems.get(position);
        Log.e("Response for Store name"," "+pojo.getADDRESS());
        // The view named Tri_Id holds the store ID; the click handler below reads it back as text.
        holder.Tri_Id.setText(pojo.getSTORE_ID());
        // Sale_Date shows the store name, and the view named total shows the address.
        holder.Sale_Date.setText(pojo.getSTORE_NAME());
        holder.total.setText(pojo.getADDRESS());

        holder.TotalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("im in");
                // Reads the text shown at click time, so the ID sent is whatever this recycled
                // holder last bound.
                tab1Fragment.GetDailyDetailPage(holder.Tri_Id.getText().toString());
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return pojoitems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        public Button TotalItem;
        public TextView Tri_Id;
        public TextView Sale_Date;
        public TextView status;
        public TextView total;

        public ViewHolder(View itemView) {
            super(itemView);

            Tri_Id = (TextView) itemView.findViewById(R.id.reporttriid);
            Sale_Date = (TextView) itemView.findViewById(R.id.reportsaledate);
            total = (TextView) itemView.findViewById(R.id.total);
            // View_Details is the button whose click starts the detail request.
            TotalItem=(Button) itemView.findViewById(R.id.View_Details);
        }
    }
    public List<Online_Store> getList()
    {
        // Returns the live list, not a copy.
        return pojoitems;
    }
}
