/*
 * Binds the activity_order_by_catalogue layout: a TextInputEditText, a RelativeLayout, a
 * RecyclerView and two TextViews are looked up under a LinearLayout root and held as final fields.
 * inflate creates the view tree and hands it to bind. bind returns a binding only after all five
 * children are found and otherwise throws a NullPointerException naming the first missing ID.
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

import com.google.android.material.textfield.TextInputEditText;
import com.brabenia.gmelectrical.R;

/**
 * View Binding class for ActivityOrderByCatalogueBinding */
public final class ActivityOrderByCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etOrderByCatalogueSearch;

  /**
   * The ID used to fill each field is fixed in bind, not derived from the field name; this one is
   * filled from R.id.rl_Order_By_Catelogue_Cart.
   */
  @NonNull
  public final RelativeLayout rlOrderByCatelogueCart;

  @NonNull
  public final RecyclerView rvOrderByCatalogueList;

  @NonNull
  public final TextView tvOrderByCatalogueSubCatHeader;

  @NonNull
  public final TextView tvOrderByCatelogueCartCount;

  /**
   * The two TextView parameters come last and share a type, so their order here and in the call at
   * the end of bind must agree.
   */
  private ActivityOrderByCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etOrderByCatalogueSearch,
      @NonNull RelativeLayout rlOrderByCatelogueCart,
      @NonNull RecyclerView rvOrderByCatalogueList,
      @NonNull TextView tvOrderByCatalogueSubCatHeader,
      @NonNull TextView tvOrderByCatelogueCartCount) {
    this.rootView = rootView;
    this.etOrderByCatalogueSearch = etOrderByCatalogueSearch;
    this.rlOrderByCatelogueCart = rlOrderByCatelogueCart;
    this.rvOrderByCatalogueList = rvOrderByCatalogueList;
    this.tvOrderByCatalogueSubCatHeader = tvOrderByCatalogueSubCatHeader;
    this.tvOrderByCatelogueCartCount = tvOrderByCatelogueCartCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderByCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderByCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for LayoutParams during inflation; attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_by_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderByCatalogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search field is checked first, so when it is missing the message names
      // et_Order_By_Catalogue_Search no matter which other views are also absent.
      id = R.id.et_Order_By_Catalogue_Search;
      TextInputEditText etOrderByCatalogueSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderByCatalogueSearch == null) {
        break missingId;
      }

      id = R.id.rl_Order_By_Catelogue_Cart;
      RelativeLayout rlOrderByCatelogueCart = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderByCatelogueCart == null) {
        break missingId;
      }

      id = R.id.rv_Order_By_Catalogue_List;
      RecyclerView rvOrderByCatalogueList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderByCatalogueList == null) {
        break missingId;
      }

      id = R.id.tv_Order_By_Catalogue_Sub_Cat_Header;
      TextView tvOrderByCatalogueSubCatHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByCatalogueSubCatHeader == null) {
        break missingId;
      }

      id = R.id.tv_Order_By_Catelogue_Cart_Count;
      TextView tvOrderByCatelogueCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByCatelogueCartCount == null) {
        break missingId;
      }

      return new ActivityOrderByCatalogueBinding((LinearLayout) rootView, etOrderByCatalogueSearch,
          rlOrderByCatelogueCart, rvOrderByCatalogueList, tvOrderByCatalogueSubCatHeader,
          tvOrderByCatelogueCartCount);
    }
    // id still holds the value from its last assignment before the break, since nothing after a
    // failed lookup changes it; with five checks it is always one of the five IDs assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
