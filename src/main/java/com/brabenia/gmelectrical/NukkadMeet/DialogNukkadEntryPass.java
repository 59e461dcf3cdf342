/*
 * Shows a QR code built from the user id and unique key given by the caller, joined by a comma.
 * onCreate sets up an untitled, dimmed, wrap-content window with a transparent background and
 * centres it. It then encodes the text as a 400 by 400 QR matrix with ZXing, turns the matrix into
 * a bitmap and places it in the image view. Touches outside the dialog do not close it, so the
 * close icon dismisses it.
 */
package com.brabenia.gmelectrical.NukkadMeet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.brabenia.gmelectrical.R;

public class DialogNukkadEntryPass extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private ImageView imv_Dialog_Nukkad_Pass_Close, imv_Dialog_Nukkad_Pass_Qrcode;
    private String UserId,UniqueKey;
    /**
     * Only stores the values; they are not encoded until onCreate runs when the dialog is first
     * shown.
     */
    public DialogNukkadEntryPass(Context context,String UserId, String UniqueKey) {
        super(context);
        this.mContext=context;
        this.UserId=UserId;
        this.UniqueKey=UniqueKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature has to be called before setContentView, because the framework
        // refuses window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_nukkad_entry_pass);
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int Wwidth = displayMetrics.widthPixels;
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        imv_Dialog_Nukkad_Pass_Close=findViewById(R.id.imv_Dialog_Nukkad_Pass_Close);
        imv_Dialog_Nukkad_Pass_Qrcode=findViewById(R.id.imv_Dialog_Nukkad_Pass_Qrcode);
        imv_Dialog_Nukkad_Pass_Close.setOnClickListener(this);

        // QR code holds "UserId,UniqueKey"
        final MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {

            // User id "12" and key "AB9" encode as the text "12,AB9". An empty field still
            // encodes, for example ",AB9", and a null field is joined in as the word null.
            BitMatrix bitMatrix = multiFormatWriter.encode(UserId+","+UniqueKey, BarcodeFormat.QR_CODE, 400, 400);
            final BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            final Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imv_Dialog_Nukkad_Pass_Qrcode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        // Matches the click source by identity against the stored close icon; clicks from any
        // other view do nothing.
        if (view==imv_Dialog_Nukkad_Pass_Close)
        {
            this.dismiss();

        }
    }
}
