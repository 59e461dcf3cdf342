/*
 * Shows four social-service rows below a shared header whose back row closes the screen. Every row
 * click goes to one onClick, which picks that service's URL string resource and passes it to
 * openLink. openLink fires a VIEW intent and shows an alert dialog instead when no installed app
 * can handle the link.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.R;
import com.brabenia.gmelectrical.databinding.ActivitySocialBinding;

/**
 * Four rows, one per social service. Each opens the brand's page, set in
 * res/values/social_links.xml, in the browser or the service's app.
 */
public class SocialActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivitySocialBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that its root becomes the screen and
        // its row fields exist before listeners are attached.
        binding = ActivitySocialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The header title and back row are looked up by id rather than through the binding.
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Social Media");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The activity itself listens to all four rows, and onClick tells them apart by view
        // identity.
        binding.rlSocialFacebook.setOnClickListener(this);
        binding.rlSocialInstagram.setOnClickListener(this);
        binding.rlSocialTwitter.setOnClickListener(this);
        binding.rlSocialYoutube.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each check compares references against the binding's fields, so a view that is not one
        // of the four rows falls through and does nothing.
        if (v == binding.rlSocialFacebook) {
            openLink(getString(R.string.social_facebook_url));
        } else if (v == binding.rlSocialInstagram) {
            openLink(getString(R.string.social_instagram_url));
        } else if (v == binding.rlSocialTwitter) {
            openLink(getString(R.string.social_twitter_url));
        } else if (v == binding.rlSocialYoutube) {
            openLink(getString(R.string.social_youtube_url));
        }
    }

    private void openLink(String url) {
        try {
            // Uri.parse does no validation. The system decides whether a browser or the service's
            // own app handles the URL, based on which installed apps claim it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // startActivity throws ActivityNotFoundException when no activity resolves the intent,
            // so the user gets a dialog instead of a crash.
            Utility.getInstance().ShowAlertDialog(this, "No app found to open this link");
        }
    }
}
