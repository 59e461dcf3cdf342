/*
 * Builds a vertical row in code, a bold name above a plain contact number, with equal padding on
 * all four sides.
 */
package com.brabenia.gmelectrical.NukkadMeet;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One sales executive of the meet, the name over the contact number, built directly into this
 * LinearLayout.
 */
public class NukkadSalesExRow extends LinearLayout {
    TextView tv_Nukkad_Meet_SalesEx_Name;
    TextView tv_Nukkad_Meet_SalesEx_Contact_No;

    public NukkadSalesExRow(Context context, String Name, String ContactNo) {
        super(context);
        setOrientation(VERTICAL);
        // Eight density-independent pixels converted to pixels; for example, density 2.0 gives 16,
        // and the cast drops any fraction.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        tv_Nukkad_Meet_SalesEx_Name = new TextView(context);
        tv_Nukkad_Meet_SalesEx_Name.setTypeface(Typeface.DEFAULT_BOLD);
        tv_Nukkad_Meet_SalesEx_Name.setText(Name);
        addView(tv_Nukkad_Meet_SalesEx_Name);

        tv_Nukkad_Meet_SalesEx_Contact_No = new TextView(context);
        tv_Nukkad_Meet_SalesEx_Contact_No.setText(ContactNo);
        addView(tv_Nukkad_Meet_SalesEx_Contact_No);
    }
}
