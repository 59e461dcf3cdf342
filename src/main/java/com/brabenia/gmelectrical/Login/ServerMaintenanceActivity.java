/*
 * Shows a fixed server-maintenance notice under a header whose back area simply closes the screen.
 * onCreate sets the header title, loads the maintenance drawable through Glide and sets the
 * message; nothing else happens on this screen.
 */
package com.brabenia.gmelectrical.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.R;

public class ServerMaintenanceActivity extends AppCompatActivity {

    TextView tv_Maintenance_Text;
    ImageView img_Maintenanace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_maintenance);

        tv_Maintenance_Text = findViewById(R.id.tv_Maintenance_Text);
        img_Maintenanace = findViewById(R.id.img_Maintenanace);

        TextView tv_Common_Header_Black = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Server Maintenance");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes this activity; no other screen is started.
                finish();
            }
        });

        // Glide loads the local maintenance drawable into the image view.
        Glide.with(this).load(getDrawable(R.drawable.maintenance)).into(img_Maintenanace);
        tv_Maintenance_Text.setText("Server Maintenance is in progress");

    }
}
