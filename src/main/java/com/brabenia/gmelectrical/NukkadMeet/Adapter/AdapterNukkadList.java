/*
 * Shows a list of Nukkad meets in a RecyclerView and turns each meet's status text into a colour,
 * an icon and whether Approve/Reject buttons appear. Tapping a row opens NukkadMeetDetailsActivity
 * for that meet id. Approve and Reject first ask for confirmation and then pass the meet id and
 * the new status to the InterfaceNukkadMeetList supplied by the caller. The adapter never changes
 * its own list: the caller owns the list and must refresh it after a status update.
 */
package com.brabenia.gmelectrical.NukkadMeet.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.NukkadMeet.Model.NukkadListData;
import com.brabenia.gmelectrical.NukkadMeet.NukkadMeetDetailsActivity;
import com.brabenia.gmelectrical.NukkadMeet.NukkadMeetListActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The base adapter is declared without a holder type, so onBindViewHolder casts each holder back
 * to viewHolderNukkad.
 */
public class AdapterNukkadList extends RecyclerView.Adapter {

    Context context;
    /**
     * The constructor stores the caller's list reference as given, and getItemCount reads its
     * current size, so changes the caller makes to that list appear after it notifies the adapter.
     */
    private ArrayList<NukkadListData> arrList;
    /**
     * Receives the status updates that the confirmation dialogs request; the adapter does not call
     * the server itself.
     */
    private NukkadMeetListActivity.InterfaceNukkadMeetList interfaceNukkadMeetList;

