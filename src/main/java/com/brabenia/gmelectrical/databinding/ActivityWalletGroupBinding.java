/*
 * Inflates activity_wallet_group and binds a RecyclerView and three TextViews, the group amount
 * and two status texts, under a LinearLayout root. Each inflate overload hands the tree to bind.
 * bind resolves the four views in a fixed order and only then builds the binding, so every public
 * field stays non-null for the binding's life. getRoot returns the bound root.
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

public final class ActivityWalletGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWalletGroup;

  @NonNull
  public final TextView tvWalletGroupAmount;

  @NonNull
  public final TextView tvWalletGroupPaytmStatus;

  @NonNull
  public final TextView tvWalletGroupPaytmStatusDesc;

  private ActivityWalletGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWalletGroup, @NonNull TextView tvWalletGroupAmount,
      @NonNull TextView tvWalletGroupPaytmStatus, @NonNull TextView tvWalletGroupPaytmStatusDesc) {
    this.rootView = rootView;
    this.rvWalletGroup = rvWalletGroup;
    this.tvWalletGroupAmount = tvWalletGroupAmount;
    this.tvWalletGroupPaytmStatus = tvWalletGroupPaytmStatus;
    this.tvWalletGroupPaytmStatusDesc = tvWalletGroupPaytmStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but against the parent, so the root gets fitting LayoutParams. Attaching
    // afterwards keeps the returned view the layout's own root.
    View root = inflater.inflate(R.layout.activity_wallet_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is list, amount, status, then status description, and the first miss ends the
    // search. If both the amount and the first status text are absent, the message names only
    // tv_Wallet_Group_Amount.
    missingId: {
      id = R.id.rv_Wallet_Group;
      RecyclerView rvWalletGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletGroup == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Group_Amount;
      TextView tvWalletGroupAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGroupAmount == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Group_Paytm_Status;
      TextView tvWalletGroupPaytmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGroupPaytmStatus == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Group_Paytm_Status_Desc;
      TextView tvWalletGroupPaytmStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGroupPaytmStatusDesc == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityWalletGroupBinding((LinearLayout) rootView, rvWalletGroup,
          tvWalletGroupAmount, tvWalletGroupPaytmStatus, tvWalletGroupPaytmStatusDesc);
    }
    // The failing id's resource name is added to the message, which reads "Missing required view
    // with ID: " followed by the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
