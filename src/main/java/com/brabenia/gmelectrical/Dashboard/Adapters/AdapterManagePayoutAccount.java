/*
 * Lists a user's payout accounts and lets each row be removed or made the default. The detail
 * column depends on words in the payout type text. UPI entries show the UPI address. Wallet
 * entries show the mobile number and append the account type to the title. Bank entries show the
 * account number and append the bank name. Remove and Set as Default each open a confirmation
 * dialog that cannot be cancelled; on confirm, the account ID goes to the callback from the wallet
 * account screen, which performs the change. The Transfer button is always hidden in this list.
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

import com.brabenia.gmelectrical.Dashboard.ManageWalletAccountActivity;
import com.brabenia.gmelectrical.Dashboard.Model.ViewPayoutAccountData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Objects;

public class AdapterManagePayoutAccount extends RecyclerView.Adapter {

    private final ArrayList<ViewPayoutAccountData> arrList;
    private Context context;
    /**
     * Callback that carries out removal and default changes; the adapter never edits the list
     * itself.
     */
    private final ManageWalletAccountActivity.AddDeleteAccount addDeleteAccount;

    public AdapterManagePayoutAccount(Context context, ArrayList<ViewPayoutAccountData> arrList, ManageWalletAccountActivity.AddDeleteAccount addDeleteAccount) {
        this.arrList = arrList;
        this.context = context;
        this.addDeleteAccount = addDeleteAccount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.payout_account_list_row, parent, false);
        return new viewHolderPayout(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        viewHolderPayout payout = (viewHolderPayout) holder;
        ViewPayoutAccountData objData = arrList.get(position);


        payout.tv_Account_Type.setText(objData.getAccountPayoutType());
        // The creation date is shown as the raw string from the record.
        payout.tv_Added_On.setText(objData.getCreatedt());
        // The default column shows the isDefault text unchanged; the same value is compared with
        // "yes" below.
        payout.tv_Default.setText(objData.getIsDefault());


        // Matching is a case-insensitive substring test, so "UPI", "upi" and "Upi Id" all take
        // this branch; the three checks are separate ifs, so a type containing several keywords
        // ends with the header and detail from the last one that matches.
        if (objData.getAccountPayoutType().toLowerCase().contains("upi")) {
            payout.tv_Account_Detail_Header.setText("UPI Address");
            payout.tv_Account_Detail.setText(objData.getUPIAddress());
            objData.getUPIAddress();
        }
        if (objData.getAccountPayoutType().toLowerCase().contains("wallet")) {
            payout.tv_Account_Detail_Header.setText("Mobile No");
            payout.tv_Account_Detail.setText(objData.getUserAccountMobileNo());
            objData.getUserAccountMobileNo();

            // The title is rewritten here; for example, type "Wallet" with account type "Prepaid"
            // shows "Wallet - Prepaid".
            payout.tv_Account_Type.setText(objData.getAccountPayoutType() + " - " + objData.getAccountType());
        }
        if (objData.getAccountPayoutType().toLowerCase().contains("bank")) {
            payout.tv_Account_Detail_Header.setText("Account No");
            payout.tv_Account_Detail.setText(objData.getBankAccountNo());
            objData.getBankAccountNo();

            // The title becomes the payout type, a dash and the bank name, for example "Bank - "
            // followed by the record's bank name.
            payout.tv_Account_Type.setText(objData.getAccountPayoutType() + " - " + objData.getBankName());
        }

        //===========
        //Buttons
        //===========
        payout.btn_Transfer.setVisibility(View.GONE);
        // Visibility is reset on every bind because rows are recycled: Transfer is hidden and both
        // action buttons start visible before the default check.
        payout.btn_Remove.setVisibility(View.VISIBLE);
        payout.btn_Default.setVisibility(View.VISIBLE);

        // Hide Set as Default button, if it is default.
        if (objData.getIsDefault().equalsIgnoreCase("yes")) {
            // Only "yes", ignoring case, hides the button, so "Yes" and "YES" count but values
            // such as "true" do not.
            payout.btn_Default.setVisibility(View.GONE);
        }

        // Set on Click on "Remove" button in Payout Account
        payout.btn_Remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull makes a null context fail at tap time, before the builder uses
                // it.
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));
                builder.setMessage("Are you sure you want to remove this Account");
                // Not cancelable, so the back key and taps outside do not close it; the user must
                // choose Remove or Cancel.
                builder.setCancelable(false);
                builder.setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only the account ID is passed on; the removal itself is done by the
                        // callback.
                        addDeleteAccount.removeAccount(objData.getUserAccountID());
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }

        });

        // Set on Click on "Set As Default" button in Payout Account
        payout.btn_Default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(context));
                builder.setMessage("Are you sure you want to set this Account as default");
                builder.setCancelable(false);
                builder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Same confirmation flow as Remove, passing the account ID to the
                        // callback's default-setting method.
                        addDeleteAccount.setDefaultAccount(objData.getUserAccountID());
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrList.size();
    }

    /**
     * Holder that caches the row's five text views and three buttons once, at creation.
     */
    private class viewHolderPayout extends RecyclerView.ViewHolder {

        TextView tv_Account_Type, tv_Added_On, tv_Account_Detail, tv_Default, tv_Account_Detail_Header;
        Button btn_Transfer, btn_Remove, btn_Default;

        public viewHolderPayout(View view) {
            super(view);

            tv_Account_Type = view.findViewById(R.id.tv_Payout_Account_List_Account_Type);
            tv_Added_On = view.findViewById(R.id.tv_Payout_Account_List_Added_On);
            tv_Account_Detail = view.findViewById(R.id.tv_Payout_Account_List_Account_Detail);
            tv_Account_Detail_Header = view.findViewById(R.id.tv_Payout_Account_List_Account_Detail_Header);
            tv_Default = view.findViewById(R.id.tv_Payout_Account_List_Default);

            btn_Transfer = view.findViewById(R.id.btn_Payout_Account_List_Transfer);
            btn_Remove = view.findViewById(R.id.btn_Payout_Account_List_Remove);
            btn_Default = view.findViewById(R.id.btn_Payout_Account_List_Default);

        }
    }

}