    public AdapterNukkadList(Context context, ArrayList<NukkadListData> arrList, NukkadMeetListActivity.InterfaceNukkadMeetList interfaceNukkadMeetList){
        this.context = context;
        this.arrList = arrList;
        this.interfaceNukkadMeetList = interfaceNukkadMeetList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached (false), because RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.nukkad_meet_list_row,parent,false);
        return new viewHolderNukkad(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always returns a viewHolderNukkad.
        final viewHolderNukkad viewHolderNukkad = (AdapterNukkadList.viewHolderNukkad) holder;
        final NukkadListData objData = arrList.get(position);

        viewHolderNukkad.tv_Nukkad_Meet_List_Address.setText(objData.getMeetAddrees());
        viewHolderNukkad.tv_Nukkad_Meet_List_Date.setText(objData.getMeetDate());
        viewHolderNukkad.tv_Nukkad_Meet_List_Time.setText(objData.getMeetTime());
        viewHolderNukkad.tv_Nukkad_Meet_List_Status.setText(objData.getUserMeetingStatus());
        viewHolderNukkad.tv_Nukkad_Meet_List_Meet_Name.setText(objData.getMeetName());
        viewHolderNukkad.tv_Nukkad_Meet_List_RefNo.setText(objData.getReferenceNo());


        // Status must be non-null here. Only an exact "open" (any case) shows the action buttons;
        // the later branches match substrings in order, so "Approved" takes the approve branch and
        // "Rejected" the reject branch. A text containing both "approve" and "reject" takes the
        // approve branch because it is tested first.
        if (objData.getUserMeetingStatus().equalsIgnoreCase("open")){
            viewHolderNukkad.ll_Nukkad_Meet_List_Button_Container.setVisibility(View.VISIBLE);
            viewHolderNukkad.tv_Nukkad_Meet_List_Status.setTextColor(context.getResources().getColor(R.color.colorNukkadPending));
            viewHolderNukkad.imv_Nukkad_Meet_List_Status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_nukkad_pending));
        }else if (objData.getUserMeetingStatus().toLowerCase().contains("approve")){
            // Holders are recycled, so every branch sets the button row's visibility again;
            // otherwise a row last bound as "open" would keep its buttons.
            viewHolderNukkad.ll_Nukkad_Meet_List_Button_Container.setVisibility(View.GONE);
            viewHolderNukkad.tv_Nukkad_Meet_List_Status.setTextColor(context.getResources().getColor(R.color.colorNukkadApprove));
            viewHolderNukkad.imv_Nukkad_Meet_List_Status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_nukkad_approved));
        }else if (objData.getUserMeetingStatus().toLowerCase().contains("checked")){
            // A "checked" status uses the same colour and icon as approved.
            viewHolderNukkad.ll_Nukkad_Meet_List_Button_Container.setVisibility(View.GONE);
            viewHolderNukkad.tv_Nukkad_Meet_List_Status.setTextColor(context.getResources().getColor(R.color.colorNukkadApprove));
            viewHolderNukkad.imv_Nukkad_Meet_List_Status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_nukkad_approved));
        }else if (objData.getUserMeetingStatus().toLowerCase().contains("reject")){
            viewHolderNukkad.ll_Nukkad_Meet_List_Button_Container.setVisibility(View.GONE);
            viewHolderNukkad.tv_Nukkad_Meet_List_Status.setTextColor(context.getResources().getColor(R.color.colorNukkadReject));
            viewHolderNukkad.imv_Nukkad_Meet_List_Status.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_nukkad_reject));
        }else {
            viewHolderNukkad.ll_Nukkad_Meet_List_Button_Container.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so each one captures this position's objData and
        // replaces the one left from the holder's previous row.
        viewHolderNukkad.ll_Nukkad_Meet_Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent gotoNukkadMeetDetails = new Intent(context, NukkadMeetDetailsActivity.class);
                // The details screen receives the meet id under the "meetid" key.
                gotoNukkadMeetDetails.putExtra("meetid",objData.getMeetID());
                context.startActivity(gotoNukkadMeetDetails);
            }
        });
        viewHolderNukkad.btn_Nukkad_Meet_List_Approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws if the adapter was built without a context. The dialog
                // cannot be cancelled from outside, so only Ok or Cancel closes it.
                AlertDialog.Builder alert = new AlertDialog.Builder(Objects.requireNonNull(context));
                alert.setMessage("Are you sure you want to Approve this Meet?");
                alert.setCancelable(false);
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Sends the literal status "Approved"; the list is refreshed only if the
                        // interface implementation does so.
                        interfaceNukkadMeetList.apiUpdateMeetStatus(objData.getMeetID(),"Approved");

                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alert.create();
                alertDialog.show();
            }
        });
        viewHolderNukkad.btn_Nukkad_Meet_List_Reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alert = new AlertDialog.Builder(Objects.requireNonNull(context));
                alert.setMessage("Are you sure you want to Reject this Meet?");
                alert.setCancelable(false);
                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Same flow as approve, with the literal status "Rejected".
                        interfaceNukkadMeetList.apiUpdateMeetStatus(objData.getMeetID(),"Rejected");
                    }
                });
                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alert.create();
                alertDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }


    /**
     * Looks up every view in a row once, when the row is inflated, so binding only sets values.
     */
    private class viewHolderNukkad extends RecyclerView.ViewHolder {

        LinearLayout ll_Nukkad_Meet_Row,ll_Nukkad_Meet_List_Button_Container;
        TextView tv_Nukkad_Meet_List_Address,tv_Nukkad_Meet_List_Date,tv_Nukkad_Meet_List_Time,tv_Nukkad_Meet_List_Status,tv_Nukkad_Meet_List_Meet_Name,tv_Nukkad_Meet_List_RefNo;
        Button btn_Nukkad_Meet_List_Approve,btn_Nukkad_Meet_List_Reject;
        ImageView imv_Nukkad_Meet_List_Status;

        public viewHolderNukkad(@NonNull View itemView) {
            super(itemView);

            ll_Nukkad_Meet_Row                  = (LinearLayout)itemView.findViewById(R.id.ll_Nukkad_Meet_Row);
            ll_Nukkad_Meet_List_Button_Container= (LinearLayout)itemView.findViewById(R.id.ll_Nukkad_Meet_List_Button_Container);
            imv_Nukkad_Meet_List_Status         = (ImageView)itemView.findViewById(R.id.imv_Nukkad_Meet_List_Status);

            btn_Nukkad_Meet_List_Approve        = (Button)itemView.findViewById(R.id.btn_Nukkad_Meet_List_Approve);
            btn_Nukkad_Meet_List_Reject         = (Button)itemView.findViewById(R.id.btn_Nukkad_Meet_List_Reject);

            tv_Nukkad_Meet_List_Status          = (TextView)itemView.findViewById(R.id.tv_Nukkad_Meet_List_Status);
            tv_Nukkad_Meet_List_Time            = (TextView)itemView.findViewById(R.id.tv_Nukkad_Meet_List_Time);
            tv_Nukkad_Meet_List_Date            = (TextView)itemView.findViewById(R.id.tv_Nukkad_Meet_List_Date);
            tv_Nukkad_Meet_List_Address         = (TextView)itemView.findViewById(R.id.tv_Nukkad_Meet_List_Address);
            tv_Nukkad_Meet_List_Meet_Name       = (TextView)itemView.findViewById(R.id.tv_Nukkad_Meet_List_Meet_Name);
            tv_Nukkad_Meet_List_RefNo           = (TextView)itemView.findViewById(R.id.tv_Nukkad_Meet_List_RefNo);
        }
    }
}
