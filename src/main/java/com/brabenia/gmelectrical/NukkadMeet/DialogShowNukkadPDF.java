/*
 * Displays the page at a URL inside a full-screen dialog through a WebView. The URL is fixed when
 * the dialog is constructed and loaded once in onCreate, after the window and the WebView settings
 * are applied. The settings allow pinch zoom without on-screen buttons. Wide-viewport and overview
 * mode make a wide page open scaled to fit the screen width.
 */
package com.brabenia.gmelectrical.NukkadMeet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabenia.gmelectrical.R;

public class DialogShowNukkadPDF extends Dialog{
    private Context mContext;
    private WebView webview_Nukkad_Download_PDF;
    private String strURL;

    /**
     * The URL is only stored here and is read once when onCreate loads it.
     */
    public DialogShowNukkadPDF(Context mContext, String strURL) {
        super(mContext);
        this.mContext=mContext;
        this.strURL=strURL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_nukkad_download_pdf);
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int Wwidth = displayMetrics.widthPixels;
        // MATCH_PARENT on both axes makes the dialog cover the screen. The transparent window
        // background leaves the layout's own drawing as the visible frame.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        webview_Nukkad_Download_PDF=findViewById(R.id.webview_Nukkad_Download_PDF);
        Log.d("TAG", "onCreate: "+strURL);
        webview_Nukkad_Download_PDF.getSettings().setJavaScriptEnabled(true);
        webview_Nukkad_Download_PDF.getSettings().setAllowFileAccess(true);
        webview_Nukkad_Download_PDF.getSettings().setAllowContentAccess(true);
        webview_Nukkad_Download_PDF.getSettings().setSupportZoom(true);
        webview_Nukkad_Download_PDF.getSettings().setBuiltInZoomControls(true);
        // With built-in zoom on and display controls off, pinch zooming works and no floating zoom
        // buttons appear.
        webview_Nukkad_Download_PDF.getSettings().setDisplayZoomControls(false);
        webview_Nukkad_Download_PDF.getSettings().setLoadWithOverviewMode(true);
        webview_Nukkad_Download_PDF.getSettings().setUseWideViewPort(true);

        // Setting a plain WebViewClient keeps link navigation inside this view instead of handing
        // it to an external browser.
        webview_Nukkad_Download_PDF.setWebViewClient(new WebViewClient());
        webview_Nukkad_Download_PDF.setWebChromeClient(new WebChromeClient());
        // Loading starts only after both clients are set, so the first navigation already goes
        // through the WebViewClient.
        webview_Nukkad_Download_PDF.loadUrl(strURL);
    }
}
