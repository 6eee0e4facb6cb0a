/*
 * Lists pending appointments with id, customer name, contact, date and time, each row with Accept
 * and Reject buttons. A button press calls upload on the hosting Appiontment activity with the
 * row's appointment id and the status text. It then removes the row, starts MainActivity with
 * CLEAR_TOP and NEW_TASK, finishes the host and shows a toast. The context passed in must
 * therefore be an Appiontment activity.
 */
package com.FENRARIO.saloons.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.FENRARIO.saloons.Activity.Appiontment;
import com.FENRARIO.saloons.Activity.MainActivity;
import com.FENRARIO.saloons.Model.Appointment_Product;
import com.FENRARIO.saloons.R;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;



public class AppiontmentAdapter extends RecyclerView.Adapter<AppiontmentAdapter.ViewHolder> {
    int minteger = 0;
    List<Appointment_Product> itemlist;
    Context context;
    private Gson gson;
    private MySharedPreference sharedPreference;
    private int cartProductNumber = 0;
    Appointment_Product book = null;
    Appiontment cont;



    /**
     * The context is cast to Appiontment in the button handlers and to Activity in invalidateCart,
     * so any other context throws there.
     */
    public AppiontmentAdapter(Context context, List<Appointment_Product> itemlist) {

        this.itemlist = itemlist;
        this.context = context;

        GsonBuilder builder = new GsonBuilder();
        gson = builder.create();
        sharedPreference = new MySharedPreference(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_appiontment, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        if (itemlist != null) {

            // Holds only the last bound row; handlers read the id back from the row's TextView,
            // which getAppId filled.
            book = itemlist.get(position);

            Log.e("Response from Product", " " + book.getAppId());
            holder.Appointment_Id.setText(book.getAppId());
            holder.Cust_Name.setText(book.getCustName());
            holder.Cust_Cnct.setText(book.getCustCnct());
            holder.Appointment_Date.setText(book.getAppDate());
            holder.Appointment_Time.setText(book.getAppTime());

            // Order: send the status, drop the row at the bound position, refresh, go to
            // MainActivity, finish the host, then show the toast.
            holder.Accept_App.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Appiontment)context).upload(holder.Appointment_Id.getText().toString(),"Accepted");
                    // position is the value captured when this row was bound.
                    itemlist.remove(position);
                    AppiontmentAdapter.this.notifyDataSetChanged();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    ((Appiontment) context).finish();
                    Toast.makeText(context, "Appointment Accepted", Toast.LENGTH_LONG).show();

                }
            });

            // Same steps as Accept, with the status "Rejected".
            holder.Reject_App.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Appiontment)context).upload(holder.Appointment_Id.getText().toString(),"Rejected");
                    itemlist.remove(position);
                    AppiontmentAdapter.this.notifyDataSetChanged();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    ((Appiontment) context).finish();
                    Toast.makeText(context, "Appointment Rejected", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // itemlist must be non-null here, although binding checks it for null.
        return itemlist.size();
    }

    /**
     * Replaces the list with a copy, so later removals do not change the caller's list.
     */
    public void setFilter(List<Appointment_Product> product) {
        itemlist = new ArrayList<>();
        itemlist.addAll(product);
        notifyDataSetChanged();
    }
    /**
     * Copies the array into an ArrayList so the result can grow.
     */
    private List<Appointment_Product> convertObjectArrayToListObject(Appointment_Product[] allProducts){
        List<Appointment_Product> mProduct = new ArrayList<>();
        Collections.addAll(mProduct,allProducts);
        return mProduct;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CardView cv;
        TextView Appointment_Id,Cust_Name,Cust_Cnct,Appointment_Date,Appointment_Time,username;
        Button Accept_App,Reject_App;


        public ViewHolder(View itemView) {
            super(itemView);

            cv = (CardView) itemView.findViewById(R.id.cardview);
            Appointment_Id = (TextView) itemView.findViewById(R.id.app_Id);
            Cust_Name = (TextView) itemView.findViewById(R.id.cust_name);
            Cust_Cnct = (TextView) itemView.findViewById(R.id.cust_cnct);
            Appointment_Date = (TextView) itemView.findViewById(R.id.app_date);
            Appointment_Time = (TextView) itemView.findViewById(R.id.app_time);
            Accept_App = (Button) itemView.findViewById(R.id.Accept);
            Reject_App = (Button) itemView.findViewById(R.id.Reject);
            // EditText extends TextView, so it fits the username field's declared type.
            username = (EditText) itemView.findViewById(R.id.editText);

        }
    }

    /**
     * Requires an Activity context or the cast throws.
     */
    private void invalidateCart(){
        ActivityCompat.invalidateOptionsMenu((Activity) context);
    }

}
