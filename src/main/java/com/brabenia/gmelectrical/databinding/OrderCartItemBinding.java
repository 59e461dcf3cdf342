/*
 * Holds direct references to the views of the order_cart_item layout so callers can fill a cart
 * row without repeated lookups. Either inflate method builds the layout through LayoutInflater,
 * attaches it to the parent if asked, and passes the root to bind. bind finds each of the ten
 * required TextViews under the root, casts the root to CardView and calls the private constructor.
 * All fields are final and set once, so an instance keeps pointing at the same views for its whole
 * life.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order cart item binding.
 */
public final class OrderCartItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Never null in a built instance, because bind throws before the constructor is reached if any
   * required view is absent.
   */
  @NonNull
  public final TextView tvCartItemTotalAmount;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvChangeQty;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvItemDlp;

  @NonNull
  public final TextView tvItemGST;

  @NonNull
  public final TextView tvItemNameValue;

  @NonNull
  public final TextView tvItemPromo;

  @NonNull
  public final TextView tvItemQuantitySelected;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private OrderCartItemBinding(@NonNull CardView rootView,
      @NonNull TextView tvCartItemTotalAmount, @NonNull TextView tvCategoryValue,
      @NonNull TextView tvChangeQty, @NonNull TextView tvDeleteItem,
      @NonNull TextView tvItemDiscount, @NonNull TextView tvItemDlp, @NonNull TextView tvItemGST,
      @NonNull TextView tvItemNameValue, @NonNull TextView tvItemPromo,
      @NonNull TextView tvItemQuantitySelected) {
    this.rootView = rootView;
    this.tvCartItemTotalAmount = tvCartItemTotalAmount;
    this.tvCategoryValue = tvCategoryValue;
    this.tvChangeQty = tvChangeQty;
    this.tvDeleteItem = tvDeleteItem;
    this.tvItemDiscount = tvItemDiscount;
    this.tvItemDlp = tvItemDlp;
    this.tvItemGST = tvItemGST;
    this.tvItemNameValue = tvItemNameValue;
    this.tvItemPromo = tvItemPromo;
    this.tvItemQuantitySelected = tvItemQuantitySelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate order cart item binding.
   *
   * @param inflater the inflater
   * @return the order cart item binding
   */
  @NonNull
  public static OrderCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent; rows placed in a list
    // should use the three-argument form with the real parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order cart item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order cart item binding
   */
  @NonNull
  public static OrderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added below instead, so it is attached once at most.
    View root = inflater.inflate(R.layout.order_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Bind order cart item binding.
   *
   * @param rootView the root view
   * @return the order cart item binding
   */
  @NonNull
  public static OrderCartItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    // The lookup order decides which id is reported: if tvCategoryValue and tvItemPromo are both
    // missing, the break happens with id set to tvCategoryValue.
    missingId: {
      id = R.id.tvCartItemTotalAmount;
      TextView tvCartItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvChangeQty;
      TextView tvChangeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQty == null) {
        break missingId;
      }

      id = R.id.tvDeleteItem;
      TextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvItemDiscount;
      TextView tvItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscount == null) {
        break missingId;
      }

      id = R.id.tvItemDlp;
      TextView tvItemDlp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDlp == null) {
        break missingId;
      }

      id = R.id.tvItemGST;
      TextView tvItemGST = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGST == null) {
        break missingId;
      }

      id = R.id.tvItemNameValue;
      TextView tvItemNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameValue == null) {
        break missingId;
      }

      id = R.id.tvItemPromo;
      TextView tvItemPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPromo == null) {
        break missingId;
      }

      id = R.id.tvItemQuantitySelected;
      TextView tvItemQuantitySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantitySelected == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root whose class is not CardView or a
      // subclass of it.
      return new OrderCartItemBinding((CardView) rootView, tvCartItemTotalAmount, tvCategoryValue,
          tvChangeQty, tvDeleteItem, tvItemDiscount, tvItemDlp, tvItemGST, tvItemNameValue,
          tvItemPromo, tvItemQuantitySelected);
    }
    // getResourceName gives the name in package:type/entry form, so a missing tvItemDlp produces a
    // message ending in id/tvItemDlp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
