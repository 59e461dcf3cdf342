/*
 * Gives typed access to the terms-and-privacy layout: its LinearLayout root and the one TextView
 * it requires. The inflate overloads create the view tree and hand it to bind. bind finds the
 * TextView, or else throws a NullPointerException that carries the missing view's resource name.
 * Because the fields are final, each binding stays tied to the views found at bind time.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTermsAndPrivacy;

  private ActivityTermsAndPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTermsAndPrivacy) {
    this.rootView = rootView;
    this.tvTermsAndPrivacy = tvTermsAndPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout parameters from any non-null parent;
    // the addView below then attaches it only when the caller asks, which requires that parent.
    View root = inflater.inflate(R.layout.activity_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // id is set before each lookup so the error path below can name exactly the view that was
      // not found.
      id = R.id.tv_Terms_And_Privacy;
      TextView tvTermsAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndPrivacy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityTermsAndPrivacyBinding((LinearLayout) rootView, tvTermsAndPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
