/*
 * Binds previous sales records into rows showing period, RRP, earned and void amounts, scheme,
 * transfer status, description, validity and a reformatted transfer date. Rows flagged for
 * transfer show a Transfer button. For users who pass the blocked check, it opens a transfer
 * dialog for the record's card and date range, and on dismissal asks the fragment to reload only
 * if the dialog reports a refresh. Tapping the counter boy block opens the counter boy list in
 * "Dealer" mode, and the info icon shows a tooltip built from the record's RRP.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Common.ViewTooltip;
import com.brabenia.gmelectrical.CounterBoyTransfer.DialogSchemeCounterBoyList;
import com.brabenia.gmelectrical.CounterBoyTransfer.DialogTransferToCounterBoy;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.PreviousSalesData;
import com.brabenia.gmelectrical.CounterBoyTransfer.PreviousSalesFragment;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterPreviousSales extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<PreviousSalesData> arrayList;
    /**
     * Fragment callback, called only after a transfer dialog closes with its refresh flag set.
     */
    private final PreviousSalesFragment.InterfacePrevoiusSales interfacePrevoiusSales;

    public AdapterPreviousSales(Context context, ArrayList<PreviousSalesData> arrayList, PreviousSalesFragment.InterfacePrevoiusSales interfacePrevoiusSales) {
        this.context = context;
        this.arrayList = arrayList;
        this.interfacePrevoiusSales = interfacePrevoiusSales;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.previous_sales_row,parent,false);
        return new vholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        vholder vh= (vholder) holder;
        // Final so the click listeners created below capture this position's record.
        final PreviousSalesData objdata=arrayList.get(position);

        vh.tv_Period.setText(objdata.getDuration());
        vh.tv_RRP.setText(objdata.getRRP());
        vh.tv_Earned_Amount.setText(Utility.getInstance().rupeeFormat(objdata.getEarnedAmount()));
        vh.tv_Counterboy.setText(objdata.getTotalCounterBoys());
        vh.tv_Void_Amount.setText(Utility.getInstance().rupeeFormat(objdata.getVoidAmount()));
        vh.tv_Scheme.setText(objdata.getScheme());
        vh.tv_Transfer_Status.setText(objdata.getTransferStatus());
        vh.tv_Description.setText(objdata.getTransferDescription());
        vh.tv_Validity.setText(objdata.getValidityDays());

        // The transfer date arrives dash-separated and is printed with its first and third parts
        // swapped, so "a-b-c" shows as "c-b-a"; any parts beyond the third are dropped.
        try {
            String date=objdata.getTransferDate();

            String [] split=date.split("-");
            String transferDate=split[2]+"-"+split[1]+"-"+split[0];
            vh.tv_Transfer_Date.setText(transferDate);
        }catch (Exception e){
            vh.tv_Transfer_Date.setText(objdata.getTransferDate());
        }


        // Visibility is set both ways so a recycled holder from a transferable row does not keep
        // its button.
        if (objdata.isShowTransfer()){
            vh.btn_Transfer.setVisibility(View.VISIBLE);
        }else {
            vh.btn_Transfer.setVisibility(View.GONE);
        }

        // The listener is rebound on every bind so card id and dates always come from the current
        // row's record.
        vh.btn_Transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.getInstance().checkIsUserNotBlocked(context,true)) {
              // The dialog is held in a final local so the dismiss listener below can read its
              // refresh flag.
              final DialogTransferToCounterBoy dialog=new DialogTransferToCounterBoy(context,objdata.getCardId(),objdata.getFromDate(),objdata.getToDate());
                dialog.show();
                // On dismiss, getRefreshList decides whether the fragment reloads; when it returns
                // false the list is left as it is.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (dialog.getRefreshList()){
                            interfacePrevoiusSales.refreshList();
                        }
                    }
                });
                }
            }
        });

        vh.ll_Counterboy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens in "Dealer" mode with the record's from and to dates, whereas the scheme
                // cashback adapter opens the same dialog as "counterboy".
                DialogSchemeCounterBoyList list=new DialogSchemeCounterBoyList(context,"Dealer",objdata.getFromDate(),objdata.getToDate());
                list.show();
            }
        });

        vh.imv_Info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the RRP with fixed literals, so an RRP of "50" gives the text "50 (RRP) *
                // 1000 * 0.12%"; this only builds display text and does no arithmetic.
                String tipMsg=objdata.getRRP()+" (RRP) * "+"1000"+" * "+"0.12%";

                // The tooltip sits below the icon in white on black, hides on tap or after 2500
                // ms, and fades over 500 ms; its display and hide callbacks only write debug logs.
                ViewTooltip.on(vh.imv_Info)
                        .position(ViewTooltip.Position.BOTTOM)
                        .color(context.getResources().getColor(R.color.colorBlack))
                        .textColor(context.getResources().getColor(R.color.colorWhite))
                        .setTextGravity(Gravity.CENTER)
                        .text(tipMsg)
                        .clickToHide(true)
                        .autoHide(true,2500)
                        .animation(new ViewTooltip.FadeTooltipAnimation(500))
                        .onDisplay(new ViewTooltip.ListenerDisplay() {
                            @Override
                            public void onDisplay(View view) {
                                Log.d("ViewTooltip", "onDisplay");
                            }
                        })
                        .onHide(new ViewTooltip.ListenerHide() {
                            @Override
                            public void onHide(View view) {
                                Log.d("ViewTooltip", "onHide");
                            }
                        }).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Resolves each row view once per inflated layout; binds reuse these references for text,
     * visibility and click listeners.
     */
    private class vholder extends RecyclerView.ViewHolder {

        private final TextView tv_Period;
        private final TextView tv_RRP;
        private final TextView tv_Earned_Amount;
        private final TextView tv_Counterboy;
        private final TextView tv_Void_Amount;
        private final TextView tv_Scheme;
        private final TextView tv_Transfer_Status;
        private final TextView tv_Transfer_Date;
        private final TextView tv_Description;
        private final TextView tv_Validity;

        /**
         * Unlike the text fields these are not final, though each is assigned only in the
         * constructor.
         */
        private Button btn_Transfer;
        private LinearLayout ll_Counterboy;
        private ImageView imv_Info;

        public vholder(@NonNull View view) {
            super(view);

            tv_Period=view.findViewById(R.id.tv_Previous_CounterBoy_Period);
            tv_RRP=view.findViewById(R.id.tv_Previous_CounterBoy_RRP);
            tv_Earned_Amount=view.findViewById(R.id.tv_Previous_CounterBoy_Earned_Amount);
            tv_Counterboy=view.findViewById(R.id.tv_Previous_CounterBoy_Counterboy);
            tv_Void_Amount=view.findViewById(R.id.tv_Previous_CounterBoy_Void_Amount);

            tv_Scheme=view.findViewById(R.id.tv_Previous_CounterBoy_Scheme);
            tv_Transfer_Status=view.findViewById(R.id.tv_Previous_CounterBoy_Transfer_Status);
            tv_Transfer_Date=view.findViewById(R.id.tv_Previous_CounterBoy_Transfer_Date);
            tv_Description=view.findViewById(R.id.tv_Previous_CounterBoy_Description);
            tv_Validity=view.findViewById(R.id.tv_Previous_CounterBoy_Validity);

            btn_Transfer=view.findViewById(R.id.btn_Previous_CounterBoy_Transfer);

            ll_Counterboy=view.findViewById(R.id.ll_Previous_CounterBoy_Counterboy);

            imv_Info=view.findViewById(R.id.imv_Previous_CounterBoy_Earned_amount);

        }
    }
}
