/*
 * Gives typed, non-null references to the views of the activity_referral_details layout: an image,
 * four LinearLayout sections, a RecyclerView and ten TextViews. The inflate overloads create the
 * tree from that layout and pass its root to bind, the single place where instances are built.
 * bind checks each required id in turn and throws on the first one it cannot find. A caller gets
 * either a fully populated binding or an exception, never a binding with null fields.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityReferralDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is assigned once in the constructor and is non-null for the
   * life of the binding, so callers need no null checks.
   */
  @NonNull
  public final ImageView imgvwReferralDetailImage;

  @NonNull
  public final LinearLayout llReferralDetailsExpired;

  @NonNull
  public final LinearLayout llReferralDetailsPending;

  @NonNull
  public final LinearLayout llReferralDetailsReward;

  @NonNull
  public final LinearLayout llReferralDetailsTotal;

  @NonNull
  public final RecyclerView rvReferralDetailsList;

  @NonNull
  public final TextView tvReferralDetailDateDetails;

  @NonNull
  public final TextView tvReferralDetailScanDetails;

  @NonNull
  public final TextView tvReferralDetailsExpiredCount;

  @NonNull
  public final TextView tvReferralDetailsExpiredHeader;

  @NonNull
  public final TextView tvReferralDetailsPendingCount;

  @NonNull
  public final TextView tvReferralDetailsPendingHeader;

  @NonNull
  public final TextView tvReferralDetailsRewardCount;

  @NonNull
  public final TextView tvReferralDetailsRewardHeader;

  @NonNull
  public final TextView tvReferralDetailsTotalCount;

  @NonNull
  public final TextView tvReferralDetailsTotalHeader;

  /**
   * Reached only from bind after all sixteen lookups have succeeded, so the arguments arrive
   * non-null and in the order the fields are declared.
   */
  private ActivityReferralDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvwReferralDetailImage,
      @NonNull LinearLayout llReferralDetailsExpired,
      @NonNull LinearLayout llReferralDetailsPending,
      @NonNull LinearLayout llReferralDetailsReward,
      @NonNull LinearLayout llReferralDetailsTotal, @NonNull RecyclerView rvReferralDetailsList,
      @NonNull TextView tvReferralDetailDateDetails, @NonNull TextView tvReferralDetailScanDetails,
      @NonNull TextView tvReferralDetailsExpiredCount,
      @NonNull TextView tvReferralDetailsExpiredHeader,
      @NonNull TextView tvReferralDetailsPendingCount,
      @NonNull TextView tvReferralDetailsPendingHeader,
      @NonNull TextView tvReferralDetailsRewardCount,
      @NonNull TextView tvReferralDetailsRewardHeader,
      @NonNull TextView tvReferralDetailsTotalCount,
      @NonNull TextView tvReferralDetailsTotalHeader) {
    // The root is kept private and exposed only through getRoot, which satisfies the ViewBinding
    // contract with a LinearLayout return type.
    this.rootView = rootView;
    this.imgvwReferralDetailImage = imgvwReferralDetailImage;
    this.llReferralDetailsExpired = llReferralDetailsExpired;
    this.llReferralDetailsPending = llReferralDetailsPending;
    this.llReferralDetailsReward = llReferralDetailsReward;
    this.llReferralDetailsTotal = llReferralDetailsTotal;
    this.rvReferralDetailsList = rvReferralDetailsList;
    this.tvReferralDetailDateDetails = tvReferralDetailDateDetails;
    this.tvReferralDetailScanDetails = tvReferralDetailScanDetails;
    this.tvReferralDetailsExpiredCount = tvReferralDetailsExpiredCount;
    this.tvReferralDetailsExpiredHeader = tvReferralDetailsExpiredHeader;
    this.tvReferralDetailsPendingCount = tvReferralDetailsPendingCount;
    this.tvReferralDetailsPendingHeader = tvReferralDetailsPendingHeader;
    this.tvReferralDetailsRewardCount = tvReferralDetailsRewardCount;
    this.tvReferralDetailsRewardHeader = tvReferralDetailsRewardHeader;
    this.tvReferralDetailsTotalCount = tvReferralDetailsTotalCount;
    this.tvReferralDetailsTotalHeader = tvReferralDetailsTotalHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; since no container is supplied, the
    // root's own layout params are not derived from one and must come from whatever it is later
    // added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout root that bind expects.
    // The parent argument still guides the root's layout params.
    View root = inflater.inflate(R.layout.activity_referral_details, parent, false);
    if (attachToParent) {
      // Attaching happens manually after inflation; callers passing attachToParent true must also
      // pass a non-null parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup currently being tried, so the error path can name it.
    int id;
    // Every lookup below either continues or breaks out of this labeled block. Falling through to
    // the return is the only success path; breaking lands on the exception after the block.
    missingId: {
      id = R.id.imgvw_Referral_Detail_Image;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none matches. A null result from any lookup triggers the break.
      ImageView imgvwReferralDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvwReferralDetailImage == null) {
        break missingId;
      }

      id = R.id.ll_ReferralDetails_Expired;
      LinearLayout llReferralDetailsExpired = ViewBindings.findChildViewById(rootView, id);
      if (llReferralDetailsExpired == null) {
        break missingId;
      }

      id = R.id.ll_ReferralDetails_Pending;
      LinearLayout llReferralDetailsPending = ViewBindings.findChildViewById(rootView, id);
      if (llReferralDetailsPending == null) {
        break missingId;
      }

      id = R.id.ll_ReferralDetails_Reward;
      LinearLayout llReferralDetailsReward = ViewBindings.findChildViewById(rootView, id);
      if (llReferralDetailsReward == null) {
        break missingId;
      }

      id = R.id.ll_ReferralDetails_Total;
      LinearLayout llReferralDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (llReferralDetailsTotal == null) {
        break missingId;
      }

      // The lookup order follows the constructor arguments, not the screen layout. For example, if
      // ll_ReferralDetails_Reward and rv_ReferralDetails_List were both absent, Reward is checked
      // first and is the one reported.
      id = R.id.rv_ReferralDetails_List;
      RecyclerView rvReferralDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralDetailsList == null) {
        break missingId;
      }

      id = R.id.tv_Referral_Detail_Date_Details;
      TextView tvReferralDetailDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailDateDetails == null) {
        break missingId;
      }

      id = R.id.tv_Referral_Detail_Scan_Details;
      TextView tvReferralDetailScanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailScanDetails == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Expired_Count;
      TextView tvReferralDetailsExpiredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsExpiredCount == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Expired_Header;
      TextView tvReferralDetailsExpiredHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsExpiredHeader == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Pending_Count;
      TextView tvReferralDetailsPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Pending_Header;
      TextView tvReferralDetailsPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsPendingHeader == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Reward_Count;
      TextView tvReferralDetailsRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsRewardCount == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Reward_Header;
      TextView tvReferralDetailsRewardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsRewardHeader == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Total_Count;
      TextView tvReferralDetailsTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_ReferralDetails_Total_Header;
      TextView tvReferralDetailsTotalHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralDetailsTotalHeader == null) {
        break missingId;
      }

      // Casting assumes the layout's root element is a LinearLayout; a different root class raises
      // ClassCastException instead of the missing-view error.
      return new ActivityReferralDetailsBinding((LinearLayout) rootView, imgvwReferralDetailImage,
          llReferralDetailsExpired, llReferralDetailsPending, llReferralDetailsReward,
          llReferralDetailsTotal, rvReferralDetailsList, tvReferralDetailDateDetails,
          tvReferralDetailScanDetails, tvReferralDetailsExpiredCount,
          tvReferralDetailsExpiredHeader, tvReferralDetailsPendingCount,
          tvReferralDetailsPendingHeader, tvReferralDetailsRewardCount,
          tvReferralDetailsRewardHeader, tvReferralDetailsTotalCount, tvReferralDetailsTotalHeader);
    }
    // Turns the numeric id into its package:id/entry resource name so the exception message names
    // the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a layout that lacks a required id; bind has no other
    // failure mode for missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
