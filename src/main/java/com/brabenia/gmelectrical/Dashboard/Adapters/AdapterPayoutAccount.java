/*
 * Lists a user's payout accounts and opens the transfer-amount dialog for the one tapped. Each
 * bind reads the account's payout type and picks which detail to show: UPI address, mobile number
 * or bank account number. It also builds an account label, which is handed to DialogTransferAmount
 * together with the account id. Only the transfer button is shown on each row; the remove and
 * default buttons are hidden on every bind.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Dashboard.DialogTransferAmount;
import com.brabenia.gmelectrical.Dashboard.Model.ViewPayoutAccountData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterPayoutAccount extends RecyclerView.Adapter {

    private Context context;
    private final ArrayList<ViewPayoutAccountData> arrList;
    public AdapterPayoutAccount(Context context, ArrayList<ViewPayoutAccountData> arrList)
    {
        this.context = context;
        this.arrList = arrList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.payout_account_list_row, parent, false);
        return new viewHolderPayout(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        viewHolderPayout viewholder = (viewHolderPayout)holder;

        ViewPayoutAccountData objData = arrList.get(position);

        // Stays null if the payout type contains none of "upi", "wallet" or "bank", and the dialog
        // is then given null as the account label.
        String strAccount = null;

        viewholder.tv_Account_Type.setText(objData.getAccountPayoutType());
        viewholder.tv_Added_On.setText(objData.getCreatedt());
        viewholder.tv_Default.setText(objData.getIsDefault());

        // The three contains checks are independent, so a type naming more than one keyword gets
        // the settings of the last match; for example "Bank Wallet" ends with the bank header,
        // number and label. For wallet and bank, the type line is also rewritten as the type plus
        // the account type or bank name.
        if (objData.getAccountPayoutType().toLowerCase().contains("upi"))
        {
            viewholder.tv_Account_Detail_Header.setText("UPI Address");
            viewholder.tv_Account_Detail.setText(objData.getUPIAddress());
            strAccount = objData.getUPIAddress();
        }

        if (objData.getAccountPayoutType().toLowerCase().contains("wallet"))
        {
            viewholder.tv_Account_Detail_Header.setText("Mobile No");
            viewholder.tv_Account_Detail.setText(objData.getUserAccountMobileNo());
            strAccount = objData.getAccountPayoutType() +" - "+ objData.getAccountType();
            viewholder.tv_Account_Type.setText(objData.getAccountPayoutType() +" - "+ objData.getAccountType());
        }

        if (objData.getAccountPayoutType().toLowerCase().contains("bank"))
        {
            viewholder.tv_Account_Detail_Header.setText("Account No");
            viewholder.tv_Account_Detail.setText(objData.getBankAccountNo());
            strAccount = objData.getAccountPayoutType()+ " - " + objData.getBankName();
            viewholder.tv_Account_Type.setText(objData.getAccountPayoutType()+ " - " + objData.getBankName());
        }

        // Copied to a final local because the anonymous click listener can capture only
        // effectively final variables.
        String finalStrAccount = strAccount;
        viewholder.btn_Transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clicks stay disabled until the dialog closes, so repeated taps cannot open
                // several dialogs; the dismiss listener turns clicks back on for this holder.
                viewholder.btn_Transfer.setClickable(false);

                DialogTransferAmount objDialog = new DialogTransferAmount(context, objData.getUserAccountID(), finalStrAccount);
                objDialog.show();

                objDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        viewholder.btn_Transfer.setClickable(true);
                    }
                });

            }
        });

        // Set on every bind so a recycled row always shows the same button layout.
        viewholder.btn_Transfer.setVisibility(View.VISIBLE);
        viewholder.btn_Remove.setVisibility(View.GONE);
        viewholder.btn_Default.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }
    private class viewHolderPayout extends RecyclerView.ViewHolder
    {
        TextView tv_Account_Type;
        TextView  tv_Added_On;
        TextView  tv_Account_Detail;
        TextView  tv_Account_Detail_Header;
        TextView  tv_Default;
        Button  btn_Transfer;
        Button  btn_Remove;
        Button  btn_Default;

        public viewHolderPayout(@NonNull View itemView) {
            super(itemView);

            tv_Account_Type = itemView.findViewById(R.id.tv_Payout_Account_List_Account_Type);
            tv_Added_On = itemView.findViewById(R.id.tv_Payout_Account_List_Added_On);
            tv_Account_Detail = itemView.findViewById(R.id.tv_Payout_Account_List_Account_Detail);
            tv_Account_Detail_Header = itemView.findViewById(R.id.tv_Payout_Account_List_Account_Detail_Header);
            tv_Default = itemView.findViewById(R.id.tv_Payout_Account_List_Default);

            btn_Transfer = itemView.findViewById(R.id.btn_Payout_Account_List_Transfer);
            btn_Remove = itemView.findViewById(R.id.btn_Payout_Account_List_Remove);
            btn_Default = itemView.findViewById(R.id.btn_Payout_Account_List_Default);
        }
    }
}
