/*
 * Builds one gift row: the constructor inflates nukkad_gift_row into this LinearLayout, sets the
 * name text, and has Glide load the image URL into the image view, using the no_image drawable
 * when the load fails.
 */
package com.brabenia.gmelectrical.NukkadMeet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.R;

public class NukkadGiftRow extends LinearLayout {
    ImageView imv_Nukkad_Meet_Gift_Image;
    TextView tv_Nukkad_Meet_Gift_Name;

    public NukkadGiftRow(Context context, String Image, String Name) {
        super(context);
        // With attachToRoot true, inflate returns the root passed in, so view is this row and the
        // lookups search its new children.
        View view = LayoutInflater.from(context).inflate(R.layout.nukkad_gift_row,this,true);
        imv_Nukkad_Meet_Gift_Image=view.findViewById(R.id.imv_Nukkad_Meet_Gift_Image);
        tv_Nukkad_Meet_Gift_Name=view.findViewById(R.id.tv_Nukkad_Meet_Gift_Name);

        Glide.with(context).load(Image).error(R.drawable.no_image).into(imv_Nukkad_Meet_Gift_Image);
        tv_Nukkad_Meet_Gift_Name.setText(Name);
    }
}
