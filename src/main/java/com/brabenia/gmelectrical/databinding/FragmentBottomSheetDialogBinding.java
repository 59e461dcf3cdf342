/*
 * Binds a bottom sheet dialog layout, a LinearLayout root, to eight typed views: three
 * RelativeLayout regions (header, view container and a close area), a list of popup items, and
 * four labels for add-to-cart, item code, item name and total. inflate produces the view tree and
 * bind resolves each child. The object exists only when all eight children are present, so code
 * that uses it can read any field without a null check.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class FragmentBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the eight public fields below are children found within this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlBottomSheetHeader;

  @NonNull
  public final RelativeLayout rlBottomViewContainer;

  @NonNull
  public final RelativeLayout rlCatalogueClose;

  @NonNull
  public final RecyclerView rvPopupItemsList;

  @NonNull
  public final TextView tvAddToCartPopup;

  @NonNull
  public final TextView tvPopupItemCode;

  @NonNull
  public final TextView tvPopupItemName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes every found view; bind is the only caller, so the arguments are already checked as
   * non-null.
   */
  private FragmentBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBottomSheetHeader,
      @NonNull RelativeLayout rlBottomViewContainer, @NonNull RelativeLayout rlCatalogueClose,
      @NonNull RecyclerView rvPopupItemsList, @NonNull TextView tvAddToCartPopup,
      @NonNull TextView tvPopupItemCode, @NonNull TextView tvPopupItemName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rlBottomSheetHeader = rlBottomSheetHeader;
    this.rlBottomViewContainer = rlBottomViewContainer;
    this.rlCatalogueClose = rlCatalogueClose;
    this.rvPopupItemsList = rvPopupItemsList;
    this.tvAddToCartPopup = tvAddToCartPopup;
    this.tvPopupItemCode = tvPopupItemCode;
    this.tvPopupItemName = tvPopupItemName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because the inflater does not attach the root, a true flag results in exactly one addView call
   * on parent, which must then be non-null.
   */
  @NonNull
  public static FragmentBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in field order, from rlBottomSheetHeader through tvTotal, and stops at
   * the first one missing. For example, a layout that lacks only tvTotal passes seven lookups and
   * then throws a message ending in id/tvTotal, while a layout that lacks everything throws on
   * rlBottomSheetHeader.
   */
  @NonNull
  public static FragmentBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rlBottomSheetHeader;
      RelativeLayout rlBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.rlBottomViewContainer;
      RelativeLayout rlBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomViewContainer == null) {
        break missingId;
      }

      id = R.id.rlCatalogueClose;
      RelativeLayout rlCatalogueClose = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogueClose == null) {
        break missingId;
      }

      id = R.id.rvPopupItemsList;
      RecyclerView rvPopupItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupItemsList == null) {
        break missingId;
      }

      id = R.id.tvAddToCartPopup;
      TextView tvAddToCartPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartPopup == null) {
        break missingId;
      }

      id = R.id.tvPopupItemCode;
      TextView tvPopupItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupItemCode == null) {
        break missingId;
      }

      id = R.id.tvPopupItemName;
      TextView tvPopupItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupItemName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new FragmentBottomSheetDialogBinding((LinearLayout) rootView, rlBottomSheetHeader,
          rlBottomViewContainer, rlCatalogueClose, rvPopupItemsList, tvAddToCartPopup,
          tvPopupItemCode, tvPopupItemName, tvTotal);
    }
    // id still holds the value from the failed lookup, because every lookup assigns id before it
    // searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
