/*
 * Gives typed, non-null references to the views of the activity_referral layout, so callers read
 * fields instead of looking views up by id. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each required child in a fixed order and stops
 * at the first one that is missing. Only when all are found does it create the binding through the
 * private constructor, and getRoot then returns the top RelativeLayout for setContentView or a
 * parent container.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReferralViewAll;

  @NonNull
  public final ImageView imgReferral;

  @NonNull
  public final ImageView imgvwReferralImage;

  @NonNull
  public final ImageView imvReferralCopyCode;

  /**
   * Holds the binding that CommonHeaderBlackBinding.bind built from the header view, not the raw
   * View, so the header's own children are reached through this object.
   */
  @NonNull
  public final CommonHeaderBlackBinding rlCommonHeader;

  @NonNull
  public final RelativeLayout rlReferralShare;

  @NonNull
  public final RecyclerView rvReferralList;

  @NonNull
  public final TextView tvReferralDateDetails;

  @NonNull
  public final TextView tvReferralRefCode;

  @NonNull
  public final TextView tvReferralScanDetails;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; all fields are final and are never reassigned.
   */
  private ActivityReferralBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReferralViewAll, @NonNull ImageView imgReferral,
      @NonNull ImageView imgvwReferralImage, @NonNull ImageView imvReferralCopyCode,
      @NonNull CommonHeaderBlackBinding rlCommonHeader, @NonNull RelativeLayout rlReferralShare,
      @NonNull RecyclerView rvReferralList, @NonNull TextView tvReferralDateDetails,
      @NonNull TextView tvReferralRefCode, @NonNull TextView tvReferralScanDetails) {
    this.rootView = rootView;
    this.btnReferralViewAll = btnReferralViewAll;
    this.imgReferral = imgReferral;
    this.imgvwReferralImage = imgvwReferralImage;
    this.imvReferralCopyCode = imvReferralCopyCode;
    this.rlCommonHeader = rlCommonHeader;
    this.rlReferralShare = rlReferralShare;
    this.rvReferralList = rvReferralList;
    this.tvReferralDateDetails = tvReferralDateDetails;
    this.tvReferralRefCode = tvReferralRefCode;
    this.tvReferralScanDetails = tvReferralScanDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // itself, which bind needs, and not the parent. Passing the parent still lets the inflater
    // give the root layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the exact view that was
    // absent.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and reaching the return
    // inside means every view was found.
    missingId: {
      id = R.id.btn_Referral_ViewAll;
      Button btnReferralViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralViewAll == null) {
        break missingId;
      }

      id = R.id.img_Referral;
      ImageView imgReferral = ViewBindings.findChildViewById(rootView, id);
      if (imgReferral == null) {
        break missingId;
      }

      id = R.id.imgvw_Referral_Image;
      ImageView imgvwReferralImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvwReferralImage == null) {
        break missingId;
      }

      id = R.id.imv_Referral_CopyCode;
      ImageView imvReferralCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (imvReferralCopyCode == null) {
        break missingId;
      }

      id = R.id.rlCommonHeader;
      View rlCommonHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonHeader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the header binding never receives a null view.
      CommonHeaderBlackBinding rlCommonHeaderBinding = CommonHeaderBlackBinding.bind(rlCommonHeader);

      id = R.id.rl_Referral_Share;
      RelativeLayout rlReferralShare = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralShare == null) {
        break missingId;
      }

      id = R.id.rv_Referral_List;
      RecyclerView rvReferralList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralList == null) {
        break missingId;
      }

      id = R.id.tv_Referral_Date_Details;
      TextView tvReferralDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDateDetails == null) {
        break missingId;
      }

      id = R.id.tv_Referral_RefCode;
      TextView tvReferralRefCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralRefCode == null) {
        break missingId;
      }

      id = R.id.tv_Referral_Scan_Details;
      TextView tvReferralScanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralScanDetails == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReferralBinding((RelativeLayout) rootView, btnReferralViewAll, imgReferral,
          imgvwReferralImage, imvReferralCopyCode, rlCommonHeaderBinding, rlReferralShare,
          rvReferralList, tvReferralDateDetails, tvReferralRefCode, tvReferralScanDetails);
    }
    // Only the first gap is reported: if both img_Referral and rv_Referral_List were absent, the
    // loop breaks on img_Referral and that name alone appears. getResourceName gives the full
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
