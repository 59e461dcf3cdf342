/*
 * A full-window dialog that shows one message passed to the constructor, with a single button that
 * dismisses it. The message is stored in the constructor and applied to the view only in onCreate,
 * after the layout is inflated. Callers can attach a dismiss listener to act once the user closes
 * it, as DialogTransferCoupon does.
 */
package com.brabenia.gmelectrical.CouponSharing;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.brabenia.gmelectrical.R;

public class DialogCouponShareSuccess extends Dialog
{
    private Button btn_Success;
    private TextView tv_Msg;
    private String strMsg;

    public DialogCouponShareSuccess(Context context,String strMsg){
        super(context);
        this.strMsg = strMsg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Android requires window features to be requested before setContentView; requesting one
        // later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it. The back key still can, since cancelable is
        // left unchanged.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_transfer_coupon__success);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        // A transparent window background lets the layout draw its own shape over the dimmed
        // screen.
        getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
        tv_Msg = (TextView)findViewById(R.id.tv_Coupon_Share_Success_Message);
        btn_Success = (Button)findViewById(R.id.btn_Coupon_Share_Success);
        tv_Msg.setText(strMsg);

        btn_Success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseDialog();
            }
        });
    }

    public void CloseDialog(){
        this.dismiss();
    }
}
