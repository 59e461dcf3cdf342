/*
 * Shows a centered, undecorated dialog with the counter-boy layout, sized to 85% of the screen
 * width and its content's height, with a transparent window background so only the layout's own
 * drawing shows.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.brabenia.gmelectrical.R;

public class DialogUpdateCounterBoy extends Dialog {
    private Context mContext;

    public DialogUpdateCounterBoy(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dims what is behind the dialog, and touches outside it do not cancel it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_update_counter_boy);
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        // Example: a 1080-pixel-wide screen gives 918.0, cast to 918 pixels.
        double width = (metrics.widthPixels * 0.85);
        int height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout((int) width, height);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        // Clears the default window background so the layout's own background and corners are what
        // show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
