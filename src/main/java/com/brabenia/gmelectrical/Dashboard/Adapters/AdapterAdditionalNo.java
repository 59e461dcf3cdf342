/*
 * Shows a list of AdditionalData entries as rows of owner name, primary mobile number and added-on
 * text, each row with a delete control. The hosting screen supplies the list and a callback.
 * Tapping delete opens a confirmation dialog, and only its Ok button passes the row position and
 * the entry's serial number to deleteAddNo. Removing the entry and refreshing the list is left to
 * that callback, because this adapter only reads the list it was given.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.AdditionalMobileNoActivity;
import com.brabenia.gmelectrical.Dashboard.Model.AdditionalData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Objects;

public class AdapterAdditionalNo extends RecyclerView.Adapter {
    /**
     * This is the caller's own list, kept by reference. getItemCount and onBindViewHolder read it
     * directly, so any change to it has to be followed by a RecyclerView notify call.
     */
    private final ArrayList<AdditionalData> arrAdditionalNoList;
    private Context context;
    /**
     * The adapter calls this only after the user confirms a delete.
     */
    private final AdditionalMobileNoActivity.interfaceAdditionalNo interfaceAdditionalNo;


    public AdapterAdditionalNo(Context context, ArrayList<AdditionalData> arrAdditionalNoList, AdditionalMobileNoActivity.interfaceAdditionalNo interfaceAdditionalNo) {
        this.context = context;
        this.arrAdditionalNoList = arrAdditionalNoList;
        this.interfaceAdditionalNo = interfaceAdditionalNo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the row's layout params are resolved against it.
        View v = LayoutInflater.from(context).inflate(R.layout.additional_number_list_row,parent,false);
        return new AdditionalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AdditionalViewHolder viewHolder = (AdditionalViewHolder)holder;
        AdditionalData data = arrAdditionalNoList.get(position);

        viewHolder.tv_CounterBoy_List_Name.setText(data.getOwnerName());
        viewHolder.tv_CounterBoy_List_Number.setText(data.getPrimaryMobileNo());
        // The view named Status shows the added-on text. The separate AddedOn view is hidden in
        // the holder.
        viewHolder.tv_CounterBoy_List_Status.setText(data.getAddedOn());

        // This listener has an empty body, so tapping the name does nothing.
        viewHolder.tv_CounterBoy_List_Name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        viewHolder.rl_Delete_CounterBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requireNonNull makes a null context fail here with a NullPointerException as the
                // dialog opens.
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));

                builder.setMessage("Are you sure you want to delete this Number");
                // The dialog is not cancelable, so a back press or an outside tap cannot dismiss
                // it; the user must pick Ok or Cancel.
                builder.setCancelable(false);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the position captured at bind time and the serial number parsed as
                        // an int. A non-numeric SlNo makes parseInt throw NumberFormatException
                        // inside this click handler.
                        interfaceAdditionalNo.deleteAddNo(position,Integer.parseInt(data.getSlNo()));
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return arrAdditionalNoList.size();
    }

    private class AdditionalViewHolder extends RecyclerView.ViewHolder {

        TextView tv_CounterBoy_List_Name,tv_CounterBoy_List_Number,tv_CounterBoy_List_Status,tv_CounterBoy_List_AddedOn;
        RelativeLayout rl_Delete_CounterBoy;
        LinearLayout ll_CounterBoy_List_Container;

        public AdditionalViewHolder(View itemView) {
            super(itemView);

            tv_CounterBoy_List_Name = itemView.findViewById(R.id.tv_CounterBoy_List_Name);
            tv_CounterBoy_List_Number = itemView.findViewById(R.id.tv_CounterBoy_List_Number);
            tv_CounterBoy_List_Status = itemView.findViewById(R.id.tv_CounterBoy_List_Status);
            tv_CounterBoy_List_AddedOn = itemView.findViewById(R.id.tv_CounterBoy_List_AddedOn);
            // Hidden for every row, since the added-on text is shown in the Status view instead.
            tv_CounterBoy_List_AddedOn.setVisibility(View.GONE);

            rl_Delete_CounterBoy = itemView.findViewById(R.id.rl_Delete_CounterBoy);
            ll_CounterBoy_List_Container = itemView.findViewById(R.id.ll_CounterBoy_List_Container);
        }
    }
}
