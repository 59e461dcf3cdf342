/*
 * Fills each row of a payout scheduler list from SchedulerData items and lets the user remove a
 * scheduler after confirming in a dialog. onCreateViewHolder inflates scheduler_list_row, and
 * SchedulerViewHolder looks up its views once per holder. onBindViewHolder then copies one item's
 * amounts, dates and statuses into those views, colors the two status fields and picks the
 * transfer target text by payout type. Removal is not done here: the confirm button hands the
 * scheduler ID to the WalletScheduler callback supplied by the activity. The list is kept as the
 * same object passed in, so changes the caller makes to it show up here once the adapter is
 * notified.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.SchedulerData;
import com.brabenia.gmelectrical.Dashboard.WalletPayoutSchedulerActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Objects;

public class AdapterPayoutScheduler extends RecyclerView.Adapter{
    /**
     * Set from the activity given to the constructor; used to inflate rows, read color resources
     * and build the confirm dialog.
     */
    private Context context;
    private final ArrayList<SchedulerData> arrList;
    /**
     * Callback into the owning activity that carries out the actual removal; the adapter only
     * forwards the ID.
     */
    private final WalletPayoutSchedulerActivity.WalletScheduler walletScheduler;

    public AdapterPayoutScheduler(WalletPayoutSchedulerActivity context, ArrayList<SchedulerData> arrList, WalletPayoutSchedulerActivity.WalletScheduler walletScheduler) {
        this.context = context;
        this.arrList = arrList;
        this.walletScheduler = walletScheduler;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.scheduler_list_row,parent,false);
        return new SchedulerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Any exception thrown while binding is caught and dropped, so binding stops at the
        // failing step and the rest of that row is left as it was.
        try{
            SchedulerViewHolder viewHolder = (SchedulerViewHolder) holder;
            final SchedulerData objData = arrList.get(position);
            viewHolder.tv_Payout_Scheduler_List_Amount.setText(Utility.getInstance().rupeeFormat(objData.getSchedulerAmount()));
            viewHolder.tv_Payout_Scheduler_List_Added_On.setText(objData.getCreatedt());
            viewHolder.tv_Payout_Scheduler_List_Status.setText(objData.getActiveStatus());
            viewHolder.tv_Last_Status.setText(objData.getLastSchedulerTransStatus());
            viewHolder.tv_Last_Date.setText(objData.getLastSchedulerTransDate());
            viewHolder.tv_Last_Amount.setText(Utility.getInstance().rupeeFormat(objData.getLastAutoDebitAmount()));
            // getActiveStatus is dereferenced directly, so a null status throws and ends binding
            // in the catch below; 'Active' in any letter case gives green, and any other value
            // gives red.
            if(objData.getActiveStatus().equalsIgnoreCase("active")){
                viewHolder.tv_Payout_Scheduler_List_Status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }
            else{
                viewHolder.tv_Payout_Scheduler_List_Status.setTextColor(context.getResources().getColor(R.color.colorRed));
            }
            // The literal comes first, so a null last status falls to red instead of throwing; for
            // example 'SUCCESS' shows green, while 'failed' or null shows red.
            if("success".equalsIgnoreCase(objData.getLastSchedulerTransStatus())){
                viewHolder.tv_Last_Status.setTextColor(context.getResources().getColor(R.color.colorGreen));
            }
            else{
                viewHolder.tv_Last_Status.setTextColor(context.getResources().getColor(R.color.colorRed));
            }
            // The three checks are separate substring tests, not else-if: a type containing both
            // 'bank' and 'wallet' ends with the mobile number because the last matching setText
            // wins, and a type matching none leaves the field's previous text.
            if(objData.getPayoutType().toLowerCase().contains("upi")){
                viewHolder.tv_Payout_Scheduler_List_Transfer_to.setText(objData.getUPIAddress());
            }
            if(objData.getPayoutType().toLowerCase().contains("bank")){
                viewHolder.tv_Payout_Scheduler_List_Transfer_to.setText(objData.getBankName()+" : "+objData.getBankAccountNo());
            }
            if(objData.getPayoutType().toLowerCase().contains("wallet")){
                viewHolder.tv_Payout_Scheduler_List_Transfer_to.setText(objData.getUserAccountMobileNo());
            }
            // A new listener is set on every bind, so it captures this row's objData rather than
            // an item from an earlier use of the same holder.
            viewHolder.btn_Remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));
                    builder.setMessage("Are you sure you want to remove this Scheduler");
                    // Non-cancelable, so the dialog closes only through the Remove or Cancel
                    // button.
                    builder.setCancelable(false);
                    builder.setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Passes the scheduler ID rather than the position; arrList is not
                            // changed here, so the callback side has to update the list and
                            // refresh the adapter.
                            walletScheduler.removeScheduler(objData.getUserAccountSchedulerID());
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
        }
        catch (Exception ignored){

        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count follows whatever the caller has put in it.
        return arrList.size();
    }

    /**
     * Caches the row's views once; the three last-transaction fields come from the ids with a
     * _List_Last_ prefix.
     */
    static class SchedulerViewHolder extends RecyclerView.ViewHolder{
        TextView tv_Payout_Scheduler_List_Status;
        TextView tv_Payout_Scheduler_List_Transfer_to;
        TextView tv_Payout_Scheduler_List_Added_On;
        TextView tv_Payout_Scheduler_List_Amount;
        TextView tv_Last_Status;
        TextView tv_Last_Amount;
        TextView tv_Last_Date;
        Button btn_Remove;
        public SchedulerViewHolder(View view) {
            super(view);
            tv_Payout_Scheduler_List_Status = view.findViewById(R.id.tv_Payout_Scheduler_List_Status);
            tv_Payout_Scheduler_List_Transfer_to = view.findViewById(R.id.tv_Payout_Scheduler_List_Transfer_to);
            tv_Payout_Scheduler_List_Added_On = view.findViewById(R.id.tv_Payout_Scheduler_List_Added_On);
            tv_Payout_Scheduler_List_Amount = view.findViewById(R.id.tv_Payout_Scheduler_List_Amount);
            tv_Last_Status = view.findViewById(R.id.tv_Payout_Scheduler_List_Last_Status);
            tv_Last_Amount = view.findViewById(R.id.tv_Payout_Scheduler_List_Last_Amount);
            tv_Last_Date = view.findViewById(R.id.tv_Payout_Scheduler_List_Last_Date);
            btn_Remove = view.findViewById(R.id.btn_Payout_Scheduler_List_Remove);
        }
    }
}
