/*
 * Shows a square sample picture of a document chosen by the key passed in, with a close icon to
 * dismiss it. Keys "passportone", "passporttwo", "pan" and "personal" are matched without regard
 * to case, and any other key leaves the image as the layout defines it. PassangerCommonUI opens it
 * with entries of its DOCUMENTS array.
 */
package com.brabenia.gmelectrical.Common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brabenia.gmelectrical.R;

public class DialogPassengerReference extends Dialog {

    private final Context mContext;


    ImageView imv_Reference_Dialog_Close;
    ImageView imv_Dialog_Reference;
    /**
     * Key choosing which sample drawable to show; read once in onCreate.
     */
    private String calledFrom;


    public DialogPassengerReference(Context context, String callfrom) {
        super(context);
        this.mContext = context;
        calledFrom = callfrom;


    }

    // To Display This Dialog
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Has to come before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        // Only the close icon, or the back key, closes the sample.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_passenger_reference);

        DisplayMetrics dm_pop = this.mContext
                .getResources().getDisplayMetrics();
        // Full screen width; multiplying by 1 keeps it unchanged.
        int pop_width = (int) (dm_pop.widthPixels * 1);

        int pop_height = (int) (dm_pop.widthPixels);


        // Width is used for both sides, giving a square window, e.g. 1080 × 1080 px on a 1080 px
        // wide screen.
        getWindow().setLayout(pop_width, pop_width);

        getWindow().setGravity(Gravity.CENTER);

        imv_Reference_Dialog_Close = findViewById(R.id.imv_Reference_Dialog_Close);
        imv_Dialog_Reference = findViewById(R.id.imv_Dialog_Reference);


        imv_Reference_Dialog_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });


        // Checked in order with equalsIgnoreCase, so "PAN" and "pan" pick the same drawable.
        if (calledFrom.equalsIgnoreCase("passportone")){
            imv_Dialog_Reference.setImageDrawable(getContext().getDrawable(R.drawable.reference_passport_1));
        }else if (calledFrom.equalsIgnoreCase("passporttwo")){
            imv_Dialog_Reference.setImageDrawable(getContext().getDrawable(R.drawable.reference_passport_2));
        }else if (calledFrom.equalsIgnoreCase("pan")){
            imv_Dialog_Reference.setImageDrawable(getContext().getDrawable(R.drawable.reference_pan));
        }else if (calledFrom.equalsIgnoreCase("personal")){
            imv_Dialog_Reference.setImageDrawable(getContext().getDrawable(R.drawable.reference_personal));
        }




    }


}
