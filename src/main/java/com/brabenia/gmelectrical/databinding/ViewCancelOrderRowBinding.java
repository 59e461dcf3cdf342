/*
 * Holds typed references into the view_cancel_order_row layout. It has a CardView root with a
 * checkbox, a product image, a quantity LinearLayout, and three TextViews for name, quantity and
 * total. Callers get an instance from either inflate overload or from bind on an existing view.
 * All three paths end in bind, the only caller of the private constructor. The fields are final,
 * so a holder always refers to the views it was built with.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ViewCancelOrderRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The generic result of findChildViewById is assigned to AppCompatCheckBox in bind. If the view
   * with id check_View_Cancel_Order is some other class, that assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkViewCancelOrder;

  @NonNull
  public final ImageView imvViewCancelOrderProduct;

  @NonNull
  public final LinearLayout llCartItemQuantity;

  @NonNull
  public final TextView tvViewCancelOrderProductName;

  @NonNull
  public final TextView tvViewCancelOrderQty;

  @NonNull
  public final TextView tvViewCancelOrderTotal;

  private ViewCancelOrderRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox checkViewCancelOrder,
      @NonNull ImageView imvViewCancelOrderProduct, @NonNull LinearLayout llCartItemQuantity,
      @NonNull TextView tvViewCancelOrderProductName, @NonNull TextView tvViewCancelOrderQty,
      @NonNull TextView tvViewCancelOrderTotal) {
    this.rootView = rootView;
    this.checkViewCancelOrder = checkViewCancelOrder;
    this.imvViewCancelOrderProduct = imvViewCancelOrderProduct;
    this.llCartItemQuantity = llCartItemQuantity;
    this.tvViewCancelOrderProductName = tvViewCancelOrderProductName;
    this.tvViewCancelOrderQty = tvViewCancelOrderQty;
    this.tvViewCancelOrderTotal = tvViewCancelOrderTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the CardView root. When parent is
    // non-null it only supplies layout params, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.view_cancel_order_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelOrderRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Six lookups run in order, and each null result breaks out with id set to the id just tried.
    // For a layout lacking ll_Cart_Item_Quantity, the checkbox and image are found, the third
    // lookup returns null, and the remaining three are skipped.
    missingId: {
      id = R.id.check_View_Cancel_Order;
      AppCompatCheckBox checkViewCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (checkViewCancelOrder == null) {
        break missingId;
      }

      id = R.id.imv_View_Cancel_Order_Product;
      ImageView imvViewCancelOrderProduct = ViewBindings.findChildViewById(rootView, id);
      if (imvViewCancelOrderProduct == null) {
        break missingId;
      }

      id = R.id.ll_Cart_Item_Quantity;
      LinearLayout llCartItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llCartItemQuantity == null) {
        break missingId;
      }

      id = R.id.tv_View_Cancel_Order_Product_Name;
      TextView tvViewCancelOrderProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCancelOrderProductName == null) {
        break missingId;
      }

      id = R.id.tv_View_Cancel_Order_Qty;
      TextView tvViewCancelOrderQty = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCancelOrderQty == null) {
        break missingId;
      }

      id = R.id.tv_View_Cancel_Order_Total;
      TextView tvViewCancelOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCancelOrderTotal == null) {
        break missingId;
      }

      // Reached only when all six children were found. The root is cast to CardView here, so a
      // different root type fails with ClassCastException rather than the missing-view message.
      return new ViewCancelOrderRowBinding((CardView) rootView, checkViewCancelOrder,
          imvViewCancelOrderProduct, llCartItemQuantity, tvViewCancelOrderProductName,
          tvViewCancelOrderQty, tvViewCancelOrderTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
