/*
 * Inflates the questions_row layout into itself at construction, so each instance is a
 * LinearLayout already holding that row's views.
 */
package com.brabenia.gmelectrical.Login;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.brabenia.gmelectrical.R;

public class CustomViewQuestions extends LinearLayout {

    public CustomViewQuestions(Context context) {
        super(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.questions_row, this, true);
    }
}
