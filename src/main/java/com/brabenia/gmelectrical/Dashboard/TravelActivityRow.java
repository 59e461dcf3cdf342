/*
 * A LinearLayout row that inflates the reward_store_travel_row layout into itself when
 * constructed, for reward-store travel listings.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brabenia.gmelectrical.R;

public class TravelActivityRow extends LinearLayout {

    public TravelActivityRow(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.reward_store_travel_row, this, true);
    }
}
