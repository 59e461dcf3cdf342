/*
 * A LinearLayout that inflates reward_store_description_row into itself when built in code, so the
 * layout's views become this row's children.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brabenia.gmelectrical.R;

public class RewardStoreDescriptionRow extends LinearLayout {
    public RewardStoreDescriptionRow(Context context){
        super(context);
        LayoutInflater.from(context).inflate(R.layout.reward_store_description_row,this,true);
    }
}
