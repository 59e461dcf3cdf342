/*
 * Inflates activity_wallet_group_detail and binds six views under a LinearLayout root: the detail
 * RecyclerView, the two date header texts, the amount text and the from-date and to-date texts.
 * inflate produces the tree and passes it to bind. bind looks up all six in a fixed order before
 * calling the private constructor, so a returned binding never has a null field. getRoot hands
 * back the bound root.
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

public final class ActivityWalletGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWalletGrpDetails;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvToDateHeader;

  @NonNull
  public final TextView tvWalletGrpDetailAmount;

  @NonNull
  public final TextView tvWalletGrpDetailFromDate;

  @NonNull
  public final TextView tvWalletGrpDetailToDate;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityWalletGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWalletGrpDetails, @NonNull TextView tvFromDateHeader,
      @NonNull TextView tvToDateHeader, @NonNull TextView tvWalletGrpDetailAmount,
      @NonNull TextView tvWalletGrpDetailFromDate, @NonNull TextView tvWalletGrpDetailToDate) {
    this.rootView = rootView;
    this.rvWalletGrpDetails = rvWalletGrpDetails;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvToDateHeader = tvToDateHeader;
    this.tvWalletGrpDetailAmount = tvWalletGrpDetailAmount;
    this.tvWalletGrpDetailFromDate = tvWalletGrpDetailFromDate;
    this.tvWalletGrpDetailToDate = tvWalletGrpDetailToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams but is never attached here, so the returned view
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_wallet_group_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletGroupDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run list, from header, to header, amount, from date, then to date. If
    // tv_Wallet_Grp_Detail_FromDate is the only missing view, four lookups succeed, the fifth
    // breaks out and the to-date view is never searched.
    missingId: {
      id = R.id.rv_Wallet_Grp_Details;
      RecyclerView rvWalletGrpDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletGrpDetails == null) {
        break missingId;
      }

      // These two ids use camel case, unlike the underscored ones; the R.id name must match the
      // layout's id exactly, so renaming either in the layout breaks this line.
      id = R.id.tvFromDateHeader;
      TextView tvFromDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateHeader == null) {
        break missingId;
      }

      id = R.id.tvToDateHeader;
      TextView tvToDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvToDateHeader == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Grp_Detail_Amount;
      TextView tvWalletGrpDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGrpDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Grp_Detail_FromDate;
      TextView tvWalletGrpDetailFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGrpDetailFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Grp_Detail_ToDate;
      TextView tvWalletGrpDetailToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGrpDetailToDate == null) {
        break missingId;
      }

      // The cast follows all six lookups; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-id message.
      return new ActivityWalletGroupDetailBinding((LinearLayout) rootView, rvWalletGrpDetails,
          tvFromDateHeader, tvToDateHeader, tvWalletGrpDetailAmount, tvWalletGrpDetailFromDate,
          tvWalletGrpDetailToDate);
    }
    // The numeric id of the first missing view becomes its package:id/entry name, so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
