/*
 * Shows a list of PassBookData points-ledger entries as passbook_row items in a RecyclerView.
 * onCreateViewHolder inflates a row, and the view holder looks up its child views once.
 * onBindViewHolder first empties and hides the two optional lines, colours the points by
 * transaction type, and then fills a description, an amount line and a transaction or order line
 * chosen by the entry's points type and document name. The optional lines are shown again only if
 * a branch wrote text into them, so a recycled row never keeps lines from an earlier entry.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PassBookData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterNewPointsPassbook extends RecyclerView.Adapter {


    /**
     * Used to inflate rows and to resolve drawables and colours during binding.
     */
    Context context;

    /**
     * Backing list read by position, so getItemCount and onBindViewHolder both depend on its
     * current size and order.
     */
    private final ArrayList<PassBookData> arrList;
    private final String calledFrom;


    public AdapterNewPointsPassbook(Context context, ArrayList<PassBookData> arrList, String calledFrom) {
        this.context = context;
        this.arrList = arrList;
        this.calledFrom = calledFrom;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView.
        View v = inflater.inflate(R.layout.passbook_row, parent, false);
        return new viewholderPassbook(v);

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates viewholderPassbook
        // instances.
        viewholderPassbook c = (viewholderPassbook) holder;
        PassBookData pbd = arrList.get(position);
        // Stays empty unless one of the type and document branches below matches, so an
        // unrecognised combination shows a blank details line.
        String data="";

        Log.d("TAG", "onBindViewHolder: "+pbd.getDocumentName());



        c.tv_Points.setText(pbd.getPoints());
        c.tv_Passbook_Row_Date.setText(pbd.getTransactiondt());
        c.tv_Time.setText(pbd.getTransTime());
        // The transaction-number view is hidden for every row, because the transaction number is
        // shown through tv_Order_No instead.
        c.tv_Passbook_Row_Transaction_No.setVisibility(View.GONE);
        // Clearing and hiding both optional lines here is required because holders are recycled;
        // the checks at the end use empty text to decide visibility, so stale text from an earlier
        // row would otherwise reappear.
        c.tv_Order_No.setText("");
        c.tv_Order_No.setVisibility(View.GONE);
        c.tv_Amount.setText("");
        c.tv_Amount.setVisibility(View.GONE);
        // getTranstype, getPointsType and getDocumentName are dereferenced directly, so each must
        // be non-null; any transaction type other than "Debit", in any letter case, gets the green
        // icon and colour.
        if (pbd.getTranstype().equalsIgnoreCase("Debit")) {
            c.imv_Point.setImageDrawable(context.getDrawable(R.drawable.ic_trans_red_new));
            c.tv_Points.setTextColor(context.getResources().getColor(R.color.colorRed));

        } else {
            c.imv_Point.setImageDrawable(context.getDrawable(R.drawable.ic_trans_green_new));
            c.tv_Points.setTextColor(context.getResources().getColor(R.color.colorGreen));

        }



        // The document-name checks are separate ifs, but the names are distinct, so at most one
        // matches; the points types are also distinct, so at most one of the four type blocks
        // runs.
        if(pbd.getPointsType().equalsIgnoreCase("GDP")){

            if(pbd.getDocumentName().equalsIgnoreCase("Received")){
                data="GDP Points received from Brightway";
                c.tv_Amount.setText("Sale of Rs - "+ Utility.getInstance().rupeeFormat(pbd.getAmount()));
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }  if(pbd.getDocumentName().equalsIgnoreCase("Revoked")){
                data="GDP Points deducted on Revoked"+  " from "+pbd.getTransferFrom();
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }   if(pbd.getDocumentName().equalsIgnoreCase("Expired Points")){
                // Hiding is redundant with the reset above, but it keeps expired rows without an
                // order line, since no text is written and the final check leaves the line hidden.
                c.tv_Order_No.setVisibility(View.GONE);
                data="GDP Points Expired";
            }  if(pbd.getDocumentName().equalsIgnoreCase("Transferred")){
                data="GDP Points Transferred to "+pbd.getTransferTo();
                c.tv_Amount.setText("Sale of Rs - "+Utility.getInstance().rupeeFormat(pbd.getAmount()));
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }   if(pbd.getDocumentName().equalsIgnoreCase("Converted")){
                // For conversions the amount line reuses the points value instead of a rupee
                // amount.
                c.tv_Amount.setText("Transferred Points - "+pbd.getPoints());
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GDP Points transferred to Brightway and credited as GSD";
            }   if(pbd.getDocumentName().equalsIgnoreCase("Return")){
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GDP Points debited for Sales Returned";
            } if(pbd.getDocumentName().equalsIgnoreCase("Cancelled")){
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GDP Points debited for Invoice cancellation";
            }
        }

        // DRP entries use a different set of document names from GDP; in this block "Transferred"
        // gets the same text as "Converted".
        if(pbd.getPointsType().equalsIgnoreCase("DRP")){
            if(pbd.getDocumentName().equalsIgnoreCase("Received")){
                data="DRP Points received"+" for "+ "Transfer to "+pbd.getTransferTo();
                c.tv_Amount.setText("Sale of Rs - "+ Utility.getInstance().rupeeFormat(pbd.getAmount()));
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }
            if(pbd.getDocumentName().equalsIgnoreCase("Revoked")){
                data="DRP Points deducted on revoked"+ " from "+  " "+pbd.getTransferFrom();
                c.tv_Amount.setText("Sale of Rs - "+ Utility.getInstance().rupeeFormat(pbd.getAmount()));
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }if(pbd.getDocumentName().equalsIgnoreCase("Converted")){
                c.tv_Amount.setText("Transferred Points - "+pbd.getPoints());
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="DRP Points transferred to Brightway and credited as GSD";
            }   if(pbd.getDocumentName().equalsIgnoreCase("Transferred")){
                c.tv_Amount.setText("Transferred Points - "+pbd.getPoints());
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="DRP Points transferred to Brightway and credited as GSD";
            }    if(pbd.getDocumentName().equalsIgnoreCase("Expired Points")){
                c.tv_Order_No.setVisibility(View.GONE);
                data="DRP Points Expired";
            }
        }

        // GRP has no "Revoked" or "Transferred" branch, so those entries keep an empty description
        // and both optional lines stay hidden.
        if(pbd.getPointsType().equalsIgnoreCase("GRP")){

            if(pbd.getDocumentName().equalsIgnoreCase("Received")){
                data="GRP Points received from Brightway";
                c.tv_Amount.setText("Sale of Rs - "+Utility.getInstance().rupeeFormat(pbd.getAmount()));
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }
            if(pbd.getDocumentName().equalsIgnoreCase("Converted")){
                c.tv_Amount.setText("Transferred Points - "+pbd.getPoints());
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GRP Points transferred to Brightway and credited as GSD";
            }
            if(pbd.getDocumentName().equalsIgnoreCase("Expired Points")){
                c.tv_Order_No.setVisibility(View.GONE);
                data="GRP Points Expired";
            }

            if(pbd.getDocumentName().equalsIgnoreCase("Return")){
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GRP Points debited for Sales Returned";
            }
            if(pbd.getDocumentName().equalsIgnoreCase("Cancelled")){
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GRP Points debited for Invoice cancellation";
            }
        }

        // GSD is the only type that handles "Redeem", and it splits that case by transaction type.
        if(pbd.getPointsType().equalsIgnoreCase("GSD")){
            if(pbd.getDocumentName().equalsIgnoreCase("Received")){
                data="GSD Points received "+"from "+pbd.getTransferFrom();
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }  if(pbd.getDocumentName().equalsIgnoreCase("Revoked")){
                data="GSD Points deducted on revoked "+"from "+pbd.getTransferFrom();
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }   if(pbd.getDocumentName().equalsIgnoreCase("Expired Points")){
                c.tv_Order_No.setVisibility(View.GONE);
                data="GSD Points Expired";
            }
            if(pbd.getDocumentName().equalsIgnoreCase("Converted")){
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GSD points received from the conversion";
            }
            if(pbd.getDocumentName().equalsIgnoreCase("Redeem")){

                // For example, a GSD "Redeem" entry with transaction type "credit" reads as a
                // refund, and any other type reads as a redemption; both cases label the number as
                // an order ID rather than a transaction number.
                if(pbd.getTranstype().equalsIgnoreCase("Credit"))data="GSD Points refunded from Reward store";
                else data="GSD Points redeemed towards purchase of gift from Reward store";
                c.tv_Order_No.setText("Order ID - "+pbd.getTransNo());
            }

            if(pbd.getDocumentName().equalsIgnoreCase("Cancelled")){
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
                data="GSD Points debited for Invoice cancellation";
            }  if(pbd.getDocumentName().equalsIgnoreCase("Transferred")){
                data="GSD Points Transferred"+" From "+pbd.getTransferFrom();
                c.tv_Amount.setText("Sale of Rs - "+Utility.getInstance().rupeeFormat(pbd.getAmount()));
                c.tv_Order_No.setText("Transaction No - "+pbd.getTransNo());
            }
        }


        // The details line is written after all branches have run, so the last assignment to data
        // is the one shown.
        c.tv_Passbook_Row_Transaction_Details.setText(data);
        // Only reveal the optional lines when a branch above filled them
        if (!c.tv_Order_No.getText().toString().isEmpty()) {
            c.tv_Order_No.setVisibility(View.VISIBLE);
        }

        // For example, a GDP "Received" entry wrote both the rupee amount and the transaction
        // number, so both lines become visible, while a GDP "Expired Points" entry left both lines
        // empty, so both stay hidden.
        if (!c.tv_Amount.getText().toString().isEmpty()) {
            c.tv_Amount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the row's child views so they are looked up once per inflated row rather than on every
     * bind.
     */
    private class viewholderPassbook extends RecyclerView.ViewHolder {
        TextView tv_Points, tv_Passbook_Row_Date, tv_Passbook_Row_Transaction_No, tv_Passbook_Row_Transaction_Details,
                tv_Amount,tv_Order_No,tv_Time;

        ImageView imv_Point;

        public viewholderPassbook(View v) {
            super(v);
            // Several fields use shorter names than their layout ids, for example tv_Points maps
            // to tv_Passbook_Row_Points and tv_Order_No maps to the order-number id.
            tv_Points = v.findViewById(R.id.tv_Passbook_Row_Points);
            tv_Passbook_Row_Date = v.findViewById(R.id.tv_Passbook_Row_Date);
            tv_Passbook_Row_Transaction_No = v.findViewById(R.id.tv_Passbook_Row_Transaction_No);
            tv_Passbook_Row_Transaction_Details = v.findViewById(R.id.tv_Passbook_Row_Transaction_Details);
            tv_Amount=v.findViewById(R.id.tv_Passbook_Row_Transaction_Amount);
            tv_Order_No=v.findViewById(R.id.tv_Passbook_Row_Transaction_Order_No);
            tv_Time=v.findViewById(R.id.tv_Passbook_Row_Transaction_Time);
            imv_Point = v.findViewById(R.id.imv_Passbook_Row_Point);

        }


    }
}
