/*
 * Shows a result dialog after a points transfer, revoke or conversion, filling its text views from
 * a JSON object the caller supplies. The calledFrom value picks which fields and wording are used;
 * any other value leaves the layout's own texts in place. Of the three buttons, one closes the
 * dialog, one closes it with isTransferAgain set for the caller to read, and one captures the
 * content area as a JPEG. That image is offered through the system share sheet using a
 * FileProvider URI.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.brabenia.gmelectrical.Common.ScreenshotUtils;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;

import java.io.File;

import org.json.JSONObject;

public class DialogPointsSummary extends Dialog implements View.OnClickListener {

    /**
     * Kept to supply the package name for the FileProvider authority.
     */
    private Context mContext;
    private TextView tv_Dialog_Transfer_Header, tv_Dialog_Transfer_Header_Points,
            tv_Dialog_Transfer_TransTo, tv_Dialog_Transfer_TransFrom,
            tv_Dialog_Transfer_RegNo, tv_Dialog_Transfer_Id,
            tv_Dialog_Transfer_Date, tv_Dialog_Transfer_Total_Points,
            tv_Dialog_Transfer_To_Account;
    private Button btn_Dialog_Transfer_Trans_Another, btn_Dialog_Transfer_Close, btn_Dialog_Transfer_Share;
    private LinearLayout rootContent;
    /**
     * Matched case-insensitively against transfer, revoke and convert in onCreate.
     */
    private String calledFrom = "";
    /**
     * Set true only by the transfer-another button, just before dismissing. The close button
     * leaves it false, so reading it after dismissal tells which button closed the dialog.
     */
    public Boolean isTransferAgain = false;
    /**
     * Reply data shown in the dialog. Its TransNo also names the shared screenshot file.
     */
    private final JSONObject objData;

    public DialogPointsSummary(@NonNull Context context, String calledFrom, JSONObject objData, String strType) {
        super(context);
        mContext = context;
        this.calledFrom = calledFrom;
        this.objData = objData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        // The window settings mirror the other dialogs: no title, no cancel on outside touch, full
        // width and content height, centred.
        setContentView(R.layout.custom_dialog_transfer_success);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        tv_Dialog_Transfer_Header = (TextView) findViewById(R.id.tv_Dialog_Transfer_Header);
        tv_Dialog_Transfer_Header_Points = (TextView) findViewById(R.id.tv_Dialog_Transfer_Header_Points);
        tv_Dialog_Transfer_TransTo = (TextView) findViewById(R.id.tv_Dialog_Transfer_TransTo);
        tv_Dialog_Transfer_TransFrom = (TextView) findViewById(R.id.tv_Dialog_Transfer_TransFrom);
        tv_Dialog_Transfer_RegNo = (TextView) findViewById(R.id.tv_Dialog_Transfer_RegNo);
        tv_Dialog_Transfer_Id = (TextView) findViewById(R.id.tv_Dialog_Transfer_Id);
        tv_Dialog_Transfer_Date = (TextView) findViewById(R.id.tv_Dialog_Transfer_Date);
        tv_Dialog_Transfer_Total_Points = (TextView) findViewById(R.id.tv_Dialog_Transfer_Total_Points);
        tv_Dialog_Transfer_To_Account = (TextView) findViewById(R.id.tv_Dialog_Transfer_To_Account);
        btn_Dialog_Transfer_Trans_Another = (Button) findViewById(R.id.btn_Dialog_Transfer_Trans_Another);
        btn_Dialog_Transfer_Close = (Button) findViewById(R.id.btn_Dialog_Transfer_Close);
        btn_Dialog_Transfer_Share = (Button) findViewById(R.id.btn_Dialog_Transfer_Share);
        rootContent = (LinearLayout) findViewById(R.id.ll_Dialog_Points_Summary_Rootview);

        btn_Dialog_Transfer_Trans_Another.setOnClickListener(this  );
        btn_Dialog_Transfer_Close.setOnClickListener(this  );
        btn_Dialog_Transfer_Share.setOnClickListener(this  );

        // These are three separate checks, but calledFrom can match at most one of them.
        if (calledFrom.equalsIgnoreCase("transfer")) {
            tv_Dialog_Transfer_Header.setText("GDP Successfully Transferred!!");
            tv_Dialog_Transfer_Header_Points.setText(objData.optString("Points") + " points");
            tv_Dialog_Transfer_TransTo.setText("Transferred To - " + objData.optString("RetailerName"));
            tv_Dialog_Transfer_TransFrom.setText("Transferred From - " + objData.optString("DealerName"));
            tv_Dialog_Transfer_RegNo.setText("Reg No - " + objData.optString("RegNo"));
            tv_Dialog_Transfer_Id.setText("Points Transfer Id - " + objData.optString("TransNo"));
            tv_Dialog_Transfer_Date.setText(objData.optString("Transdate"));
            tv_Dialog_Transfer_Total_Points.setText(objData.optString("Points") + " points");
            tv_Dialog_Transfer_To_Account.setText("Congratulation !! You have earned " + objData.optString("Points") + " Dealer reward points (DRP)");
        }

        // A revoke has no recipient, so the transferred-to line is hidden.
        if (calledFrom.equalsIgnoreCase("revoke")) {
            tv_Dialog_Transfer_Header.setText("Revoked Successfully!!");
            tv_Dialog_Transfer_Header_Points.setText(objData.optString("Points") + " points");
            tv_Dialog_Transfer_TransFrom.setText("Revoked From - " + objData.optString("RetailerName"));
            tv_Dialog_Transfer_RegNo.setText("Reg No - " + objData.optString("RegNo"));
            tv_Dialog_Transfer_Id.setText("Points Transfer Id - " + objData.optString("TransNo"));
            tv_Dialog_Transfer_Date.setText(objData.optString("Transdate"));
            tv_Dialog_Transfer_Total_Points.setText(objData.optString("Points") + " points");
            tv_Dialog_Transfer_To_Account.setText("DRP revoked from your account");
            tv_Dialog_Transfer_TransTo.setVisibility(View.GONE);
        }

        // A conversion sets no reg number, transfer id or date, so those views keep their layout
        // text. The header shows TransferToCompany, while the total and the closing line use
        // Points.
        if (calledFrom.equalsIgnoreCase("convert")) {
            tv_Dialog_Transfer_Header.setText("Converted Successfully!!");
            tv_Dialog_Transfer_Header_Points.setText(objData.optString("TransferToCompany") + " points");
            tv_Dialog_Transfer_TransTo.setText("Transferred To - Goldmedal");
            tv_Dialog_Transfer_TransFrom.setText("Transferred From - " + Utility.getInstance().getShopName());
            tv_Dialog_Transfer_Total_Points.setText(objData.optString("Points") + " points");
            tv_Dialog_Transfer_To_Account.setText("Congratulation !! You have earned " + objData.optString("Points") + " GSD");
        }
        // Any exception from the rate-app prompt is caught and ignored, so the summary stays on
        // screen.
        try {
            Utility.getInstance().showRateApp(getOwnerActivity());
        } catch (Exception e) {

        }

    }

    /**
     * Buttons are compared by identity, and each click matches exactly one branch.
     */
    @Override
    public void onClick(View view) {
        if (view == btn_Dialog_Transfer_Trans_Another) {
            isTransferAgain = true;
            dismiss();
        }
        if (view == btn_Dialog_Transfer_Close) {
            dismiss();
        }
        if(view==btn_Dialog_Transfer_Share){
            takeScreenshot();
        }
    }

    /**
     * Captures rootContent as a bitmap, stores it under the TransNo name with a .jpg extension in
     * the directory ScreenshotUtils supplies, and then shares it. For TransNo 12345, the file is
     * 12345.jpg. A null bitmap or a null stored file ends in a failure alert instead.
     */
    private void takeScreenshot( ) {
        Bitmap screenShot = ScreenshotUtils.getScreenShot( rootContent );
        File imageFile = null;
        if( screenShot != null ) {
            File mainDirectoryName = ScreenshotUtils.getMainDirectoryName( getContext() );
            imageFile = ScreenshotUtils.store( screenShot, objData.optString("TransNo") + ".jpg", mainDirectoryName );
        }
        if( imageFile != null ) {
            shareScreenshot( imageFile );
        } else {
            Utility.getInstance().ShowAlertDialog(getContext(),"Failed To take Screen Shot");
        }
    }

    /**
     * The authority is the package name plus .Common.GenericFileProvider and has to name a
     * provider the app declares. The read-URI grant lets the receiving app open the image. An
     * IllegalArgumentException from getUriForFile, which is raised for a file outside the
     * provider's configured paths, is only logged, and no share sheet appears.
     */
    private void shareScreenshot( File imageFile ) {
        try {
            Uri uri = FileProvider.getUriForFile( getContext(), mContext.getPackageName() + ".Common.GenericFileProvider", imageFile );
            Intent shareIntent = new Intent();
            shareIntent.setAction( Intent.ACTION_SEND );
            shareIntent.setType( "image/*" );
            shareIntent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION );
            shareIntent.putExtra( Intent.EXTRA_STREAM, uri );

            getContext().startActivity( Intent.createChooser( shareIntent, "Share" ) );
        } catch ( IllegalArgumentException ex ) {
            Log.e( "File Selector", "The selected file can't be shared: " + imageFile.toString() );
        }
    }

}
