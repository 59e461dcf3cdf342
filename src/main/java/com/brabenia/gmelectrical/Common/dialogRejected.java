/*
 * Shows a modal dialog telling the user the profile was rejected, with the branch contact number
 * and email taken from Utility, and one button that logs out. The button clears stored preference
 * groups, starts either the master-user home screen or the user category selection screen, then
 * finishes the hosting activity, so the dialog must be built with an Activity context. Back
 * presses and outside touches do not close it.
 */
package com.brabenia.gmelectrical.Common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.brabenia.gmelectrical.Login.MasterUserHomeActivity;
import com.brabenia.gmelectrical.Login.UserCatSelectionActivity;
import com.brabenia.gmelectrical.R;

public class dialogRejected extends Dialog {

    private final Context mContext;
    TextView tv_Dialog_Rejected;
    Button btn_Banner_Logout;
    public dialogRejected(Context context) {
        super(context);
        mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_rejected);
        // The width is 95% of the screen, truncated to an int: a 1080-pixel-wide display gives
        // 1026. The height fills the parent.
        int newWidth = (int) ( mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        getWindow().setLayout(newWidth, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        tv_Dialog_Rejected=findViewById(R.id.tv_Dialog_Rejected);
        btn_Banner_Logout=findViewById(R.id.btn_Banner_Logout);

        String response="Your profile is Rejected. For more information please contact us at "+Utility.getInstance().getBranchContactNo();
        response=response+" Or Email us at  "+Utility.getInstance().getBranchEmail();
        tv_Dialog_Rejected.setText(response);
        btn_Banner_Logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A master user keeps TokenData and OrderCartData; only LoginData and
                // RewardCartData are cleared before returning to the master home. commit() writes
                // synchronously, so the cleared values are stored before the next activity starts.
                if(Utility.getInstance().getIsMasterUser(getContext()))
                {
                    getContext().getSharedPreferences("LoginData", 0).edit().clear().commit();
                    getContext().getSharedPreferences("RewardCartData", 0).edit().clear().commit();
                    Intent intent = new Intent(getContext(), MasterUserHomeActivity.class);
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                }
                else
                {
                    // A regular user loses all four preference groups. The flags start a new task
                    // with the selection screen as its only activity, so the back key cannot
                    // return to earlier screens.
                    getContext().getSharedPreferences("TokenData", 0).edit().clear().commit();
                    getContext().getSharedPreferences("LoginData", 0).edit().clear().commit();
                    getContext().getSharedPreferences("RewardCartData", 0).edit().clear().commit();
                    getContext().getSharedPreferences("OrderCartData",0).edit().clear().commit();
                    Intent intent = new Intent(getContext(), UserCatSelectionActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    /**
     * Left empty so the back key cannot dismiss the dialog, which leaves the logout button as the
     * user's way out.
     */
    @Override
    public void onBackPressed() {

    }
}
