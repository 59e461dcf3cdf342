/*
 * Confirmation dialog for changing a card's status, with a free-text remark. The header asks about
 * blocking when cardStatus is 3 and about activating for any other value. A counter under the
 * remark shows its length out of 100. Cancel dismisses the dialog; Submit passes the remark to the
 * interfaceCardDetails callback from CardDetailsActivity, and onClick does not call dismiss for
 * it.
 */
package com.brabenia.gmelectrical.PineCards;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenia.gmelectrical.R;

public class DialogActivateDeactivateCard extends Dialog implements View.OnClickListener {
    Context mContext;
    private final CardDetailsActivity.interfaceCardDetails interfaceCardDetails;
    /**
     * Only compared with 3 in onCreate, to pick the header text.
     */
    private int cardStatus;
    EditText et_Remark;
    Button btn_Submit, btn_Cancel;
    TextView tv_Count, tv_Header;

    public DialogActivateDeactivateCard(Context mContext, CardDetailsActivity.interfaceCardDetails interfaceCardDetails, int cardStatus) {
        super(mContext);
        this.mContext = mContext;
        this.interfaceCardDetails = interfaceCardDetails;
        this.cardStatus = cardStatus;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_activate_deactivate_card);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        // The window spans the full screen width, wraps its height and is centred. The transparent
        // background replaces the default dialog background behind the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        et_Remark = (EditText) findViewById(R.id.et_Dialog_Activate_Deactivate_Card_Remark);
        btn_Submit = (Button) findViewById(R.id.btn_Dialog_Activate_Deactivate_Card_Submit);
        btn_Cancel = (Button) findViewById(R.id.btn_Dialog_Activate_Deactivate_Card_Cancel);
        tv_Count = findViewById(R.id.tv_Dialog_Activate_Deactivate_Card_Count);
        tv_Header = findViewById(R.id.tv_Dialog_Activate_Deactivate_Card_Header);

        if (cardStatus == 3){
            tv_Header.setText("Are you sure you want to Block this card?");
        }else {
            tv_Header.setText("Are you sure you want to Activate this card?");
        }
        et_Remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s, which holds the same text. For example, five
                // typed characters show '5/100'.
                String strRemark = et_Remark.getText().toString();
                int len = strRemark.length();
                tv_Count.setText(len + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btn_Cancel.setOnClickListener(this);
        btn_Submit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == btn_Cancel){
            dismiss();
        }else if (v == btn_Submit){
            // The remark is passed as typed, even when it is empty; no length or content check
            // happens here.
            interfaceCardDetails.changeCardStatus(et_Remark.getText().toString());
        }
    }
}
