/*
 * Blocking dialog that shows the counter-boy message from Utility. Its only exit is Logout, which
 * clears the "TokenData" and "LoginData" preferences and restarts at UserCatSelectionActivity in a
 * fresh task.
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

import com.brabenia.gmelectrical.Login.UserCatSelectionActivity;
import com.brabenia.gmelectrical.R;

public class DialogCounterBoyInactive extends Dialog {
  private final Context mContext;
  TextView tv_Cb_Inactive_text;
  Button btn_Cb_Inactive_Logout;

  public DialogCounterBoyInactive(Context context) {
    super(context);
    this.mContext = context;

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    // Must come before setContentView, because Android rejects window features requested after
    // content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setCanceledOnTouchOutside(false);
    setContentView(R.layout.custom_dialog_counterboy_inactive);

    // 95% of the screen width, so a 1080 px wide screen gives 1026 px.
    int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);

    getWindow().setLayout(width,  WindowManager.LayoutParams.WRAP_CONTENT);
    getWindow().setGravity(Gravity.CENTER);

    tv_Cb_Inactive_text = findViewById(R.id.tv_Cb_Inactive_text);
    btn_Cb_Inactive_Logout = findViewById(R.id.btn_Cb_Inactive_Logout);

    tv_Cb_Inactive_text.setText(Utility.getInstance().getCounterBoyMessage());

    btn_Cb_Inactive_Logout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // commit is synchronous, so both stores are empty before the next activity can read them.
        mContext.getSharedPreferences("TokenData",Context.MODE_PRIVATE).edit().clear().commit();
        mContext.getSharedPreferences("LoginData",Context.MODE_PRIVATE).edit().clear().commit();
        Intent intent = new Intent(mContext, UserCatSelectionActivity.class);

        // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back cannot return
        // to screens that were open before logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_SINGLE_TOP
          | Intent.FLAG_ACTIVITY_CLEAR_TASK
          | Intent.FLAG_ACTIVITY_NEW_TASK);

        mContext.startActivity(intent);

        // The cast throws when the context is not an Activity; that is ignored and only the new
        // activity start takes effect.
        try {
          ((Activity)mContext).finish();
        }
        catch (Exception e){}

      }
    });

  }

  /**
   * The empty override swallows Back, so outside touches and Back both leave the dialog open.
   */
  @Override
  public void onBackPressed() {}
}
