/*
 * Inflates activity_wallet_details and exposes its one required view, the rv_Wallet_Details
 * RecyclerView, together with the LinearLayout root. inflate passes the tree to bind, which throws
 * before construction if the list is absent.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityWalletDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWalletDetails;

  private ActivityWalletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWalletDetails) {
    this.rootView = rootView;
    this.rvWalletDetails = rvWalletDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below does the attaching, so bind always gets the
    // inflated root; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, a break can only mean rv_Wallet_Details is missing, and that is the
    // name the exception reports.
    missingId: {
      id = R.id.rv_Wallet_Details;
      RecyclerView rvWalletDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletDetails == null) {
        break missingId;
      }

      return new ActivityWalletDetailsBinding((LinearLayout) rootView, rvWalletDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
