/*
 * Binds the PDF dialog layout, rooted at a LinearLayout, to its single WebView child; the inflate
 * overloads produce the root, and bind resolves the WebView by id or throws naming it.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogNukkadDownloadPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewNukkadDownloadPDF;

  /**
   * Private, so the WebView reference always comes from bind's checked lookup.
   */
  private CustomDialogNukkadDownloadPdfBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webviewNukkadDownloadPDF) {
    this.rootView = rootView;
    this.webviewNukkadDownloadPDF = webviewNukkadDownloadPDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogNukkadDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogNukkadDownloadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind; a null parent with
    // attachToParent true fails at the addView below.
    View root = inflater.inflate(R.layout.custom_dialog_nukkad_download_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogNukkadDownloadPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // With a single lookup, any failure always reports R.id.webview_Nukkad_Download_PDF.
    missingId: {
      id = R.id.webview_Nukkad_Download_PDF;
      WebView webviewNukkadDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (webviewNukkadDownloadPDF == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new CustomDialogNukkadDownloadPdfBinding((LinearLayout) rootView,
          webviewNukkadDownloadPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
