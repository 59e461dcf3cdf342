/*
 * Binds the activity_order_by_code layout, exposing an EditText, an ImageView, two
 * RelativeLayouts, a RecyclerView and a TabLayout as final fields under a LinearLayout root.
 * Callers inflate through either overload or call bind on an existing tree. bind looks up the six
 * children in a fixed order and builds the binding only when all are present. A missing child
 * raises a NullPointerException with its resource name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.R;

public final class ActivityOrderByCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchItem;

  @NonNull
  public final ImageView imvSubCategory;

  @NonNull
  public final RelativeLayout rlOrderByCatalogueContent;

  @NonNull
  public final RelativeLayout rlOrderByCatalogueOverlay;

  @NonNull
  public final RecyclerView rvOrderByCatalogue;

  @NonNull
  public final TabLayout tablayoutCatalogue;

  /**
   * The two RelativeLayout parameters are adjacent and of one type, so the positional call in bind
   * is what keeps content and overlay from being swapped.
   */
  private ActivityOrderByCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchItem, @NonNull ImageView imvSubCategory,
      @NonNull RelativeLayout rlOrderByCatalogueContent,
      @NonNull RelativeLayout rlOrderByCatalogueOverlay,
      @NonNull RecyclerView rvOrderByCatalogue, @NonNull TabLayout tablayoutCatalogue) {
    this.rootView = rootView;
    this.etSearchItem = etSearchItem;
    this.imvSubCategory = imvSubCategory;
    this.rlOrderByCatalogueContent = rlOrderByCatalogueContent;
    this.rlOrderByCatalogueOverlay = rlOrderByCatalogueOverlay;
    this.rvOrderByCatalogue = rvOrderByCatalogue;
    this.tablayoutCatalogue = tablayoutCatalogue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_order_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderByCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs match their field names; if rlOrderByCatalogueOverlay is missing while
      // etSearchItem, imvSubCategory and rlOrderByCatalogueContent exist, binding stops at the
      // fourth check with id set to R.id.rlOrderByCatalogueOverlay.
      id = R.id.etSearchItem;
      EditText etSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (etSearchItem == null) {
        break missingId;
      }

      id = R.id.imvSubCategory;
      ImageView imvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (imvSubCategory == null) {
        break missingId;
      }

      id = R.id.rlOrderByCatalogueContent;
      RelativeLayout rlOrderByCatalogueContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderByCatalogueContent == null) {
        break missingId;
      }

      id = R.id.rlOrderByCatalogueOverlay;
      RelativeLayout rlOrderByCatalogueOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderByCatalogueOverlay == null) {
        break missingId;
      }

      id = R.id.rvOrderByCatalogue;
      RecyclerView rvOrderByCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderByCatalogue == null) {
        break missingId;
      }

      id = R.id.tablayoutCatalogue;
      TabLayout tablayoutCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutCatalogue == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityOrderByCodeBinding((LinearLayout) rootView, etSearchItem, imvSubCategory,
          rlOrderByCatalogueContent, rlOrderByCatalogueOverlay, rvOrderByCatalogue,
          tablayoutCatalogue);
    }
    // The resource name is looked up only on this failure path, so a successful bind makes no name
    // query.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
