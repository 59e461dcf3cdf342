/*
 * Hosts a WebView that loads the KYC link returned by Utility and lets that page call native code
 * through a JavaScript bridge. onCreate sets up the header, registers JSBridge under the name
 * "JSBridge", loads the link, then adjusts the WebView settings. Page script calls
 * showMessageInNative to report a result. A success message shows a dialog whose click clears the
 * KYC-link flag and opens wallet history; any other message shows a plain alert.
 */
package com.brabenia.gmelectrical.Common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brabenia.gmelectrical.Dashboard.WalletHistoryActivityNew
import com.brabenia.gmelectrical.R

class WalletKycActivity : AppCompatActivity() {

    lateinit var webViewSample: WebView

    private val FILECHOOSER_RESULTCODE = 1
    private var mUploadMessage: ValueCallback<Uri>? = null
    val REQUEST_SELECT_FILE = 100
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Keeps the activity only as a Context and casts it to Activity, so it must be built with an
     * Activity.
     */
    class JSBridge(val context: Context) {
        /**
         * JavaScript calls this on a WebView thread, not the main thread, hence the hop to the UI
         * thread before any dialog is shown.
         */
        @JavascriptInterface
        fun showMessageInNative(message: String, message2: String) {
            (context as Activity).runOnUiThread {
            // Case-insensitive substring test: "Success", "SUCCESS" and "unsuccessful" all take
            // this branch. message2 supplies the dialog text in both branches.
            if (message.contains("success", true)) {
                Utility.getInstance().ShowAlertDialogWithClick(
                    context, message2,
                    DialogInterface.OnClickListener { dialog, which ->
                        Utility.getInstance().setShowKYCLink(false)
                        // Starting history before finish() leaves this KYC page off the back
                        // stack.
                        context.startActivity(Intent(context, WalletHistoryActivityNew::class.java))
                    (context as Activity).finish()
                })
            } else {
                Utility.getInstance().ShowAlertDialog(context, message2)
            }
            }
        }

        @JavascriptInterface
        fun showImageUploadDialog() {
            (context as Activity).runOnUiThread {
            // Items are matched by their text below, so renaming an option means changing the
            // comparisons too.
            val options = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Add Photo!")
            // Only "Cancel" has an action; the photo options do nothing yet
            builder.setItems(options, DialogInterface.OnClickListener
            { dialog, item ->
                if (options[item] == "Take Photo") {
                } else if (options[item] == "Choose from Library") {
                } else if (options[item] == "Cancel") {
                    dialog.dismiss()
                }
            })
            builder.show()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_kyc)

        val tv_Common_Header_Black = findViewById<View>(R.id.tv_Common_Header_Black) as TextView
        val rl_Header_Back = findViewById<View>(R.id.rl_Header_Back) as RelativeLayout

        val btnOrderHomeSelectDealer = findViewById<View>(R.id.btnOrderHomeSelectDealer) as Button

        tv_Common_Header_Black.text = "KYC"

        rl_Header_Back.setOnClickListener { finish() }

        webViewSample = findViewById<View>(R.id.mWebViewComponent) as WebView
        // JavaScript and the bridge are set up before loadUrl so that the loaded page can reach
        // the object as JSBridge.
        webViewSample.getSettings().setJavaScriptEnabled(true)
        webViewSample.addJavascriptInterface(JSBridge(this),"JSBridge")
        webViewSample.loadUrl(Utility.getInstance().getKYCLink())

        // Same settings object as above. File and content URLs may load, but pages from file URLs
        // get no access to other file or remote origins.
        val webSettings =   webViewSample.getSettings()
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true // Allow file scheme
        webSettings.allowContentAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.useWideViewPort = true;
        webSettings.domStorageEnabled = true; // enable localStorage


    }
}
