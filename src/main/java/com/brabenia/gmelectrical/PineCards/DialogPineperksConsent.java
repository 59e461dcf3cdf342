/*
 * Shows the KYC consent layout full screen, with no title bar and a header that reads "KYC
 * Consent". Outside touches don't close it, but the header's back area does. DialogAddReissueCard
 * opens it from its consent text and enables that text again when this dialog is dismissed.
 */
package com.brabenia.gmelectrical.PineCards;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brabenia.gmelectrical.R;

public class DialogPineperksConsent extends Dialog {

    public DialogPineperksConsent(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Window features must be requested before setContentView, so this call stays above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pine_perk_consent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setTitle("");
        // The transparent window background lets the layout draw its own background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvHeader = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Back = findViewById(R.id.rl_Header_Back);
        tvHeader.setText("KYC Consent");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogPineperksConsent.this.dismiss();
            }
        });
    }
}
