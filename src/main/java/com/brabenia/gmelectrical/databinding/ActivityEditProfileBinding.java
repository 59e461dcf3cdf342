/*
 * Binds the edit-profile screen's views. inflate builds the tree from the activity_edit_profile
 * layout and hands its root to bind. bind looks up fourteen required descendants by ID and stores
 * them in final fields. Each field is set once, at bind time, so later changes to the tree are not
 * reflected in it. A missing view stops binding with a NullPointerException naming that ID, so any
 * instance that exists has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of another type fails
   * with a ClassCastException rather than with a missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvEditProfileDisplay;

  @NonNull
  public final LinearLayout llEditProfileBussinessDetails;

  @NonNull
  public final LinearLayout llEditProfileCommAddress;

  @NonNull
  public final LinearLayout llEditProfilePersonalInfo;

  /**
   * Unlike the other fields, this holds a nested binding for the header, not a View, so the
   * header's own inner views are reached through it.
   */
  @NonNull
  public final CommonHeaderBlackBinding rlEditProfileHeader;

  @NonNull
  public final RelativeLayout rlPersonalCategory;

  @NonNull
  public final TextView tvEditProfileJoining;

  @NonNull
  public final TextView tvEditProfileMembership;

  @NonNull
  public final TextView tvEditProfileName;

  @NonNull
  public final TextView tvEditProfileStatus;

  @NonNull
  public final View viewEditProfileAddress;

  @NonNull
  public final View viewEditProfileBussinessDetails;

  @NonNull
  public final View viewEditProfilePersonalInfo;

  @NonNull
  public final ViewPager viewPagerEditProfile;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * succeeded.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvEditProfileDisplay,
      @NonNull LinearLayout llEditProfileBussinessDetails,
      @NonNull LinearLayout llEditProfileCommAddress,
      @NonNull LinearLayout llEditProfilePersonalInfo,
      @NonNull CommonHeaderBlackBinding rlEditProfileHeader,
      @NonNull RelativeLayout rlPersonalCategory, @NonNull TextView tvEditProfileJoining,
      @NonNull TextView tvEditProfileMembership, @NonNull TextView tvEditProfileName,
      @NonNull TextView tvEditProfileStatus, @NonNull View viewEditProfileAddress,
      @NonNull View viewEditProfileBussinessDetails, @NonNull View viewEditProfilePersonalInfo,
      @NonNull ViewPager viewPagerEditProfile) {
    this.rootView = rootView;
    this.imvEditProfileDisplay = imvEditProfileDisplay;
    this.llEditProfileBussinessDetails = llEditProfileBussinessDetails;
    this.llEditProfileCommAddress = llEditProfileCommAddress;
    this.llEditProfilePersonalInfo = llEditProfilePersonalInfo;
    this.rlEditProfileHeader = rlEditProfileHeader;
    this.rlPersonalCategory = rlPersonalCategory;
    this.tvEditProfileJoining = tvEditProfileJoining;
    this.tvEditProfileMembership = tvEditProfileMembership;
    this.tvEditProfileName = tvEditProfileName;
    this.tvEditProfileStatus = tvEditProfileStatus;
    this.viewEditProfileAddress = viewEditProfileAddress;
    this.viewEditProfileBussinessDetails = viewEditProfileBussinessDetails;
    this.viewEditProfilePersonalInfo = viewEditProfilePersonalInfo;
    this.viewPagerEditProfile = viewPagerEditProfile;
  }

  /**
   * Returns the view given to bind, the top of the tree whose descendants the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are resolved against it.
   * Attaching is done below with addView, so attachToParent true with a null parent throws on that
   * call.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view returned is the layout's own
    // root rather than the parent, and bind can search below it.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and returns a binding only when all fourteen are found;
   * any failed lookup jumps straight to the error code after the labeled block.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves this block with id still set to the failed lookup. The return at its end is
    // reached only when no break ran.
    missingId: {
      id = R.id.imv_Edit_Profile_Display;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches, which triggers the break.
      ImageView imvEditProfileDisplay = ViewBindings.findChildViewById(rootView, id);
      if (imvEditProfileDisplay == null) {
        break missingId;
      }

      id = R.id.ll_Edit_Profile_Bussiness_Details;
      LinearLayout llEditProfileBussinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileBussinessDetails == null) {
        break missingId;
      }

      id = R.id.ll_Edit_Profile_Comm_Address;
      LinearLayout llEditProfileCommAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfileCommAddress == null) {
        break missingId;
      }

      id = R.id.ll_Edit_Profile_Personal_Info;
      LinearLayout llEditProfilePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfilePersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_Edit_Profile_Header;
      // The header is found as a plain View and then wrapped, since its field type is the header's
      // binding rather than a widget class.
      View rlEditProfileHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlEditProfileHeader == null) {
        break missingId;
      }
      // This runs only after the null check, so the header binding never receives null.
      CommonHeaderBlackBinding binding_rlEditProfileHeader = CommonHeaderBlackBinding.bind(rlEditProfileHeader);

      id = R.id.rl_Personal_Category;
      RelativeLayout rlPersonalCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalCategory == null) {
        break missingId;
      }

      id = R.id.tv_Edit_Profile_Joining;
      TextView tvEditProfileJoining = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileJoining == null) {
        break missingId;
      }

      id = R.id.tv_Edit_Profile_Membership;
      TextView tvEditProfileMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileMembership == null) {
        break missingId;
      }

      id = R.id.tv_Edit_Profile_Name;
      TextView tvEditProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileName == null) {
        break missingId;
      }

      id = R.id.tv_Edit_Profile_Status;
      TextView tvEditProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileStatus == null) {
        break missingId;
      }

      id = R.id.view_Edit_Profile_Address;
      View viewEditProfileAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProfileAddress == null) {
        break missingId;
      }

      id = R.id.view_Edit_Profile_Bussiness_Details;
      View viewEditProfileBussinessDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProfileBussinessDetails == null) {
        break missingId;
      }

      id = R.id.view_Edit_Profile_Personal_Info;
      View viewEditProfilePersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProfilePersonalInfo == null) {
        break missingId;
      }

      id = R.id.viewPager_Edit_Profile;
      ViewPager viewPagerEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEditProfile == null) {
        break missingId;
      }

      return new ActivityEditProfileBinding((LinearLayout) rootView, imvEditProfileDisplay,
          llEditProfileBussinessDetails, llEditProfileCommAddress, llEditProfilePersonalInfo,
          binding_rlEditProfileHeader, rlPersonalCategory, tvEditProfileJoining,
          tvEditProfileMembership, tvEditProfileName, tvEditProfileStatus, viewEditProfileAddress,
          viewEditProfileBussinessDetails, viewEditProfilePersonalInfo, viewPagerEditProfile);
    }
    // Example: if the third lookup fails, id is R.id.ll_Edit_Profile_Comm_Address, and the message
    // ends with its full resource name in the form package:id/ll_Edit_Profile_Comm_Address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
