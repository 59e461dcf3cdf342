/*
 * Binds each OrderSummaryData in a caller-owned list to an order_approval_row view showing the
 * date, order number, retailer details, formatted total, and both the order and branch statuses.
 * Accept and Reject are visible only when the order status is "open". Each opens a confirmation
 * dialog with a remark field and, on confirm, passes a status code, the order id and the remark to
 * the approval callback. View Order opens DialogViewOrder with the order's item details. Each
 * tapped view is made unclickable while its dialog is open and clickable again when that dialog is
 * dismissed.
 */
package com.brabenia.gmelectrical.Order.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.DialogViewOrder;
import com.brabenia.gmelectrical.Order.OrderApprovalActivity;
import com.brabenia.gmelectrical.Order.model.OrderSummaryData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

/**
 * Only one view type is used here, so every holder is a viewHolderOrderApprove, and
 * onBindViewHolder relies on that.
 */
public class AdapterOrderApprove extends RecyclerView.Adapter {

    /**
     * The constructor stores the caller's list reference as is. Rows reflect the caller's later
     * changes to it once the caller notifies the adapter.
     */
    private final ArrayList<OrderSummaryData> arrOrderApprovalList;
    /**
     * Used for inflating, for colour resources and for building dialogs. The click handlers cast
     * it to Activity, so it must be an Activity context.
     */
    private Context mContext;
    /**
     * Receives the status code, order id and remark when the user confirms Accept or Reject.
     */
    private final OrderApprovalActivity.InterfaceOrderApproval interfaceOrderApproval;

