/*
 * Shows one image from a URL in a square popup where it can be zoomed. Glide loads the URL into a
 * ZoomageView, which handles the pinch gestures itself, and shows the no_image drawable if loading
 * fails. The close icon is the only control this dialog wires up.
 */
package com.brabenia.gmelectrical.Common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.brabenia.gmelectrical.R;

public class DialogZoomInImages extends Dialog {


    private Context mContext;
    /**
     * Address of the picture; Glide loads it when the dialog is created.
     */
    private final String imgUrl;


    ImageView imv_ZoomIn_Dialog_Close;
    ImageView imv_ZoomIn_Dialog;
    ZoomageView zoomageView;

    private ScaleGestureDetector scaleGestureDetector;
    private float mScaleFactor = 1.0f;


    public DialogZoomInImages(Context context, String imgUrl) {
        super(context);
        this.mContext = context;
        this.imgUrl = imgUrl;

    }

    // To Display This Dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_image_zoom);

        DisplayMetrics dm_pop = this.mContext
                .getResources().getDisplayMetrics();
        int pop_width = (int) (dm_pop.widthPixels * 0.95);

        // Height is also taken from the width, so the window is square, e.g. 1080 px wide gives
        // 1026 × 1026 px.
        int pop_height = (int) (dm_pop.widthPixels * 0.95);


        getWindow().setLayout(pop_width, pop_height);

        getWindow().setGravity(Gravity.CENTER);

        imv_ZoomIn_Dialog_Close = findViewById(R.id.imv_ZoomIn_Dialog_Close);

        zoomageView = findViewById(R.id.myZoomageView);


        // Loading runs in the background and fills the view when it finishes; if it fails, the
        // no_image drawable is shown instead.
        Glide.with(mContext).load(imgUrl)
                .error(R.drawable.no_image)
                .into(zoomageView);


        imv_ZoomIn_Dialog_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

    }


}
