/*
 * Binds the activity_wallet_kyc layout, rooted in a LinearLayout, to a WebView and an included
 * header. bind finds the WebView directly. It finds the header as a plain View, hands it to
 * CommonHeaderBlackBinding.bind, and stores the resulting nested binding, so the header's own
 * views are reached through viewHeaderRewardCart. Both lookups are required, and the first one
 * missing ends bind with a NullPointerException naming its id.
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

public final class ActivityWalletKycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mWebViewComponent;

  /**
   * A nested binding rather than a view; bind creates it only after the header view itself has
   * been found.
   */
  @NonNull
  public final CommonHeaderBlackBinding viewHeaderRewardCart;

  private ActivityWalletKycBinding(@NonNull LinearLayout rootView,
      @NonNull WebView mWebViewComponent, @NonNull CommonHeaderBlackBinding viewHeaderRewardCart) {
    this.rootView = rootView;
    this.mWebViewComponent = mWebViewComponent;
    this.viewHeaderRewardCart = viewHeaderRewardCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a true attachToParent needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.activity_wallet_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletKycBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWebViewComponent;
      WebView mWebViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (mWebViewComponent == null) {
        break missingId;
      }

      id = R.id.view_header_Reward_Cart;
      // Typed as View because it is passed on to the header binding rather than stored directly.
      View viewHeaderRewardCart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderRewardCart == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so any failure inside it propagates
      // out of this bind instead of reaching the missing-id message below.
      CommonHeaderBlackBinding binding_viewHeaderRewardCart = CommonHeaderBlackBinding.bind(viewHeaderRewardCart);

      return new ActivityWalletKycBinding((LinearLayout) rootView, mWebViewComponent,
          binding_viewHeaderRewardCart);
    }
    // Reached only by a break, with id holding whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
