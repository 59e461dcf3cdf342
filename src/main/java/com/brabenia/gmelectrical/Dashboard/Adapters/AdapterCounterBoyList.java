/*
 * Lists counter boys with their approval statuses and three actions per row: delete, approve, and
 * switch between active and inactive. onBindViewHolder colours each status by its value and
 * resizes the buttons according to the owner approval flag. Each button opens a confirmation
 * dialog that cannot be cancelled by touching outside it. Only its Ok button calls the matching
 * method on the CounterBoyActivity.CounterBoy callback. The adapter never edits the list itself,
 * so any change to the rows is left to that callback and whoever holds the list.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.CounterBoyActivity;
import com.brabenia.gmelectrical.Dashboard.Model.CounterBoyData;
import com.brabenia.gmelectrical.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Adapter over CounterBoyData that turns taps into callback requests and leaves the list
 * unchanged.
 */
public class AdapterCounterBoyList extends RecyclerView.Adapter {

    Context context;
    private ArrayList<CounterBoyData> arrCounterBoyList;
    /**
     * Receiver of delete, approve and active-state requests, called only after the user confirms.
     */
    private final CounterBoyActivity.CounterBoy counterBoy;

    public AdapterCounterBoyList(Context context, ArrayList<CounterBoyData> arrCounterBoyList, CounterBoyActivity.CounterBoy counterBoy) {
        this.context = context;
        this.arrCounterBoyList = arrCounterBoyList;
        this.counterBoy = counterBoy;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.counterboy_list_row, parent, false);
        return new CounterBoyListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, final int position) {

        final CounterBoyListViewHolder counterBoyHolder = (CounterBoyListViewHolder) holder;
        // Final so the click listeners below can capture the item bound at this moment.
        final CounterBoyData data = arrCounterBoyList.get(position);

        counterBoyHolder.tv_CounterBoy_List_Name.setText(data.getUserName());
        counterBoyHolder.tv_CounterBoy_List_Number.setText(data.getMobileNo());
        counterBoyHolder.tv_CounterBoy_List_Branch_Status.setText(data.getBranchApprovalStatus());
        counterBoyHolder.tv_CounterBoy_List_Sales_Status.setText(data.getSalesExeApprovalStatus());
        counterBoyHolder.tv_CounterBoy_List_AddedOn.setText(data.getAddedOn());
        // The label names the action a tap will take, not the current state: an active counter boy
        // shows "In-Active CB".
        counterBoyHolder.btn_CounterBoy_List_Active.setText(data.getActive()? "In-Active CB":"Activate CB");

        // Case-insensitive match: "APPROVED" is green and "disapproved" is red. Any other text is
        // dark, and a null status would throw here.
        if (data.getBranchApprovalStatus().equalsIgnoreCase("approved")) {
            counterBoyHolder.tv_CounterBoy_List_Branch_Status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else if (data.getBranchApprovalStatus().equalsIgnoreCase("DisApproved")) {
            counterBoyHolder.tv_CounterBoy_List_Branch_Status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else {
            counterBoyHolder.tv_CounterBoy_List_Branch_Status.setTextColor(context.getResources().getColor(R.color.colorDarkText));
        }

        // The sales-executive status uses the same three-way colouring as the branch status above.
        if (data.getSalesExeApprovalStatus().equalsIgnoreCase("approved")) {
            counterBoyHolder.tv_CounterBoy_List_Sales_Status.setTextColor(context.getResources().getColor(R.color.colorGreen));
        } else if (data.getSalesExeApprovalStatus().equalsIgnoreCase("DisApproved")) {
            counterBoyHolder.tv_CounterBoy_List_Sales_Status.setTextColor(context.getResources().getColor(R.color.colorRed));
        }else {
            counterBoyHolder.tv_CounterBoy_List_Sales_Status.setTextColor(context.getResources().getColor(R.color.colorDarkText));
        }


        // Holders are recycled, so each branch resets every button width it may have changed.
        // Without that, a row would keep the button widths of whichever row used the holder before
        // it.
        if(!data.getOwnerApprovalStatus()){

            // Delete and approve each get weight 1 and a 40 height from Utility.xhdpi. This splits
            // the space they share evenly, with a small gap from the facing margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    Utility.getInstance().xhdpi(context, 40),
                    1);
            params.setMargins(Utility.getInstance().xhdpi(context, 2),0,0,0);
            counterBoyHolder.btn_CounterBoy_List_Delete.setLayoutParams(params);

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    0,
                    Utility.getInstance().xhdpi(context, 40),
                    1);
            params1.setMargins(0,0,Utility.getInstance().xhdpi(context, 2),0);
            counterBoyHolder.btn_Approve_CounterBoy.setLayoutParams(params1);

            // The active button goes back to the layout it was inflated with.
            counterBoyHolder.btn_CounterBoy_List_Active.setLayoutParams(counterBoyHolder.activeDefaultParams);

        }else {

            // When the owner has approved, the active button takes weight 2 and fills the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    Utility.getInstance().xhdpi(context, 40),
                    2);
            counterBoyHolder.btn_CounterBoy_List_Active.setLayoutParams(params);

            // Zero width and zero weight leave the approve button no space at all, so it
            // disappears without any change to its visibility.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    0,
                    Utility.getInstance().xhdpi(context, 40),
                    0);
            counterBoyHolder.btn_Approve_CounterBoy.setLayoutParams(params1);

        }

        counterBoyHolder.btn_CounterBoy_List_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requireNonNull throws at once if the adapter was built with a null context.
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));

                builder.setMessage("Are you sure you want to delete this Counter Boy");
                // Non-cancelable, so only Ok or Cancel closes the dialog; the back key or an
                // outside touch does not.
                builder.setCancelable(false);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the adapter position captured at bind time and the serial number
                        // parsed as an int. A serial number that is not numeric throws
                        // NumberFormatException here.
                        counterBoy.deleteCounterboy(position, Integer.parseInt(data.getSlNo()));
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            }
        });

        // Approve follows the same confirm-then-callback pattern as delete.
        counterBoyHolder.btn_Approve_CounterBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));

                builder.setMessage("Are you sure you want to Approve this Counter Boy");
                builder.setCancelable(false);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same arguments as delete, position first and then the parsed serial
                        // number, sent to approveCounterboy.
                        counterBoy.approveCounterboy(position, Integer.parseInt(data.getSlNo()));
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            }
        });

        counterBoyHolder.btn_CounterBoy_List_Active.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picks the opposite of the current state for the prompt; active true gives
                // "In-Active".
                String actionLabel = data.getActive()? "In-Active" : "Active";

                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));

                builder.setMessage("Are you sure you want to "+actionLabel+" this Counter Boy");
                builder.setCancelable(false);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Requests the negated flag: a row whose getActive() is true asks for
                        // false. No position is passed for this call.
                        counterBoy.activeInactiveCounterBoy(Integer.parseInt(data.getSlNo()), !data.getActive());
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            }
        });

    }

    @Override
    public int getItemCount() {
        // Count follows the caller's list at the moment RecyclerView asks.
        return arrCounterBoyList.size();
    }

    /**
     * Caches the row's views plus the active button's original layout params.
     */
    private class CounterBoyListViewHolder extends RecyclerView.ViewHolder {

        TextView
                tv_CounterBoy_List_Name,
                tv_CounterBoy_List_Number,
                tv_CounterBoy_List_Branch_Status,
                tv_CounterBoy_List_Sales_Status,
                tv_CounterBoy_List_AddedOn
                ;
        Button
                btn_CounterBoy_List_Delete,
                btn_Approve_CounterBoy,
                btn_CounterBoy_List_Active
                ;
        /**
         * Read in the constructor, before any bind replaces the button's params. This lets an
         * owner-unapproved row go back to the inflated layout.
         */
        ViewGroup.LayoutParams activeDefaultParams;

        public CounterBoyListViewHolder(@NonNull @NotNull View view) {
            super(view);

            tv_CounterBoy_List_Name = view.findViewById(R.id.tv_CounterBoy_List_Name);
            tv_CounterBoy_List_Number = view.findViewById(R.id.tv_CounterBoy_List_Number);
            tv_CounterBoy_List_Branch_Status = view.findViewById(R.id.tv_CounterBoy_List_Branch_Status);
            tv_CounterBoy_List_Sales_Status = view.findViewById(R.id.tv_CounterBoy_List_Sales_Status);
            tv_CounterBoy_List_AddedOn = view.findViewById(R.id.tv_CounterBoy_List_AddedOn);
            btn_CounterBoy_List_Delete = view.findViewById(R.id.btn_CounterBoy_List_Delete);
            btn_Approve_CounterBoy = view.findViewById(R.id.btn_CounterBoy_List_Approve);
            btn_CounterBoy_List_Active = view.findViewById(R.id.btn_CounterBoy_List_Active);
            activeDefaultParams = btn_CounterBoy_List_Active.getLayoutParams();

        }
    }
}
