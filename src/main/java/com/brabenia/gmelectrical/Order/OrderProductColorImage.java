/*
 * Custom RelativeLayout that, when built from code, inflates order_catalogue_color_round and
 * attaches it as its own child.
 */
package com.brabenia.gmelectrical.Order;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.brabenia.gmelectrical.R;

public class OrderProductColorImage extends RelativeLayout {
    public OrderProductColorImage(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.order_catalogue_color_round, this, true);
    }
}
