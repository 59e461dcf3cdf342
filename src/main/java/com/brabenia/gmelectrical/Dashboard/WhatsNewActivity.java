/*
 * Menu screen for new content: a header with the user's name and profile picture above four cards.
 * Clicks are routed to onClick by comparing the clicked view with the stored card fields; the
 * products and videos cards open other screens and the other two do nothing.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;

public class WhatsNewActivity extends AppCompatActivity implements View.OnClickListener {
    CardView cardview_New_Products, cardview_Latest_Updates,cardview_Videos,cardview_Showrooms;
    ImageView imv_Whatsnew_UserPic;
    TextView tv_WhatsNew_User_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new);
        TextView tv_Header=(TextView) findViewById(R.id.tv_Common_Header_Black);
        TextView tv_UserName=(TextView) findViewById(R.id.tv_WhatsNew_User_Name);
        RelativeLayout rl_Back=(RelativeLayout) findViewById(R.id.rl_Header_Back);
        ImageView imv_UserPic=(ImageView)findViewById(R.id.imv_Whatsnew_UserPic);
        tv_Header.setText("What's New");
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Name and picture link both come from the Utility singleton rather than from intent
        // extras.
        tv_UserName.setText(Utility.getInstance().getUserName());
        // Glide loads the picture asynchronously and shows the default user icon if loading fails.
        Glide.with(WhatsNewActivity.this).load(Utility.getInstance().getProfilePicLink()).error(R.drawable.ic_user_default).into(imv_UserPic);
        cardview_New_Products=(CardView)findViewById(R.id.cardview_New_Products);
        cardview_Latest_Updates=(CardView)findViewById(R.id.cardview_Latest_Updates);
        cardview_Videos=(CardView) findViewById(R.id.cardview_Videos);
        cardview_Showrooms=(CardView)findViewById(R.id.cardview_Showrooms);
        cardview_New_Products.setOnClickListener(this);
        cardview_Latest_Updates.setOnClickListener(this);
        cardview_Videos.setOnClickListener(this);
        cardview_Showrooms.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Identity comparison works because each card registered this activity as its listener in
        // onCreate.
        if(v==cardview_New_Products){
            Intent i = new Intent(WhatsNewActivity.this, WhatsNewCommonListActivity.class);
            // The target screen receives "New_Products" under the "CalledFrom" key.
            i.putExtra("CalledFrom","New_Products");
            startActivity(i);
        }else if(v==cardview_Latest_Updates){
            // no action for this card
        }else if(v==cardview_Showrooms){
            // no action for this card
        }else if(v==cardview_Videos){
            startActivity(new Intent(WhatsNewActivity.this,VideosActivity.class));
        }
    }
}
