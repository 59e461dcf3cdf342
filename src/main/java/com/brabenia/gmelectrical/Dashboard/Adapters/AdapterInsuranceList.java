/*
 * Shows insurance records one per row, with policy, holder and nominee details, a PDF download
 * icon and an Update button that appears only for records not opted into insurance. Tapping Update
 * disables the button and asks the activity callback to reset its image. It then opens an update
 * dialog for that record and keeps it in a field the activity can fetch through getDialogInstance.
 * When that dialog is dismissed, a delayed task refreshes the list through the callback if the
 * dialog reports success, then re-enables the button. The callback is shared by the adapter, each
 * dialog and the owning activity.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.DialogUpdateInsurance;
import com.brabenia.gmelectrical.Dashboard.InsuranceListActivity;
import com.brabenia.gmelectrical.Dashboard.Model.InsuranceData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterInsuranceList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Callback from the insurance list activity, also handed to every update dialog; the adapter
     * uses its resetImage and updateList.
     */
    final private InsuranceListActivity.interfaceInsurance interfaceInsurance;
    private final ArrayList<InsuranceData> arrInsuranceList;
    /**
     * Dialog opened by the latest Update tap, replaced on each tap; it is null until the first
     * tap.
     */
    DialogUpdateInsurance dialogUpdateInsurance;

    public AdapterInsuranceList(Context context, ArrayList<InsuranceData> arrInsuranceList, InsuranceListActivity.interfaceInsurance interfaceInsurance) {
        this.context = context;
        this.arrInsuranceList = arrInsuranceList;
        this.interfaceInsurance = interfaceInsurance;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.insurance_row, parent, false);
        return new viewHolderInsuranceList(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates viewHolderInsuranceList
        // instances.
        viewHolderInsuranceList objHolder = (viewHolderInsuranceList) holder;

        InsuranceData objData = arrInsuranceList.get(position);

        objHolder.tv_Insurance_Name.setText(objData.getName());
        objHolder.tv_Type.setText(objData.getType());
        // The raw sum insured is passed through the shared rupee formatter instead of being shown
        // as is.
        objHolder.tv_Sum_Assured.setText(Utility.getInstance().rupeeFormat(objData.getSumInsured()));
        objHolder.tv_UserNm.setText(objData.getUserName());
        objHolder.tv_Gender.setText(objData.getGender());
        objHolder.tv_DOB.setText(objData.getDateOfBirth());
        objHolder.tv_PanNo.setText(objData.getPanCardNo());
        // Boolean flags are shown as the text "Yes" or "No".
        objHolder.tv_Family_Included.setText(objData.getIncludedFamily() ? "Yes" : "No");
        objHolder.tv_Maritial_Status.setText(objData.getMaritalStatus());
        objHolder.tv_Nominee_Relationship.setText(objData.getRelationship());
        objHolder.tv_Nominee_Name.setText(objData.getNameOfNominee());
        objHolder.tv_Start_Date.setText(objData.getStartDate());
        objHolder.tv_End_Date.setText(objData.getEndDate());
        objHolder.tv_Insurance_Row_Remark.setText(objData.getRemark());
        objHolder.tv_Opted_Insurance.setText(objData.getIsOptedForInsurance() ? "Yes" : "No");

        objHolder.imv_Pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Downloads the record's PDF through the shared utility, passing the insurance
                // name as the name argument.
                Utility.getInstance().downloadFile(context, objData.getPdfUrl(), objData.getName());
            }
        });

        // If Insurance is taken, remove Update button
        if (objData.getIsOptedForInsurance()) {
            // Both branches are needed because rows are recycled: a row that once hid the button
            // must show it again for a record that has not opted in.
            objHolder.btn_Update.setVisibility(View.GONE);
        } else {
            objHolder.btn_Update.setVisibility(View.VISIBLE);
        }

        // Button Update click
        objHolder.btn_Update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays unclickable until the delayed task below re-enables it, so
                // repeated taps cannot stack several dialogs.
                view.setClickable(false);
                // Called before the dialog is created, so the activity's reset is complete before
                // the new dialog can use the same callback.
                interfaceInsurance.resetImage();

                // The dialog receives the record's serial number, PAN number, user name and date
                // of birth, plus the shared callback.
                final DialogUpdateInsurance openedDialog = new DialogUpdateInsurance(context, objData.getSlNo(),objData.getPanCardNo(), objData.getUserName(), objData.getDateOfBirth(), interfaceInsurance);
                // The field points to the newest dialog for getDialogInstance, while the local
                // variable keeps the dialog this tap opened.
                dialogUpdateInsurance = openedDialog;
                dialogUpdateInsurance.show();

                dialogUpdateInsurance.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs 1000 ms after dismissal, on the thread that dismissed the dialog.
                        // The list refreshes only when the dialog reports isSuccess. The check
                        // reads the dialog opened by this tap, not the shared field.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(openedDialog.isSuccess){
                                    interfaceInsurance.updateList();
                                }
                                // view is the tapped button captured by onClick, so that button is
                                // re-enabled whether or not the list was refreshed.
                                view.setClickable(true);
                            }
                        }, 1000);
                    }
                });

            }
        });
    }

    /**
     * Returns the dialog from the most recent Update tap, or null if none has been opened; once a
     * later tap replaces it, an earlier dialog cannot be reached here.
     */
    public DialogUpdateInsurance getDialogInstance() {
        return dialogUpdateInsurance;
    }

    @Override
    public int getItemCount() {
        return arrInsuranceList.size();
    }

    /**
     * Holder that caches the row's fifteen text views, the PDF icon and the Update button once, at
     * creation.
     */
    private class viewHolderInsuranceList extends RecyclerView.ViewHolder {

        TextView tv_Insurance_Name, tv_Type, tv_Sum_Assured, tv_UserNm, tv_Gender, tv_DOB, tv_PanNo, tv_Family_Included,
                tv_Maritial_Status, tv_Nominee_Relationship, tv_Nominee_Name, tv_Start_Date, tv_End_Date, tv_Opted_Insurance, tv_Insurance_Row_Remark;

        ImageView imv_Pdf;

        Button btn_Update;

        public viewHolderInsuranceList(@NonNull View view) {
            super(view);

            tv_Insurance_Name = view.findViewById(R.id.tv_Insurance_Row_Insurance_Name);
            tv_Type = view.findViewById(R.id.tv_Insurance_Row_Type);
            tv_Sum_Assured = view.findViewById(R.id.tv_Insurance_Row_Sum_Assured);
            tv_UserNm = view.findViewById(R.id.tv_Insurance_Row_UserNm);

            tv_Gender = view.findViewById(R.id.tv_Insurance_Row_Gender);
            tv_DOB = view.findViewById(R.id.tv_Insurance_Row_DOB);
            tv_PanNo = view.findViewById(R.id.tv_Insurance_Row_PanNo);
            tv_Family_Included = view.findViewById(R.id.tv_Insurance_Row_Family_Included);

            tv_Maritial_Status = view.findViewById(R.id.tv_Insurance_Row_Maritial_Status);
            tv_Nominee_Relationship = view.findViewById(R.id.tv_Insurance_Row_Nominee_Relationship);
            tv_Nominee_Name = view.findViewById(R.id.tv_Insurance_Row_Nominee_Name);
            tv_Start_Date = view.findViewById(R.id.tv_Insurance_Row_Start_Date);
            tv_End_Date = view.findViewById(R.id.tv_Insurance_Row_End_Date);
            tv_Opted_Insurance = view.findViewById(R.id.tv_Insurance_Row_Opted_Insurance);
            tv_Insurance_Row_Remark = view.findViewById(R.id.tv_Insurance_Row_Remark);

            imv_Pdf = view.findViewById(R.id.imv_Insurance_Row_Pdf);

            btn_Update = view.findViewById(R.id.btn_Insurance_Row_Update);
        }
    }
}
