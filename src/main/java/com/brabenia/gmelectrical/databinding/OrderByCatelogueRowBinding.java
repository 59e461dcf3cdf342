package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order by catelogue row binding.
 */
public final class OrderByCatelogueRowBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, which returns it as a
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvOrderByCatalogueProductImage;

  @NonNull
  public final LinearLayout llOrderByCatalogueProductContainer;

  @NonNull
  public final TextView tvOrderByCatalogueProductDetails;

  @NonNull
  public final TextView tvOrderByCatlogueProductSubCategory;

  private OrderByCatelogueRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvOrderByCatalogueProductImage,
      @NonNull LinearLayout llOrderByCatalogueProductContainer,
      @NonNull TextView tvOrderByCatalogueProductDetails,
      @NonNull TextView tvOrderByCatlogueProductSubCategory) {
    this.rootView = rootView;
    this.imvOrderByCatalogueProductImage = imvOrderByCatalogueProductImage;
    this.llOrderByCatalogueProductContainer = llOrderByCatalogueProductContainer;
    this.tvOrderByCatalogueProductDetails = tvOrderByCatalogueProductDetails;
    this.tvOrderByCatlogueProductSubCategory = tvOrderByCatlogueProductSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate order by catelogue row binding.
   *
   * @param inflater the inflater
   * @return the order by catelogue row binding
   */
  @NonNull
  public static OrderByCatelogueRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped, so the row takes whatever
    // params its eventual container gives it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order by catelogue row binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order by catelogue row binding
   */
  @NonNull
  public static OrderByCatelogueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row, not the parent, and bind receives
    // the right view; the parent is still passed so the row's layout params are built for it.
    View root = inflater.inflate(R.layout.order_by_catelogue_row, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind order by catelogue row binding.
   *
   * @param rootView the root view
   * @return the order by catelogue row binding
   */
  @NonNull
  public static OrderByCatelogueRowBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      id = R.id.imv_Order_By_Catalogue_Product_Image;
      ImageView imvOrderByCatalogueProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderByCatalogueProductImage == null) {
        break missingId;
      }

      // The container is the root view itself, not a descendant. findChildViewById searches only
      // below the root, so this view is taken by cast instead of by lookup.
      LinearLayout llOrderByCatalogueProductContainer = (LinearLayout) rootView;

      id = R.id.tv_Order_By_Catalogue_Product_Details;
      TextView tvOrderByCatalogueProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByCatalogueProductDetails == null) {
        break missingId;
      }

      id = R.id.tv_Order_By_Catlogue_Product_Sub_Category;
      TextView tvOrderByCatlogueProductSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderByCatlogueProductSubCategory == null) {
        break missingId;
      }

      return new OrderByCatelogueRowBinding((LinearLayout) rootView, imvOrderByCatalogueProductImage,
          llOrderByCatalogueProductContainer, tvOrderByCatalogueProductDetails,
          tvOrderByCatlogueProductSubCategory);
    }
    // getResourceName turns the numeric id into its resource name for the message; an id unknown
    // to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
