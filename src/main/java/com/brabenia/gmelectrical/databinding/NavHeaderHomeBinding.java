/*
 * Binds nav_header_home, a LinearLayout root holding a CardView, an ImageView and six TextViews,
 * to typed fields. Either inflate overload creates the header and delegates to bind. bind resolves
 * all eight children by ID, in declaration order, before calling the private constructor. A
 * missing child stops the process, and an exception names its ID, so no half-bound instance is
 * ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as its own field, separate from imgLeftDrawerPhoto, so callers can style or hide the card
   * independently of the image it frames.
   */
  @NonNull
  public final CardView imageviewContainer;

  @NonNull
  public final ImageView imgLeftDrawerPhoto;

  @NonNull
  public final TextView tvLeftDrawerMembership;

  @NonNull
  public final TextView tvLeftDrawerMobile;

  @NonNull
  public final TextView tvLeftDrawerRegDt;

  @NonNull
  public final TextView tvLeftDrawerStatus;

  @NonNull
  public final TextView tvLeftDrawerUserNm;

  @NonNull
  public final TextView tvProfileEdit;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView imageviewContainer,
      @NonNull ImageView imgLeftDrawerPhoto, @NonNull TextView tvLeftDrawerMembership,
      @NonNull TextView tvLeftDrawerMobile, @NonNull TextView tvLeftDrawerRegDt,
      @NonNull TextView tvLeftDrawerStatus, @NonNull TextView tvLeftDrawerUserNm,
      @NonNull TextView tvProfileEdit) {
    this.rootView = rootView;
    this.imageviewContainer = imageviewContainer;
    this.imgLeftDrawerPhoto = imgLeftDrawerPhoto;
    this.tvLeftDrawerMembership = tvLeftDrawerMembership;
    this.tvLeftDrawerMobile = tvLeftDrawerMobile;
    this.tvLeftDrawerRegDt = tvLeftDrawerRegDt;
    this.tvLeftDrawerStatus = tvLeftDrawerStatus;
    this.tvLeftDrawerUserNm = tvLeftDrawerUserNm;
    this.tvProfileEdit = tvProfileEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a failed lookup leaves behind exactly the ID
    // reported in the exception.
    int id;
    // Each lookup starts from the root, not from imageviewContainer. For example, if
    // tv_Left_Drawer_RegDt is missing, the card, photo, membership and mobile views resolve, id
    // holds the RegDt ID, and the status, user-name and profile-edit lookups never run.
    missingId: {
      id = R.id.imageviewContainer;
      CardView imageviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageviewContainer == null) {
        break missingId;
      }

      id = R.id.img_Left_Drawer_Photo;
      ImageView imgLeftDrawerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftDrawerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_Left_Drawer_Membership;
      TextView tvLeftDrawerMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDrawerMembership == null) {
        break missingId;
      }

      id = R.id.tv_Left_Drawer_Mobile;
      TextView tvLeftDrawerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDrawerMobile == null) {
        break missingId;
      }

      id = R.id.tv_Left_Drawer_RegDt;
      TextView tvLeftDrawerRegDt = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDrawerRegDt == null) {
        break missingId;
      }

      id = R.id.tv_Left_Drawer_Status;
      TextView tvLeftDrawerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDrawerStatus == null) {
        break missingId;
      }

      id = R.id.tv_Left_Drawer_UserNm;
      TextView tvLeftDrawerUserNm = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDrawerUserNm == null) {
        break missingId;
      }

      id = R.id.tvProfileEdit;
      TextView tvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEdit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new NavHeaderHomeBinding((LinearLayout) rootView, imageviewContainer, imgLeftDrawerPhoto,
          tvLeftDrawerMembership, tvLeftDrawerMobile, tvLeftDrawerRegDt, tvLeftDrawerStatus,
          tvLeftDrawerUserNm, tvProfileEdit);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
