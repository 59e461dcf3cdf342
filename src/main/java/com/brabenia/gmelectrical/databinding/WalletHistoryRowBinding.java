/*
 * Exposes the views of the wallet_history_row layout as final fields. The layout has a
 * RelativeLayout root, two ImageViews, an amount-container LinearLayout, and four TextViews for
 * amount, date, details and the surprise amount. The inflate overloads build the view tree and
 * delegate to bind. bind searches seven child ids, reuses the root for rlWalletHistoryRow, and
 * passes everything to the private constructor. If any child is missing, bind throws instead of
 * returning a partial holder.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class WalletHistoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvWalletHistoryRowMoney;

  @NonNull
  public final ImageView imvWalletHistoryRowWallet;

  @NonNull
  public final LinearLayout llWalletHistoryRowAmountContainer;

  /**
   * The same object as rootView, set from the root in bind, so getRoot and this field give the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlWalletHistoryRow;

  @NonNull
  public final TextView tvWalletHistoryRowAmount;

  @NonNull
  public final TextView tvWalletHistoryRowDate;

  @NonNull
  public final TextView tvWalletHistoryRowDetails;

  @NonNull
  public final TextView tvWalletHistoryRowSurpriseAmount;

  /**
   * Parameter order follows the field order and the lookup order in bind. The two ImageView
   * parameters share a type, as do the four TextView parameters, so swapped arguments still
   * compile but bind the wrong views.
   */
  private WalletHistoryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvWalletHistoryRowMoney, @NonNull ImageView imvWalletHistoryRowWallet,
      @NonNull LinearLayout llWalletHistoryRowAmountContainer,
      @NonNull RelativeLayout rlWalletHistoryRow, @NonNull TextView tvWalletHistoryRowAmount,
      @NonNull TextView tvWalletHistoryRowDate, @NonNull TextView tvWalletHistoryRowDetails,
      @NonNull TextView tvWalletHistoryRowSurpriseAmount) {
    this.rootView = rootView;
    this.imvWalletHistoryRowMoney = imvWalletHistoryRowMoney;
    this.imvWalletHistoryRowWallet = imvWalletHistoryRowWallet;
    this.llWalletHistoryRowAmountContainer = llWalletHistoryRowAmountContainer;
    this.rlWalletHistoryRow = rlWalletHistoryRow;
    this.tvWalletHistoryRowAmount = tvWalletHistoryRowAmount;
    this.tvWalletHistoryRowDate = tvWalletHistoryRowDate;
    this.tvWalletHistoryRowDetails = tvWalletHistoryRowDetails;
    this.tvWalletHistoryRowSurpriseAmount = tvWalletHistoryRowSurpriseAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the RelativeLayout root that bind needs.
    // Adding to parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.wallet_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Seven searches and one cast run in field order. A miss at the third search,
    // ll_Wallet_History_Row_Amount_Container, leaves id on that constant, and the root cast and
    // the four TextView searches are skipped.
    missingId: {
      id = R.id.imv_Wallet_History_Row_Money;
      ImageView imvWalletHistoryRowMoney = ViewBindings.findChildViewById(rootView, id);
      if (imvWalletHistoryRowMoney == null) {
        break missingId;
      }

      id = R.id.imv_Wallet_History_Row_Wallet;
      ImageView imvWalletHistoryRowWallet = ViewBindings.findChildViewById(rootView, id);
      if (imvWalletHistoryRowWallet == null) {
        break missingId;
      }

      id = R.id.ll_Wallet_History_Row_Amount_Container;
      LinearLayout llWalletHistoryRowAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWalletHistoryRowAmountContainer == null) {
        break missingId;
      }

      // Placed between lookups, this cast uses no id and cannot produce the missing-view error. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlWalletHistoryRow = (RelativeLayout) rootView;

      id = R.id.tv_Wallet_History_Row_Amount;
      TextView tvWalletHistoryRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryRowAmount == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Row_Date;
      TextView tvWalletHistoryRowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryRowDate == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Row_Details;
      TextView tvWalletHistoryRowDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryRowDetails == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_History_Row_Surprise_Amount;
      TextView tvWalletHistoryRowSurpriseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletHistoryRowSurpriseAmount == null) {
        break missingId;
      }

      return new WalletHistoryRowBinding((RelativeLayout) rootView, imvWalletHistoryRowMoney,
          imvWalletHistoryRowWallet, llWalletHistoryRowAmountContainer, rlWalletHistoryRow,
          tvWalletHistoryRowAmount, tvWalletHistoryRowDate, tvWalletHistoryRowDetails,
          tvWalletHistoryRowSurpriseAmount);
    }
    // The int id is turned back into a resource name so the message names the absent view, for
    // example ending in id/tv_Wallet_History_Row_Date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
