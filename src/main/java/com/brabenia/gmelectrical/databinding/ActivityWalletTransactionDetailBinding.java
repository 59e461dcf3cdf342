/*
 * Binds the activity_wallet_transaction_detail layout, a ScrollView holding a help button, a
 * status image and seven text labels for one transaction's details. Creation goes from inflate to
 * bind to the private constructor. bind resolves all nine child ids one after another and stops at
 * the first one absent, so a holder is only ever built with every view present. Callers read the
 * public final fields directly and use getRoot for the ScrollView itself.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityWalletTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnTransactionDetailNeedHelp;

  @NonNull
  public final ImageView imvTransactionDetailStatus;

  @NonNull
  public final TextView tvTransactionDetailAmount;

  @NonNull
  public final TextView tvTransactionDetailCredit;

  @NonNull
  public final TextView tvTransactionDetailDate;

  @NonNull
  public final TextView tvTransactionDetailHeader;

  @NonNull
  public final TextView tvTransactionDetailMemberId;

  @NonNull
  public final TextView tvTransactionDetailTDSAmount;

  @NonNull
  public final TextView tvTransactionDetailTransID;

  /**
   * Stores the references unchecked; freedom from null comes from bind, the only caller.
   */
  private ActivityWalletTransactionDetailBinding(@NonNull ScrollView rootView,
      @NonNull Button btnTransactionDetailNeedHelp, @NonNull ImageView imvTransactionDetailStatus,
      @NonNull TextView tvTransactionDetailAmount, @NonNull TextView tvTransactionDetailCredit,
      @NonNull TextView tvTransactionDetailDate, @NonNull TextView tvTransactionDetailHeader,
      @NonNull TextView tvTransactionDetailMemberId,
      @NonNull TextView tvTransactionDetailTDSAmount, @NonNull TextView tvTransactionDetailTransID) {
    this.rootView = rootView;
    this.btnTransactionDetailNeedHelp = btnTransactionDetailNeedHelp;
    this.imvTransactionDetailStatus = imvTransactionDetailStatus;
    this.tvTransactionDetailAmount = tvTransactionDetailAmount;
    this.tvTransactionDetailCredit = tvTransactionDetailCredit;
    this.tvTransactionDetailDate = tvTransactionDetailDate;
    this.tvTransactionDetailHeader = tvTransactionDetailHeader;
    this.tvTransactionDetailMemberId = tvTransactionDetailMemberId;
    this.tvTransactionDetailTDSAmount = tvTransactionDetailTDSAmount;
    this.tvTransactionDetailTransID = tvTransactionDetailTransID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type rather than plain View, so callers can use scroll methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityWalletTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the view is added
   * to it with addView.
   */
  @NonNull
  public static ActivityWalletTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching on its own, while parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_wallet_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletTransactionDetailBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Nine lookups follow the same pattern, and each writes id before searching, so at a break
      // id always names the view that was absent. Example: if the header and TDS amount labels are
      // both absent, the header check runs first and its id is reported.
      id = R.id.btn_Transaction_Detail_Need_Help;
      Button btnTransactionDetailNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionDetailNeedHelp == null) {
        break missingId;
      }

      id = R.id.imv_Transaction_Detail_Status;
      // findChildViewById returns the view cast to the local's declared type; a view of another
      // class under this id fails with ClassCastException rather than null.
      ImageView imvTransactionDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvTransactionDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_Transaction_Detail_Amount;
      TextView tvTransactionDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailAmount == null) {
        break missingId;
      }

      id = R.id.tv_Transaction_Detail_Credit;
      TextView tvTransactionDetailCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailCredit == null) {
        break missingId;
      }

      id = R.id.tv_Transaction_Detail_Date;
      TextView tvTransactionDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_Transaction_Detail_Header;
      TextView tvTransactionDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_Transaction_Detail_MemberId;
      TextView tvTransactionDetailMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailMemberId == null) {
        break missingId;
      }

      id = R.id.tv_Transaction_Detail_TDS_Amount;
      TextView tvTransactionDetailTDSAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailTDSAmount == null) {
        break missingId;
      }

      id = R.id.tv_Transaction_Detail_TransID;
      TextView tvTransactionDetailTransID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDetailTransID == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which runs alphabetically by
      // field name; swapping two TextView arguments would compile and silently mislabel fields.
      return new ActivityWalletTransactionDetailBinding((ScrollView) rootView,
          btnTransactionDetailNeedHelp, imvTransactionDetailStatus, tvTransactionDetailAmount,
          tvTransactionDetailCredit, tvTransactionDetailDate, tvTransactionDetailHeader,
          tvTransactionDetailMemberId, tvTransactionDetailTDSAmount, tvTransactionDetailTransID);
    }
    // Only a break reaches here; the thrown NullPointerException carries the full resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
