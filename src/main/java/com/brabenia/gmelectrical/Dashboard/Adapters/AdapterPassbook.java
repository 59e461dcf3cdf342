/*
 * Fills each passbook row of a RecyclerView from a PassBookData list, turning one points
 * transaction into a readable line. onCreateViewHolder inflates the row layout, and the nested
 * holder caches its views. onBindViewHolder then sets the points, date and time, colours the entry
 * by debit or credit, and picks a description, amount line and reference line. That choice depends
 * on the record's document name together with the role string passed to the constructor. Because
 * holders are reused, every bind first hides the optional amount and reference lines and blanks
 * the reference text, and only the matched case turns them back on.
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

public class AdapterPassbook extends RecyclerView.Adapter {

    /**
     * Used to inflate rows and to load the drawables and colours for each bind.
     */
    Context context;
    /**
     * Backing list read by position; the adapter keeps the caller's reference, so changes to it
     * show only after the owner calls a notify method.
     */
    private final ArrayList<PassBookData> arrList;
    /**
     * Viewer role, compared case-insensitively against "dealer", "retailer", "counterboy" and
     * "Electrician"; any other value matches no role branch, so role-dependent document types then
     * leave the description empty.
     */
    private final String calledFrom;

    public AdapterPassbook(Context context, ArrayList<PassBookData> arrList, String source) {
        this.context = context;
        this.arrList = arrList;
        this.calledFrom = source;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.passbook_row, parent, false);
        return new viewholderPassbook(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        viewholderPassbook viewholder = (viewholderPassbook)holder;

        // getTranstype, getDocumentName, getPointsType and calledFrom must be non-null wherever
        // they are reached, since equalsIgnoreCase is called on them directly.
        PassBookData objData = arrList.get(position);
        Log.d("TAG", "onBindViewHolder: " + objData.getTransTime());

        // Stays empty when no case below sets it, for example an unknown document name or a
        // "Points Coupon" record viewed as counterboy.
        String strMessage = "";

        viewholder.tv_Points.setText(objData.getPoints());
        viewholder.tv_Passbook_Row_Date.setText(objData.getTransactiondt());
        viewholder.tv_Time.setText(objData.getTransTime());
        // Reset before the cases because a recycled holder keeps the previous row's visibility and
        // text; the transaction-number view is always hidden, and the order view comes back only
        // in cases that make it visible.
        viewholder.tv_Passbook_Row_Transaction_No.setVisibility(View.GONE);
        viewholder.tv_Order_No.setVisibility(View.GONE);
        viewholder.tv_Order_No.setText("");

        // Only a transtype equal to "Debit" in any case is drawn red; every other value, including
        // "Credit", is drawn green.
        if (objData.getTranstype().equalsIgnoreCase("Debit"))
        {
            viewholder.imv_Point.setImageDrawable(context.getDrawable(R.drawable.ic_trans_red_new));
            viewholder.tv_Points.setTextColor(context.getResources().getColor(R.color.colorRed));
        }
        else
        {
            viewholder.imv_Point.setImageDrawable(context.getDrawable(R.drawable.ic_trans_green_new));
            viewholder.tv_Points.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }

        // Hidden by default with the sale text pre-filled, so cases that only toggle visibility
        // (Received, Transferred) show "Sales of" with the rupee-formatted amount, while Revoked
        // and Return overwrite it with a sales-return label.
        viewholder.tv_Amount.setVisibility(View.GONE);
        viewholder.tv_Amount.setText("Sales of " + Utility.getInstance().rupeeFormat((objData.getAmount())));

        // The document-name checks are separate ifs, but each compares against a different
        // literal, so at most one block runs per row.
        if (objData.getDocumentName().equalsIgnoreCase("Received"))
        {
            if (calledFrom.equalsIgnoreCase("dealer")){
                if (objData.getPointsType().equalsIgnoreCase("drp"))
                {
                    // Lower-casing makes the match case-insensitive: a trans number such as
                    // "COU123" becomes "cou123" and takes the coupon-scheme text, and the order
                    // line is then made visible with the empty text set earlier.
                    if (objData.getTransNo().toLowerCase().contains("cou")){
                        strMessage = "DRP received for Transferring coupon to " + objData.getTransferTo() + " under 1 ka 2 quarterly scheme";
                    }
                    else {
                        strMessage = "DRP Points received on Transfer to " + objData.getTransferTo();
                        viewholder.tv_Order_No.setText("Invoice No : " + objData.getTransNo());
                    }

                }
                else
                {
                    if (objData.getTransNo().toLowerCase().contains("cou")){
                        strMessage = "RRP received from " + objData.getTransferFrom() + " for 1 ka 2 quarterly scheme purchase";
                    }
                    else {
                        strMessage = "RRP Points received from Goldmedal";
                    }
                }
                viewholder.tv_Amount.setVisibility(View.VISIBLE);
                viewholder.tv_Order_No.setVisibility(View.VISIBLE);
            }
            else if (calledFrom.equalsIgnoreCase("retailer")){
                strMessage = "RRP Points received from " + objData.getTransferFrom();
                viewholder.tv_Amount.setVisibility(View.VISIBLE);
                viewholder.tv_Order_No.setVisibility(View.VISIBLE);
                viewholder.tv_Order_No.setText("Invoice No : " + objData.getTransNo());
            }

            else if (calledFrom.equalsIgnoreCase("counterboy")){
                // Counterboy and Electrician receipts set only the description, so their amount
                // and order lines stay hidden.
                strMessage = "Points received from " + objData.getTransferFrom();
            }
            else if (calledFrom.equalsIgnoreCase("Electrician")){
                strMessage = "Points received from Cashback Scan";
            }

        }

        if (objData.getDocumentName().equalsIgnoreCase("Transferred"))
        {
            strMessage = "RRP Points Transferred to " + objData.getTransferTo();
            viewholder.tv_Amount.setVisibility(View.VISIBLE);
            viewholder.tv_Order_No.setVisibility(View.VISIBLE);
            viewholder.tv_Order_No.setText("Invoice No : " + objData.getTransNo());
        }

        // Every role gets the amount relabelled as a sales return and the trans number shown as an
        // invoice; an unmatched role still gets these lines but an empty description.
        if (objData.getDocumentName().equalsIgnoreCase("Revoked"))
        {
            if (calledFrom.equalsIgnoreCase("dealer")){
                if (objData.getPointsType().equalsIgnoreCase("drp"))
                    strMessage = "DRP Points deducted on revoked from " + objData.getTransferFrom();
                else
                    strMessage = "RRP Points Revoked from " + objData.getTransferFrom();
            }
            else if (calledFrom.equalsIgnoreCase("retailer")){
                strMessage = "RRP Points revoked by " + objData.getTransferTo();
            }

            else if (calledFrom.equalsIgnoreCase("counterboy")){
                strMessage = "Points transferred to " + objData.getTransferTo();
            }
            else if (calledFrom.equalsIgnoreCase("Electrician")){
                strMessage = "Points transferred to " + objData.getTransferTo();
            }
            viewholder.tv_Amount.setVisibility(View.VISIBLE);
            viewholder.tv_Amount.setText("Sales Return of " + Utility.getInstance().rupeeFormat((objData.getAmount())));
            viewholder.tv_Order_No.setVisibility(View.VISIBLE);
            viewholder.tv_Order_No.setText("Invoice No : " + objData.getTransNo());
        }

        if (objData.getDocumentName().equalsIgnoreCase("Return"))
        {
            viewholder.tv_Amount.setVisibility(View.VISIBLE);
            viewholder.tv_Amount.setText("Sales Return of " + Utility.getInstance().rupeeFormat((objData.getAmount())));
            viewholder.tv_Order_No.setVisibility(View.VISIBLE);
            viewholder.tv_Order_No.setText("Invoice No : " + objData.getTransNo());
            strMessage = "RRP Points of Sales Returned to Goldmedal";
        }


        // Debit means points spent on a gift and anything else a refund; counterboy and
        // Electrician test the negated condition but map to the same texts. Only the order line is
        // shown, labelled Order Id, and the amount stays hidden.
        if (objData.getDocumentName().equalsIgnoreCase("Redeem"))
        {

            if (calledFrom.equalsIgnoreCase("dealer")){
                if (objData.getTranstype().equalsIgnoreCase("Debit"))
                    strMessage = "DRP Points redeemed towards purchase of gift from Reward store";
                else
                    strMessage = "DRP Points Refunded from Reward store";
            }
            else if (calledFrom.equalsIgnoreCase("retailer")){
                if (objData.getTranstype().equalsIgnoreCase("Debit"))
                    strMessage = "RRP Points redeemed towards purchase of gift from Reward store";
                else
                    strMessage = "RRP Points Refunded from Reward store";
            }


            else if (calledFrom.equalsIgnoreCase("counterboy")){
                if (!objData.getTranstype().equalsIgnoreCase("Debit"))
                    strMessage = "Points Refunded from Reward store";
                else
                    strMessage = "Points redeemed towards purchase of gift from Reward store";
            }
            else if (calledFrom.equalsIgnoreCase("Electrician")){
                if (!objData.getTranstype().equalsIgnoreCase("Debit"))
                    strMessage = "Points Refunded from Reward store";
                else
                    strMessage = "Points redeemed towards purchase of gift from Reward store";
            }


            viewholder.tv_Order_No.setVisibility(View.VISIBLE);
            viewholder.tv_Order_No.setText("Order Id : " + objData.getTransNo());
        }

        // The role is not checked here; the points type alone picks the text, and the reference is
        // labelled Document No.
        if (objData.getDocumentName().equalsIgnoreCase("Converted"))
        {
            if (objData.getPointsType().equalsIgnoreCase("drp"))
                strMessage = "DRP Points Received on Transfer of RRP to Goldmedal";
            else
                strMessage = "RRP Points Transferred to Goldmedal and Credited as DRP";
            viewholder.tv_Order_No.setVisibility(View.VISIBLE);
            viewholder.tv_Order_No.setText("Document No : " + objData.getTransNo());
        }

        // Here the amount is shown as given, without rupeeFormat; roles other than retailer and
        // dealer leave both lines hidden and the description empty.
        if (objData.getDocumentName().equalsIgnoreCase("Points Coupon"))
        {
            if (calledFrom.equalsIgnoreCase("retailer")){
                strMessage = "RRP Points received on Transfer of Coupons from " + objData.getTransferFrom();
                viewholder.tv_Order_No.setText("Coupon No : " + objData.getTransNo());
                viewholder.tv_Amount.setText("Coupon Transfer of  " + objData.getAmount());
                viewholder.tv_Order_No.setVisibility(View.VISIBLE);
                viewholder.tv_Amount.setVisibility(View.VISIBLE);
            }
            else if (calledFrom.equalsIgnoreCase("dealer")){
                strMessage = "DRP Points received on Transfer of Coupons to " + objData.getTransferTo();
                viewholder.tv_Order_No.setText("Coupon No : " + objData.getTransNo());
                viewholder.tv_Amount.setText("Coupon Transfer of  " + objData.getAmount());
                viewholder.tv_Order_No.setVisibility(View.VISIBLE);
                viewholder.tv_Amount.setVisibility(View.VISIBLE);
            }
        }

        // The expiry text reuses the transaction date and changes no visibility, so the amount and
        // order lines stay hidden; the points prefix follows the role, and for dealer it follows
        // the points type.
        if (objData.getDocumentName().equalsIgnoreCase("Expired Points"))
        {

            if (calledFrom.equalsIgnoreCase("dealer")){
                if (objData.getPointsType().equalsIgnoreCase("drp"))
                    strMessage = "DRP Points Expired on : " + objData.getTransactiondt();
                else
                    strMessage = "RRP Points Expired on : " + objData.getTransactiondt();
            }
            else if (calledFrom.equalsIgnoreCase("retailer")){
                strMessage = "RRP Points Expired on : " + objData.getTransactiondt();
            }
            else if (calledFrom.equalsIgnoreCase("counterboy")){
                strMessage = "CRP Points Expired on : " + objData.getTransactiondt();
            }
            else if (calledFrom.equalsIgnoreCase("Electrician")){
                strMessage = "ERP Points Expired on : " + objData.getTransactiondt();
            }
        }

        // Written last so that whichever case matched decides the text; an empty string also
        // clears text left from a recycled row.
        viewholder.tv_Passbook_Row_Transaction_Details.setText(strMessage);

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }
    /**
     * Looks up the row's views once when the layout is inflated, so binding only sets values.
     */
    private class viewholderPassbook extends RecyclerView.ViewHolder
    {
        TextView tv_Points, tv_Passbook_Row_Date,  tv_Passbook_Row_Transaction_No, tv_Passbook_Row_Transaction_Details, tv_Amount, tv_Order_No, tv_Time;
        ImageView imv_Point;
        public viewholderPassbook(@NonNull View itemView) {
            super(itemView);

            tv_Points = itemView.findViewById(R.id.tv_Passbook_Row_Points);
            tv_Passbook_Row_Date = itemView.findViewById(R.id.tv_Passbook_Row_Date);
            tv_Passbook_Row_Transaction_No = itemView.findViewById(R.id.tv_Passbook_Row_Transaction_No);
            tv_Passbook_Row_Transaction_Details = itemView.findViewById(R.id.tv_Passbook_Row_Transaction_Details);
            tv_Amount = itemView.findViewById(R.id.tv_Passbook_Row_Transaction_Amount);
            tv_Order_No = itemView.findViewById(R.id.tv_Passbook_Row_Transaction_Order_No);
            tv_Time = itemView.findViewById(R.id.tv_Passbook_Row_Transaction_Time);
            imv_Point = itemView.findViewById(R.id.imv_Passbook_Row_Point);

        }
    }
}
