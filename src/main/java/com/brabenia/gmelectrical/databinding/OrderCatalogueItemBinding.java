/*
 * Holds direct references to the views of the order_catalogue_item layout so callers can fill a
 * catalogue row without repeated lookups. Either inflate method builds the layout through
 * LayoutInflater, adds it to the parent if asked, and passes the root to bind. bind looks up
 * twelve required children in a fixed order, two LinearLayouts and then ten TextViews, casts the
 * root to LinearLayout and calls the private constructor. If any child is missing, bind throws
 * instead of returning, so a returned binding has every field set.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order catalogue item binding.
 */
public final class OrderCatalogueItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container, not a TextView; it is looked up and required in the same way as the text fields.
   */
  @NonNull
  public final LinearLayout llApprovedQty;

  @NonNull
  public final LinearLayout llUnapprovedQty;

  @NonNull
  public final TextView tvCatalogueItemQty;

  @NonNull
  public final TextView tvCatalolgeApprovedQty;

  @NonNull
  public final TextView tvCatalolgeUnApprovedQty;

  @NonNull
  public final TextView tvItemCartonQty;

  @NonNull
  public final TextView tvItemDLPCatalogue;

  @NonNull
  public final TextView tvItemDiscountCatalogue;

  @NonNull
  public final TextView tvItemMRP;

  @NonNull
  public final TextView tvItemPromDiscount;

  @NonNull
  public final TextView tvOuterQty;

  @NonNull
  public final TextView tvitemColorCatalogue;

  /**
   * Private so that instances come only from bind, once all twelve lookups have succeeded.
   */
  private OrderCatalogueItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApprovedQty, @NonNull LinearLayout llUnapprovedQty,
      @NonNull TextView tvCatalogueItemQty, @NonNull TextView tvCatalolgeApprovedQty,
      @NonNull TextView tvCatalolgeUnApprovedQty, @NonNull TextView tvItemCartonQty,
      @NonNull TextView tvItemDLPCatalogue, @NonNull TextView tvItemDiscountCatalogue,
      @NonNull TextView tvItemMRP, @NonNull TextView tvItemPromDiscount,
      @NonNull TextView tvOuterQty, @NonNull TextView tvitemColorCatalogue) {
    this.rootView = rootView;
    this.llApprovedQty = llApprovedQty;
    this.llUnapprovedQty = llUnapprovedQty;
    this.tvCatalogueItemQty = tvCatalogueItemQty;
    this.tvCatalolgeApprovedQty = tvCatalolgeApprovedQty;
    this.tvCatalolgeUnApprovedQty = tvCatalolgeUnApprovedQty;
    this.tvItemCartonQty = tvItemCartonQty;
    this.tvItemDLPCatalogue = tvItemDLPCatalogue;
    this.tvItemDiscountCatalogue = tvItemDiscountCatalogue;
    this.tvItemMRP = tvItemMRP;
    this.tvItemPromDiscount = tvItemPromDiscount;
    this.tvOuterQty = tvOuterQty;
    this.tvitemColorCatalogue = tvitemColorCatalogue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate order catalogue item binding.
   *
   * @param inflater the inflater
   * @return the order catalogue item binding
   */
  @NonNull
  public static OrderCatalogueItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root has no parent layout params; the three-argument form
    // should be used when the real parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order catalogue item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order catalogue item binding
   */
  @NonNull
  public static OrderCatalogueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added by hand below, so it is attached once at most.
    View root = inflater.inflate(R.layout.order_catalogue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so when a view is missing the exception comes with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Bind order catalogue item binding.
   *
   * @param rootView the root view
   * @return the order catalogue item binding
   */
  @NonNull
  public static OrderCatalogueItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    // Each step writes id before it searches, so a break leaves id holding the first child not
    // found; if tvItemMRP and tvOuterQty are both absent, tvItemMRP is the one reported.
    missingId: {
      id = R.id.llApprovedQty;
      LinearLayout llApprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (llApprovedQty == null) {
        break missingId;
      }

      id = R.id.llUnapprovedQty;
      LinearLayout llUnapprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (llUnapprovedQty == null) {
        break missingId;
      }

      id = R.id.tvCatalogueItemQty;
      TextView tvCatalogueItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueItemQty == null) {
        break missingId;
      }

      id = R.id.tvCatalolgeApprovedQty;
      TextView tvCatalolgeApprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalolgeApprovedQty == null) {
        break missingId;
      }

      id = R.id.tvCatalolgeUnApprovedQty;
      TextView tvCatalolgeUnApprovedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalolgeUnApprovedQty == null) {
        break missingId;
      }

      id = R.id.tvItemCartonQty;
      TextView tvItemCartonQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartonQty == null) {
        break missingId;
      }

      id = R.id.tvItemDLPCatalogue;
      TextView tvItemDLPCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDLPCatalogue == null) {
        break missingId;
      }

      id = R.id.tvItemDiscountCatalogue;
      TextView tvItemDiscountCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscountCatalogue == null) {
        break missingId;
      }

      id = R.id.tvItemMRP;
      TextView tvItemMRP = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMRP == null) {
        break missingId;
      }

      id = R.id.tvItemPromDiscount;
      TextView tvItemPromDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPromDiscount == null) {
        break missingId;
      }

      id = R.id.tvOuterQty;
      TextView tvOuterQty = ViewBindings.findChildViewById(rootView, id);
      if (tvOuterQty == null) {
        break missingId;
      }

      // The last lookup; control reaches the constructor only if this one and the eleven before it
      // all found a view.
      id = R.id.tvitemColorCatalogue;
      TextView tvitemColorCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvitemColorCatalogue == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root whose class is not LinearLayout or a
      // subclass of it.
      return new OrderCatalogueItemBinding((LinearLayout) rootView, llApprovedQty, llUnapprovedQty,
          tvCatalogueItemQty, tvCatalolgeApprovedQty, tvCatalolgeUnApprovedQty, tvItemCartonQty,
          tvItemDLPCatalogue, tvItemDiscountCatalogue, tvItemMRP, tvItemPromDiscount, tvOuterQty,
          tvitemColorCatalogue);
    }
    // Reached only through a break, when id is the first missing child; getResourceName turns it
    // into package:type/entry form, so a missing tvItemCartonQty gives a name ending in
    // id/tvItemCartonQty.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException with the resource name attached, rather than
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
