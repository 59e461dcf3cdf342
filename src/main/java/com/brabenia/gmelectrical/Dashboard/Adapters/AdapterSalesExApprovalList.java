/*
 * Renders a list of registrations awaiting or past approval, one card per entry, and hands every
 * user action back to the hosting screen through a callback instead of acting itself. The
 * constructor takes two mode strings that steer each bind. calledFrom decides whether the category
 * label is shown and whether the status mark is fixed; otherwise apiInput picks the status mark.
 * onBindViewHolder fills text through checkString, builds a multi-line address, toggles the owner
 * and reopen sections, and wires the row tap, feedback, phone and reopen actions to the callback.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.ApprovalListData;
import com.brabenia.gmelectrical.Dashboard.SalesExApprovalListActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterSalesExApprovalList extends RecyclerView.Adapter {

    Context context;
    ArrayList<ApprovalListData> arrList;
    /**
     * Mode strings compared case-insensitively in onBindViewHolder: CalledFrom against "status"
     * and "id", and apiInput against "Pending", "DisApproved" and "Approved".
     */
    String CalledFrom, apiInput;
    /**
     * Receives every action raised from a row: opening details or feedback by position, dialling a
     * number, and reopening a user by profile id.
     */
    private final SalesExApprovalListActivity.interfaceSalesApprovalCallback interfaceSalesApprovalCallback;

    public AdapterSalesExApprovalList(Context context, ArrayList<ApprovalListData> arrList,
                                      String calledFrom, String apiInput, SalesExApprovalListActivity.interfaceSalesApprovalCallback interfaceSalesApprovalCallback) {
        this.context = context;
        this.arrList = arrList;
        this.CalledFrom = calledFrom;
        this.apiInput = apiInput;
        this.interfaceSalesApprovalCallback = interfaceSalesApprovalCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.approval_list_row, parent, false);
        return new ApprovalListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ApprovalListViewHolder approvalListViewHolder = (ApprovalListViewHolder) holder;

        ApprovalListData objData = arrList.get(position);

        // The category text is always set; the check below only decides whether it is visible, and
        // it is shown only when CalledFrom is "status".
        approvalListViewHolder.tv_UserType.setText(checkString(objData.getCategory()));

        if (CalledFrom.equalsIgnoreCase("status"))
            approvalListViewHolder.tv_UserType.setVisibility(View.VISIBLE);
        else
            approvalListViewHolder.tv_UserType.setVisibility(View.GONE);

        approvalListViewHolder.tv_FirmName.setText(checkString(objData.getFirmName()));
        approvalListViewHolder.tv_Name.setText(checkString(objData.getName()));

        // Builds a four-line address in which each part goes through checkString, so blank parts
        // appear as dashes. For example line1 "L1", an empty line2, city "C", district "D", state
        // "S" and pin "P" give "L1 , -", "City: C", "District: D" and "State: S P".
        String address = checkString(objData.getAddressLine1()) + " , " + checkString(objData.getAddressLine2());
        address += "\nCity: " + checkString(objData.getCity());
        address += "\nDistrict: " + checkString(objData.getDistrict());
        address += "\nState: " + checkString(objData.getState()) + " " + checkString(objData.getPin());
        approvalListViewHolder.tv_Address.setText(address);

        approvalListViewHolder.tv_PhoneNo.setText(checkString(objData.getMobile()));
        approvalListViewHolder.tv_Email.setText(checkString(objData.getEmail()));
        approvalListViewHolder.tv_Branch_Approval.setText(checkString(objData.getBranchApproval()));
        approvalListViewHolder.tv_Approval_Row_Remark.setText(checkString(objData.getRemark()));

        // The raw scan amount string is passed through the shared Utility rupee formatter before
        // display.
        approvalListViewHolder.tv_Scan_Amount.setText(Utility.getInstance().
                rupeeFormat(objData.getScanAmount()));

        // Wallet status is a two-way label taken from the scan-available flag: true shows Active
        // and false shows In-Active.
        if (objData.getScanAvailable())
            approvalListViewHolder.tv_Wallet_Status.setText("Active");
        else
            approvalListViewHolder.tv_Wallet_Status.setText("In-Active");

        // In "id" mode the mark is always a red P at 18sp, whatever apiInput says; in any other
        // mode apiInput chooses among the three marks below.
        if (CalledFrom.equalsIgnoreCase("id")) {
            approvalListViewHolder.tv_Status.setText("P");
            approvalListViewHolder.tv_Status.setTextColor(Color.RED);
            approvalListViewHolder.tv_Status.setTextSize(18);
        } else {
            if (apiInput.equalsIgnoreCase("Pending")) {
                approvalListViewHolder.tv_Status.setText("P");
                approvalListViewHolder.tv_Status.setTextColor(Color.RED);
                approvalListViewHolder.tv_Status.setTextSize(18);
            } else if (apiInput.equalsIgnoreCase("DisApproved")) {
                approvalListViewHolder.tv_Status.setText("R");
                approvalListViewHolder.tv_Status.setTextColor(Color.RED);
                approvalListViewHolder.tv_Status.setTextSize(18);
                // Only the disapproved case reveals the remark container, so the rejection remark
                // appears together with the R mark.
                approvalListViewHolder.ll_Approval_Row_Remark_Container.setVisibility(View.VISIBLE);
            } else if (apiInput.equalsIgnoreCase("Approved")) {
                // Approved rows show a green check mark at a larger 24sp size than the letter
                // marks.
                approvalListViewHolder.tv_Status.setText("\u2713");
                approvalListViewHolder.tv_Status.setTextColor(Color.GREEN);
                approvalListViewHolder.tv_Status.setTextSize(24);
            }
        }

        approvalListViewHolder.tv_Owner_Cat.setText(checkString(objData.getOwnerCategory()));
        approvalListViewHolder.tv_Owner_Mobile.setText(checkString(objData.getOwnerMobile()));
        approvalListViewHolder.tv_Owner_Name.setText(checkString(objData.getOwnerName()));
        approvalListViewHolder.tv_Owner_FirmNm.setText(checkString(objData.getOwnerFirmName()));

        // Owner details belong to counter boy entries: the owner block is made visible only when
        // the category equals "Counter Boy", ignoring case, and is hidden for every other
        // category.
        if (objData.getCategory().equalsIgnoreCase("Counter Boy")) {
            approvalListViewHolder.tv_Owner_Cat.setText(checkString(objData.getOwnerCategory()));
            approvalListViewHolder.tv_Owner_Mobile.setText(checkString(objData.getOwnerMobile()));
            approvalListViewHolder.tv_Owner_Name.setText(checkString(objData.getOwnerName()));
            approvalListViewHolder.tv_Owner_FirmNm.setText(checkString(objData.getOwnerFirmName()));

            approvalListViewHolder.ll_OwnerDetails.setVisibility(View.VISIBLE);
        } else
            approvalListViewHolder.ll_OwnerDetails.setVisibility(View.GONE);

        approvalListViewHolder.tv_PanCard.setText(checkString(objData.getPanCard()));
        approvalListViewHolder.tv_RegDate.setText(checkString(objData.getCreatedDate()));

        // Each click handler captures the position and data of this bind; the callback, not the
        // adapter, decides what opening details or feedback does.
        approvalListViewHolder.ll_Approval_Row_Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                interfaceSalesApprovalCallback.openUserDetailsActivity(position);
            }
        });

        approvalListViewHolder.btn_Approval_Row_Feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                interfaceSalesApprovalCallback.openFeedbackActivity(position);
            }
        });

        // Tapping the phone number dials only when the raw mobile value is non-empty, so a blank
        // number leaves the tap doing nothing.
        approvalListViewHolder.tv_PhoneNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!objData.getMobile().isEmpty()) {
                    interfaceSalesApprovalCallback.callNumber(objData.getMobile());
                }
            }
        });

        // Reopen is offered per row from the data's flag, and its tap forwards the profile id to
        // the callback only when that id is non-empty.
        if (objData.getShowReopen())
            approvalListViewHolder.btn_Approval_Row_Reopen.setVisibility(View.VISIBLE);
        else
            approvalListViewHolder.btn_Approval_Row_Reopen.setVisibility(View.GONE);

        approvalListViewHolder.btn_Approval_Row_Reopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!objData.getProfileId().isEmpty()) {
                    interfaceSalesApprovalCallback.ReOpenUser(objData.getProfileId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * Maps the literal text "null" in any case, and blank or whitespace-only strings, to "-", and
     * returns any other value unchanged. For example "NULL" and "  " both become "-", while "abc"
     * stays "abc".
     */
    private String checkString(String str) {
        if (str.equalsIgnoreCase("null") || str.trim().isEmpty())
            return "-";
        else
            return str;
    }

    /**
     * Looks up every label, section and button of approval_list_row once per created row, so binds
     * only set values and visibility.
     */
    private class ApprovalListViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_OwnerDetails, ll_Approval_Row_Container, ll_Approval_Row_Remark_Container;
        private final TextView tv_UserType;
        private final TextView tv_FirmName;
        private final TextView tv_Name;
        private final TextView tv_Address;
        private final TextView tv_PhoneNo;
        private final TextView tv_Status;
        private final TextView tv_Email;
        private final TextView tv_Branch_Approval;
        private final TextView tv_Owner_Cat;
        private final TextView tv_Owner_FirmNm;
        private final TextView tv_Owner_Name;
        private final TextView tv_Owner_Mobile;
        private final TextView tv_PanCard;
        private final TextView tv_RegDate;
        private final TextView tv_Approval_Row_Remark;
        private final TextView tv_Wallet_Status;
        private final TextView tv_Scan_Amount;

        Button btn_Approval_Row_Feedback, btn_Approval_Row_Reopen;

        public ApprovalListViewHolder(@NonNull View view) {
            super(view);

            tv_UserType = view.findViewById(R.id.tv_Approval_Row_UserType);
            tv_FirmName = view.findViewById(R.id.tv_Approval_Row_FirmName);
            tv_Name = view.findViewById(R.id.tv_Approval_Row_Name);
            tv_Address = view.findViewById(R.id.tv_Approval_Row_Address);
            tv_PhoneNo = view.findViewById(R.id.tv_Approval_Row_PhoneNo);
            tv_Status = view.findViewById(R.id.tv_Approval_Row_Status);
            tv_Email = view.findViewById(R.id.tv_Approval_Row_Email);
            tv_Branch_Approval = view.findViewById(R.id.tv_Approval_Row_Branch_Approval);
            tv_Owner_Cat = view.findViewById(R.id.tv_Approval_Row_Owner_Cat);
            tv_Owner_FirmNm = view.findViewById(R.id.tv_Approval_Row_Owner_FirmNm);
            tv_Owner_Name = view.findViewById(R.id.tv_Approval_Row_Owner_Name);
            tv_Owner_Mobile = view.findViewById(R.id.tv_Approval_Row_Owner_Mobile);
            tv_PanCard = view.findViewById(R.id.tv_Approval_Row_PanCard);
            tv_RegDate = view.findViewById(R.id.tv_Approval_Row_RegDate);
            tv_Approval_Row_Remark = view.findViewById(R.id.tv_Approval_Row_Remark);
            tv_Wallet_Status = view.findViewById(R.id.tv_Approval_Row_Wallet_Status);
            tv_Scan_Amount = view.findViewById(R.id.tv_Approval_Row_Scan_Amount);

            //Linear Layouts
            ll_OwnerDetails = view.findViewById(R.id.ll_Approval_Row_OwnerDetails);
            ll_Approval_Row_Container = view.findViewById(R.id.ll_Approval_Row_Container);
            ll_Approval_Row_Remark_Container = view.findViewById(R.id.ll_Approval_Row_Remark_Container);

            //Buttons
            btn_Approval_Row_Feedback = view.findViewById(R.id.btn_Approval_Row_Feedback);
            btn_Approval_Row_Reopen = view.findViewById(R.id.btn_Approval_Row_Reopen);
        }
    }
}
