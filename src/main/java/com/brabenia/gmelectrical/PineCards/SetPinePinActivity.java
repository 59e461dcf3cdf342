/*
 * Shows a page supplied by the caller inside an in-app WebView, under the shared header whose back
 * area closes the activity. The address comes from the "pinSetLink" intent extra. JavaScript,
 * pinch zoom and fit-to-width layout are configured before loading.
 */
package com.brabenia.gmelectrical.PineCards;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenia.gmelectrical.R;

public class SetPinePinActivity extends AppCompatActivity {

    WebView webview_Set_Pine_Pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pine_pin);

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back  = findViewById(R.id.rl_Header_Back);

        tv_Common_Header_Black.setText("Pine Cards");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webview_Set_Pine_Pin = findViewById(R.id.webview_Set_Pine_Pin);
        // Settings are applied before loadUrl so the first page already loads with them.
        webview_Set_Pine_Pin.getSettings().setJavaScriptEnabled(true);
        webview_Set_Pine_Pin.getSettings().setAllowFileAccess(true);
        webview_Set_Pine_Pin.getSettings().setAllowContentAccess(true);
        webview_Set_Pine_Pin.getSettings().setSupportZoom(true);
        // Built-in zoom enables pinch gestures, and the next line hides the on-screen zoom
        // buttons.
        webview_Set_Pine_Pin.getSettings().setBuiltInZoomControls(true);
        webview_Set_Pine_Pin.getSettings().setDisplayZoomControls(false);
        webview_Set_Pine_Pin.getSettings().setLoadWithOverviewMode(true);

        // A wide viewport, together with overview mode, lays the page out at its own width and
        // then scales it down to fit the screen.
        webview_Set_Pine_Pin.getSettings().setUseWideViewPort(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser app; the WebChromeClient handles JavaScript dialogs and similar page events.
        webview_Set_Pine_Pin.setWebViewClient(new WebViewClient());
        webview_Set_Pine_Pin.setWebChromeClient(new WebChromeClient());
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is loaded and the WebView stays blank.
        if(extras!=null){
            String url = extras.getString("pinSetLink","");


            webview_Set_Pine_Pin.loadUrl(url);

        }
    }
}
