/*
 * Lists stores in a RecyclerView for a fragment and passes the chosen store's id back to it. Each
 * row shows the store id, name and address. Its button calls GetDailyDetailPage on the fragment
 * with the id as displayed in that row.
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

import com.FENRARIO.saloons.Fragment.OneFragmaent;
import com.FENRARIO.saloons.Model.Online_Store;
import com.FENRARIO.saloons.R;

import java.util.List;

public class DaliySaleAdapter extends RecyclerView.Adapter<DaliySaleAdapter.ViewHolder> {

    List<Online_Store> pojoitems;
    public OneFragmaent tab1Fragment;
    private FragmentManager fragmentManager;
    private Context context;

    //RecycleViewAdptor Constructor
    public DaliySaleAdapter(OneFragmaent tab1Fragment, List<Online_Store> pojoitems) {
        this.pojoitems = pojoitems;
        this.tab1Fragment = tab1Fragment;

    }

    /**
     * Caches the row's three text views and the button that opens the detail page.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        public TextView Tri_Id,Sale_Date,total;
        public Button TotalItem;
        public String urllll;


        public ViewHolder(View itemView) {
            super(itemView);

            Tri_Id =  itemView.findViewById(R.id.reporttriid);
            Sale_Date =  itemView.findViewById(R.id.reportsaledate);
            total =  itemView.findViewById(R.id.total);
            TotalItem =  itemView.findViewById(R.id.View_Details);

        }
    }

    @Override
    public DaliySaleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_sale_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final DaliySaleAdapter.ViewHolder holder, final int position) {
        final Online_Store pojo = pojoitems.get(position);
        Log.e("Response for Store name"," "+pojo.getADDRESS());
        // Store fields land in views named for sale data: the id in Tri_Id, the name in Sale_Date
        // and the address in total.
        holder.Tri_Id.setText(pojo.getSTORE_ID());
        holder.Sale_Date.setText(pojo.getSTORE_NAME());
        holder.total.setText(pojo.getADDRESS());
        // A new listener is set on each bind, so a reused row's button always acts for the store
        // bound last.
        holder.TotalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("im in");
                // Takes the id from the text the row shows, which this bind has just set from the
                // row's store.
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
        // Size of the kept list; a null list would throw here.
        return pojoitems.size();
    }

    public List<Online_Store> getList() {
        return pojoitems;
    }

}
