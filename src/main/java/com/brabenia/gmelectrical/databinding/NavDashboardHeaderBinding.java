/*
 * Binds nav_dashboard_header, a RelativeLayout with one ImageView and six TextViews, to typed
 * fields. inflate creates the header and hands it to bind, or callers pass an existing header view
 * straight to bind. bind looks up all seven children by ID in a fixed order and builds the binding
 * only if every one is present. Otherwise it throws, naming the first absent ID. The view
 * references are final, so one instance always refers to the header it was bound from.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class NavDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDashboardPhoto;

  @NonNull
  public final TextView tvDashboardMembership;

  @NonNull
  public final TextView tvDashboardMobile;

  @NonNull
  public final TextView tvDashboardName;

  @NonNull
  public final TextView tvDashboardRegistrationDate;

  @NonNull
  public final TextView tvDashboardStatus;

  @NonNull
  public final TextView tvDashboardStatusDetail;

  private NavDashboardHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvDashboardPhoto, @NonNull TextView tvDashboardMembership,
      @NonNull TextView tvDashboardMobile, @NonNull TextView tvDashboardName,
      @NonNull TextView tvDashboardRegistrationDate, @NonNull TextView tvDashboardStatus,
      @NonNull TextView tvDashboardStatusDetail) {
    this.rootView = rootView;
    this.imvDashboardPhoto = imvDashboardPhoto;
    this.tvDashboardMembership = tvDashboardMembership;
    this.tvDashboardMobile = tvDashboardMobile;
    this.tvDashboardName = tvDashboardName;
    this.tvDashboardRegistrationDate = tvDashboardRegistrationDate;
    this.tvDashboardStatus = tvDashboardStatus;
    this.tvDashboardStatusDetail = tvDashboardStatusDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the header comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only resolves layout params, and
    // addView below does the attaching, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDashboardHeaderBinding bind(@NonNull View rootView) {
    // id is set before each lookup so it still names the failing view once control leaves the
    // labeled block.
    int id;
    // Stops at the first missing child. If tv_Dashboard_Name is absent, the photo, membership and
    // mobile views resolve, id holds the name ID, and the date, status and status-detail lookups
    // are skipped.
    missingId: {
      id = R.id.imv_Dashboard_Photo;
      ImageView imvDashboardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imvDashboardPhoto == null) {
        break missingId;
      }

      id = R.id.tv_Dashboard_Membership;
      TextView tvDashboardMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardMembership == null) {
        break missingId;
      }

      id = R.id.tv_Dashboard_Mobile;
      TextView tvDashboardMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardMobile == null) {
        break missingId;
      }

      id = R.id.tv_Dashboard_Name;
      TextView tvDashboardName = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardName == null) {
        break missingId;
      }

      id = R.id.tv_Dashboard_Registration_Date;
      TextView tvDashboardRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardRegistrationDate == null) {
        break missingId;
      }

      id = R.id.tv_Dashboard_Status;
      TextView tvDashboardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardStatus == null) {
        break missingId;
      }

      id = R.id.tv_Dashboard_Status_Detail;
      TextView tvDashboardStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardStatusDetail == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new NavDashboardHeaderBinding((RelativeLayout) rootView, imvDashboardPhoto,
          tvDashboardMembership, tvDashboardMobile, tvDashboardName, tvDashboardRegistrationDate,
          tvDashboardStatus, tvDashboardStatusDetail);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException rather than returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
