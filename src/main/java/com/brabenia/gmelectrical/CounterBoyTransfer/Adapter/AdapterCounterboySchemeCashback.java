/*
 * Binds each scheme cashback record into a row that shows scheme, period, amounts, transfer
 * details and redemption state, and passes row taps outward. A record without a redeem date shows
 * a Redeem button instead of the redeemed-on block. Tapping Redeem runs the blocked-user and
 * approval checks; if both pass, the head's mobile number, row number and name go to the
 * fragment's callback to send an OTP. Tapping the counter boy count opens a dialog listing counter
 * boys for the record's date range.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.CounterBoyTransfer.CounterBoyPreviousSchemeFragment;
import com.brabenia.gmelectrical.CounterBoyTransfer.DialogSchemeCounterBoyList;
import com.brabenia.gmelectrical.CounterBoyTransfer.Model.CounterBoySchemeCashbackData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterCounterboySchemeCashback extends RecyclerView.Adapter{
    private Context context;
    /**
     * The list is stored by reference and not copied, so each bind and getItemCount read whatever
     * the caller's list holds at that moment; changes need the usual RecyclerView notify calls to
     * redraw.
     */
    private final ArrayList<CounterBoySchemeCashbackData> arrList;
    /**
     * Callback into the owning fragment: the adapter never sends the OTP itself, it only passes
     * the row's head details to sendOtp.
     */
    private final CounterBoyPreviousSchemeFragment.InterfaceSchemeCashback interfaceSchemeCashback;

    public AdapterCounterboySchemeCashback(Context context, ArrayList<CounterBoySchemeCashbackData> arrList, CounterBoyPreviousSchemeFragment.InterfaceSchemeCashback interfaceSchemeCashback) {
        this.context = context;
        this.arrList = arrList;
        this.interfaceSchemeCashback = interfaceSchemeCashback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.counterboy_scheme_cashback_row,parent,false);
        return new vHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever creates vHolder instances.
        vHolder vh= (vHolder) holder;
        final CounterBoySchemeCashbackData objData=arrList.get(position);

        // Both amount fields go through rupeeFormat: the transferring amount fills the Earned
        // Amount view and the earned amount fills the owner's field.
        vh.tv_Earned_Amount.setText(Utility.getInstance().rupeeFormat(objData.getTransferingAmount()));
        vh.tv_Scheme.setText(objData.getSchemeName());
        vh.tv_Redeemed_On.setText(objData.getRedeemDate());
        vh.tv_Description.setText(objData.getTransferDescription());
        vh.tv_Period.setText(objData.getDuration());
        vh.tv_Transfer_Date.setText(objData.getTransferDate());
        vh.tv_CounterBoy.setText(objData.getCounterboyCount());
        vh.tv_Owner_Earned_Amount.setText(Utility.getInstance().rupeeFormat(objData.getEarnedAmount()));

        // An empty redeem date marks an unredeemed record. Both branches set both views because
        // holders are recycled; without the else, a row reused from an unredeemed record would
        // keep its Redeem button.
        if (objData.getRedeemDate().isEmpty()){
            vh.ll_Redeemed_On_Container.setVisibility(View.GONE);
            vh.btn_Redeem.setVisibility(View.VISIBLE);
        }else {
            vh.ll_Redeemed_On_Container.setVisibility(View.VISIBLE);
            vh.btn_Redeem.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it captures this position's objData rather
        // than the record a recycled holder showed before.
        vh.btn_Redeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The blocked check runs first, then the approval status is compared with
                // "approved" ignoring case; sendOtp is called only when both pass, and an
                // unapproved profile gets a short toast instead.
                if (Utility.getInstance().checkIsUserNotBlocked(context,true)) {
                    if (Utility.getInstance().getApprovalStatus().equalsIgnoreCase("approved")){
                        interfaceSchemeCashback.sendOtp(objData.getHeadMobileNo(),objData.getRowNo(),objData.getHeadName());
                    }else {
                        Toast.makeText(context, "Your Profile is not approved yet", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        vh.tv_CounterBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens in "counterboy" mode with this record's from and to dates, unlike the
                // previous sales adapter, which opens the same dialog in "Dealer" mode.
                DialogSchemeCounterBoyList counterBoyList=new DialogSchemeCounterBoyList(context,"counterboy",objData.getFromDate(),objData.getToDate());
                counterBoyList.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }



    /**
     * Looks up the row's views once per inflated layout, so later binds avoid repeated
     * findViewById calls.
     */
    private class vHolder extends RecyclerView.ViewHolder{
        TextView tv_Redeemed_On,tv_Period,tv_Transfer_Date,tv_Description,tv_Scheme;
        TextView tv_Earned_Amount,tv_Owner_Earned_Amount;
        TextView tv_CounterBoy;

        LinearLayout ll_Redeemed_On_Container;
        Button btn_Redeem;

        public vHolder(@NonNull View view) {
            super(view);

            tv_Redeemed_On=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Redeemed_On);
            tv_Period=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Period);
            tv_Transfer_Date=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Transfer_Date);
            tv_Description=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Description);
            tv_Scheme=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Scheme);

            tv_Earned_Amount=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Earned_Amount);
            tv_Owner_Earned_Amount=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Owner_Earned_Amount);

            tv_CounterBoy=view.findViewById(R.id.tv_Counterboy_Scheme_Cashback_Counterboy);

            ll_Redeemed_On_Container=view.findViewById(R.id.ll_Counterboy_Scheme_Cashback_Redeemed_On_Container);
            btn_Redeem=view.findViewById(R.id.btn_Previous_CounterBoy_Redeem);

        }
    }
}
