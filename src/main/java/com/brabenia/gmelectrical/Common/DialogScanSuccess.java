/*
 * Full-screen dialog that announces the reward won from a scan. The message combines the won
 * amount and the coupon's base value, both formatted through Utility.rupeeFormat, and the Done
 * button dismisses the dialog. Values are fixed at construction and the text is built once in
 * onCreate.
 */
package com.brabenia.gmelectrical.Common;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brabenia.gmelectrical.R;

public class DialogScanSuccess extends Dialog {


    private String strMsg;
    /**
     * Won amount, formatted into the message.
     */
    private int Amount;
    /**
     * Value of the scanned coupon, formatted into the message.
     */
    private int Basevalue;
    private TextView tv_Dialog_Scan_Success_Msg;
    private Button btn_Dialog_Scan_Success_Done;


    public DialogScanSuccess(@NonNull Context context, String strMsg, int amount, int basevalue) {
        // Uses the FullScreenDialogStyle theme instead of the default dialog theme.
        super(context,R.style.FullScreenDialogStyle);
        this.strMsg = strMsg;
        this.Amount = amount;
        this.Basevalue = basevalue;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_scan_success);

        // The window fills the screen in both directions.
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);

        getWindow().setTitle("");
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tv_Dialog_Scan_Success_Msg = findViewById(R.id.tv_Dialog_Scan_Success_Msg);
        btn_Dialog_Scan_Success_Done = findViewById(R.id.btn_Dialog_Scan_Success_Done);


        // Each int is turned to a String before formatting, e.g. Amount 50 and Basevalue 500 pass
        // "50" and "500" to rupeeFormat.
        tv_Dialog_Scan_Success_Msg.setText("You have won a surprise value of " + Utility.getInstance().rupeeFormat(String.valueOf(Amount)) + " over a coupon of " + Utility.getInstance().rupeeFormat(String.valueOf(Basevalue)) + " and same is credited to your Dhan Barse Wallet");


        btn_Dialog_Scan_Success_Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

    }

}
