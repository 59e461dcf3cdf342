/*
 * Binds the activity_wallet_info layout, rooted in a LinearLayout, to its two required
 * descendants: a RecyclerView and an amount TextView. Both inflate overloads route through bind,
 * which looks both views up by id. A returned instance therefore has both fields set; otherwise
 * bind throws a NullPointerException naming the first missing view.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityWalletInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWalletInfo;

  @NonNull
  public final TextView tvWalletInfoAmount;

  private ActivityWalletInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWalletInfo, @NonNull TextView tvWalletInfoAmount) {
    this.rootView = rootView;
    this.rvWalletInfo = rvWalletInfo;
    this.tvWalletInfoAmount = tvWalletInfoAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout itself. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_Wallet_Info;
      RecyclerView rvWalletInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletInfo == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Info_Amount;
      TextView tvWalletInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletInfoAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // even though both lookups succeeded.
      return new ActivityWalletInfoBinding((LinearLayout) rootView, rvWalletInfo, tvWalletInfoAmount);
    }
    // If the recycler is missing, the amount view is never searched, and the message names
    // rv_Wallet_Info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
