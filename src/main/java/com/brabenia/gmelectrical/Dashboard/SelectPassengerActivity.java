/*
 * Opens a screen that shows the activity_select_passenger layout and adds no behaviour of its own.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.R;

public class SelectPassengerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_passenger);
    }
}
