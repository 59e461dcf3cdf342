/*
 * Binds the passbook filter bottom sheet, a LinearLayout root, to six views: a close image, a
 * RadioGroup of filter choices, and four TextViews for the from and to dates and their headers.
 * Both inflate overloads delegate to bind, which resolves the six views in order and either
 * returns a complete binding or throws naming the first one missing.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class FragmentBottomSheetPassbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvFilterClose;

  @NonNull
  public final RadioGroup radiogrpFilter;

  @NonNull
  public final TextView tvFilterFromDate;

  @NonNull
  public final TextView tvFilterToDate;

  @NonNull
  public final TextView tvFromDateHeader;

  @NonNull
  public final TextView tvToDateHeader;

  /**
   * bind is the sole caller; every argument has passed its null check.
   */
  private FragmentBottomSheetPassbookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvFilterClose, @NonNull RadioGroup radiogrpFilter,
      @NonNull TextView tvFilterFromDate, @NonNull TextView tvFilterToDate,
      @NonNull TextView tvFromDateHeader, @NonNull TextView tvToDateHeader) {
    this.rootView = rootView;
    this.imvFilterClose = imvFilterClose;
    this.radiogrpFilter = radiogrpFilter;
    this.tvFilterFromDate = tvFilterFromDate;
    this.tvFilterToDate = tvFilterToDate;
    this.tvFromDateHeader = tvFromDateHeader;
    this.tvToDateHeader = tvToDateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout parameters are derived for the root and nothing is attached.
   */
  @NonNull
  public static FragmentBottomSheetPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView instead of by the inflater, so a null parent is acceptable only
   * when attachToParent is false.
   */
  @NonNull
  public static FragmentBottomSheetPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run from the close image down to the to-date header. If the RadioGroup and both
   * headers are all absent, the close image is found first, and the exception then names
   * radiogrp_Filter, the earliest miss.
   */
  @NonNull
  public static FragmentBottomSheetPassbookBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imv_Filter_close;
      ImageView imvFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (imvFilterClose == null) {
        break missingId;
      }

      id = R.id.radiogrp_Filter;
      RadioGroup radiogrpFilter = ViewBindings.findChildViewById(rootView, id);
      if (radiogrpFilter == null) {
        break missingId;
      }

      id = R.id.tv_Filter_FromDate;
      TextView tvFilterFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Filter_ToDate;
      TextView tvFilterToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterToDate == null) {
        break missingId;
      }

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

      // Requires the root to be a LinearLayout, otherwise the cast throws.
      return new FragmentBottomSheetPassbookBinding((LinearLayout) rootView, imvFilterClose,
          radiogrpFilter, tvFilterFromDate, tvFilterToDate, tvFromDateHeader, tvToDateHeader);
    }
    // Formats the failing id as its resource name, so the message shows a name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
