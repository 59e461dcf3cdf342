/*
 * Confirms a placed reward order by showing the order number from the "ordernumber" intent extra
 * on a button. It offers a back arrow that closes the screen and a history button that opens the
 * order history and closes this screen.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.R;

public class RewardStoreSuccessActivity extends AppCompatActivity {

    Button btn_Reward_No;
    Button btn_Reward_Success_History;

    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_store_success);

        btn_Reward_No = findViewById(R.id.btn_Reward_Success_No);
        btn_Reward_Success_History = findViewById(R.id.btn_Reward_Success_History);

        TextView tv_Common_Header_Black=(TextView)findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back=(RelativeLayout)findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Reward Store");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without extras, the button keeps the text from the layout.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            btn_Reward_No.setText(bundle.getString("ordernumber"));
        }

        btn_Reward_Success_History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RewardStoreSuccessActivity.this,RewardOrderHistoryActivity.class);
                startActivity(i);
                // Closing after starting the history screen means Back from the history does not
                // return to this confirmation.
                finish();
            }
        });
    }


}
