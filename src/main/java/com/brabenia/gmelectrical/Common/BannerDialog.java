/*
 * Shows a modal banner that loads its background image from the insurance image value held by
 * Utility, and offers a close icon and a button that opens InsuranceListActivity. All setup runs
 * in onCreate in a fixed order: window flags and size first, then content view and view lookup,
 * then the optional image load, then the two click handlers. Both handlers end by dismissing the
 * dialog.
 */
package com.brabenia.gmelectrical.Common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brabenia.gmelectrical.Dashboard.InsuranceListActivity;
import com.brabenia.gmelectrical.R;

public class BannerDialog extends Dialog {

    ImageView imgBannerClose;
    ImageView imgBannerBackground;
    private Button btn_Show;
    /**
     * Context from the constructor, used for the display metrics, the Glide load and starting the
     * list screen.
     */
    private Context mContext;

    public BannerDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog do not close it, so the close icon and the show button are
        // the ways provided to dismiss it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_banner);
        //Dialog width is 95% of the screen width, taken from the display metrics
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // On a 1080-pixel-wide screen this gives 1080 * 0.95 = 1026 pixels, and the cast drops any
        // fraction.
        int width = (int) (screenWidth * .95);
        getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);

        imgBannerClose = (ImageView) findViewById(R.id.imgBannerClose);
        imgBannerBackground = (ImageView) findViewById(R.id.imgBannerBackground);
        btn_Show = (Button) findViewById(R.id.btn_Banner_Show);

        try {
            // The image loads only when the stored value is non-empty; any exception, such as a
            // null value failing isEmpty, is swallowed, and the dialog still opens without a
            // background.
            if (!Utility.getInstance().getInsuranceImg().isEmpty()) {
                RequestOptions requestOptions = new RequestOptions();
                // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk,
                // so reopening the banner can reuse them instead of fetching again.
                requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext).load(Utility.getInstance().getInsuranceImg()).apply(requestOptions).into(imgBannerBackground);

            }
        } catch (Exception e) {

        }
        imgBannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btn_Show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), InsuranceListActivity.class);
                // Starts the list screen through the stored context, then dismisses so the banner
                // is not left over the new screen.
                mContext.startActivity(intent);
                dismiss();
            }
        });
    }
}
