/*
 * Shows a full-width, centered dialog with no title that collects a comment before disapproving a
 * user. The views are looked up in onCreate, and onClick relies on those fields. The close icon
 * dismisses the dialog. The disapprove button first checks that the comment is not empty, then
 * passes false and the comment text to the callback supplied at construction.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Login.QuestionAnswerFragment;
import com.brabenia.gmelectrical.R;

public class DialogSalesExDisApprove extends Dialog implements View.OnClickListener {
    /**
     * Receives the disapproval outcome. It is set once in the constructor, and the dialog does not
     * dismiss itself after calling it.
     */
    private final QuestionAnswerFragment.interfaceSalesEx interfaceSalesEx;

    private ImageView imv_Sales_DisApprove_Close;
    private Button btn_Sales_DisApprove;
    private EditText et_Sales_DisApprove_Comment;

    public DialogSalesExDisApprove(Context context, QuestionAnswerFragment.interfaceSalesEx interfaceSalesEx) {
        super(context);

        this.interfaceSalesEx = interfaceSalesEx;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature has to run before setContentView, otherwise Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_add_salesex_disapprove);
        // Runs after setContentView so the window becomes screen-wide while its height follows the
        // content.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");

        imv_Sales_DisApprove_Close = (ImageView) findViewById(R.id.imv_Sales_DisApprove_Close);
        btn_Sales_DisApprove = (Button) findViewById(R.id.btn_Sales_DisApprove);
        et_Sales_DisApprove_Comment = (EditText) findViewById(R.id.et_Sales_DisApprove_Comment);

        imv_Sales_DisApprove_Close.setOnClickListener(this);
        btn_Sales_DisApprove.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares by reference against the views found in onCreate, so a click on any other view
        // does nothing.
        if (view == imv_Sales_DisApprove_Close) {
            dismiss();
        } else if (view == btn_Sales_DisApprove) {
           // An empty comment only raises an alert. Whitespace-only text is not empty and passes
           // this check.
           if (et_Sales_DisApprove_Comment.getText().toString().isEmpty()) {
               Utility.getInstance().ShowAlertDialog(getContext(),"Please enter Comments");
           } else {
               // The dialog stays open after this call, so closing it is left to the callback's
               // owner or the close icon.
               interfaceSalesEx.DisApprroveUser(false,et_Sales_DisApprove_Comment.getText().toString());
           }
        }
    }
}