    public AdapterOrderApprove(Context mContext, ArrayList<OrderSummaryData> arrOrderApprovalList, OrderApprovalActivity.InterfaceOrderApproval interfaceOrderApproval) {
        this.mContext = mContext;
        this.arrOrderApprovalList = arrOrderApprovalList;
        this.interfaceOrderApproval = interfaceOrderApproval;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_approval_row,parent,false);
        return new viewHolderOrderApprove(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type.
        viewHolderOrderApprove viewHolderOrderApprove = (viewHolderOrderApprove) holder;
        final OrderSummaryData objData = arrOrderApprovalList.get(position);
        viewHolderOrderApprove.tv_Order_Date.setText(objData.getOrderDate());
        viewHolderOrderApprove.tv_Order_No.setText(objData.getOrderNo());
        viewHolderOrderApprove.tv_Retailer_Name.setText(objData.getRetailerName());
        viewHolderOrderApprove.tv_Retailer_Address.setText(objData.getRetailerAddress());
        viewHolderOrderApprove.tv_Total_Amount.setText(Utility.getInstance().rupeeFormat(objData.getTotalAmount()));
        viewHolderOrderApprove.tv_Retailer_No.setText(objData.getMobileNo());
        viewHolderOrderApprove.tv_Order_Status.setText(objData.getOrderStatus());
        viewHolderOrderApprove.tv_Branch_Status.setText(objData.getBranchOrderStatus());

        // The match ignores case, so "OPEN" and "Open" also show the buttons. Both branches set
        // visibility because holders are recycled: a row that once showed buttons would keep them
        // otherwise.
        if (objData.getOrderStatus().equalsIgnoreCase("open")) {
            viewHolderOrderApprove.ll_Button_Container.setVisibility(View.VISIBLE);
        } else {
            viewHolderOrderApprove.ll_Button_Container.setVisibility(View.GONE);
        }
        // Every branch sets a colour for the same recycling reason. Any status other than approved
        // or rejected, including "open", falls to the dark text colour.
        if (objData.getOrderStatus().equalsIgnoreCase("Approved")) {
            viewHolderOrderApprove.tv_Order_Status.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
        } else if (objData.getOrderStatus().equalsIgnoreCase("Rejected")) {
            viewHolderOrderApprove.tv_Order_Status.setTextColor(mContext.getResources().getColor(R.color.colorRed));
        } else {
            viewHolderOrderApprove.tv_Order_Status.setTextColor(mContext.getResources().getColor(R.color.colorDarkText));

        }

        viewHolderOrderApprove.btn_Accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Making the button unclickable stops a second tap from stacking another dialog.
                // The dismiss listener below restores it.
                view.setClickable(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialogTheme);
                // A fresh layout is inflated for each dialog, so the remark is read from this
                // dialog's own EditText. The root is null because the dialog supplies the parent.
                final View customLayout = ((Activity) mContext).getLayoutInflater().inflate(R.layout.custom_dialog_place_order, null);
                builder.setView(customLayout);
                builder.setMessage("Are you sure you want to Accept this order");
                builder.setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText etOrderSummary = (EditText) customLayout.findViewById(R.id.etOrderSummary);
                        // "1" is the status code sent for acceptance. The remark is passed exactly
                        // as typed and may be empty.
                        interfaceOrderApproval.updateOrderStatus("1", objData.getOrderID(), etOrderSummary.getText().toString());
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                // Taps outside do not close the dialog. The back key can still cancel it, and the
                // dismiss listener runs in that case too.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // The listener is registered after show(), which still works because it only needs
                // to be in place before the dialog closes. Confirm, Cancel and back all dismiss
                // the dialog, so the button always becomes clickable again.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        view.setClickable(true);
                    }
                });
            }
        });
        // Same dialog flow as Accept, but the confirm button reads "Reject" and sends status code
        // "2".
        viewHolderOrderApprove.btn_Reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setClickable(false);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.MyDialogTheme);
                final View customLayout = ((Activity) mContext).getLayoutInflater().inflate(R.layout.custom_dialog_place_order, null);
                builder.setView(customLayout);
                builder.setMessage("Are you sure you want to Reject this order");
                builder.setPositiveButton("Reject", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditText etOrderSummary = (EditText) customLayout.findViewById(R.id.etOrderSummary);
                        // "2" is the status code sent for rejection, with the same order id and
                        // the remark as typed.
                        interfaceOrderApproval.updateOrderStatus("2", objData.getOrderID(), etOrderSummary.getText().toString());
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        view.setClickable(true);
                    }
                });
            }
        });

        viewHolderOrderApprove.tv_View_Order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks repeat taps until the item dialog is dismissed, as with the buttons
                // above.
                view.setClickable(false);
                // The dialog receives only this row's item details. The rest of the order summary
                // is not passed.
                DialogViewOrder dialogViewOrder = new DialogViewOrder(mContext, objData.getOrderItemDetails());
                dialogViewOrder.show();
                dialogViewOrder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        view.setClickable(true);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the live size of the caller's list, so it must stay in step with any notify
        // calls the caller makes.
        return arrOrderApprovalList.size();
    }

    /**
     * Looks up every row view once, so binding only sets text, colours, visibility and listeners.
     */
    private class viewHolderOrderApprove extends RecyclerView.ViewHolder{
        TextView tv_Order_Date, tv_Order_No, tv_Retailer_Name, tv_Retailer_Address, tv_Retailer_No,
                tv_Order_Status, tv_Branch_Status, tv_Total_Amount, tv_View_Order;
        LinearLayout ll_Button_Container;
        Button btn_Reject, btn_Accept;
        public viewHolderOrderApprove(@NonNull View view) {
            super(view);
            tv_Retailer_Name = view.findViewById(R.id.tv_Order_Approval_Row_Retailer_Name);
            tv_Order_No = view.findViewById(R.id.tv_Order_Approval_Row_Order_No);
            tv_Total_Amount = view.findViewById(R.id.tv_Order_Approval_Row_Total_Amount);
            tv_Order_Date = view.findViewById(R.id.tv_Order_Approval_Row_Order_Date);
            tv_Retailer_No = view.findViewById(R.id.tv_Order_Approval_Row_Retailer_No);
            tv_Retailer_Address = view.findViewById(R.id.tv_Order_Approval_Row_Retailer_Address);
            tv_Order_Status = view.findViewById(R.id.tv_Order_Approval_Row_Order_Status);
            tv_Branch_Status = view.findViewById(R.id.tv_Order_Approval_Row_Branch_Status);
            tv_View_Order = view.findViewById(R.id.tv_Order_Approval_Row_View_Order);
            btn_Reject = view.findViewById(R.id.btn_Order_Approval_Row_Reject);
            btn_Accept = view.findViewById(R.id.btn_Order_Approval_Row_Accept);
            ll_Button_Container = view.findViewById(R.id.ll_Order_Approval_Row_Button_Container);
        }
    }
}
