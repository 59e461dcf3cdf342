/*
 * Connects the activity_catalogue_product_detail layout to typed fields, so callers can reach its
 * sixteen required child views without doing their own lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each id beneath that root in a fixed order
 * and stops at the first one it cannot find, throwing an exception that names it. When every view
 * is found, it passes all of them to the private constructor, and the resulting object keeps those
 * same view instances for its whole lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;

/**
 * Holds the root RelativeLayout and one final field per required view; every field is non-null
 * because bind calls the constructor only after all lookups succeed.
 */
public final class ActivityCatalogueProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are assigned once in the constructor and never reassigned, and callers read
   * them directly instead of through getters.
   */
  @NonNull
  public final LinearLayout llOrderCatalogueProductColorContainer;

  @NonNull
  public final LinearLayout llOrderCatalogueProductDots;

  @NonNull
  public final RelativeLayout rlCartProductDetails;

  @NonNull
  public final RelativeLayout rlCatalogueProductAddToCartContainer;

  @NonNull
  public final TextView tvCatalogueProductAddToCart;

  @NonNull
  public final TextView tvCatalogueProductDetailCartoonQty;

  @NonNull
  public final TextView tvCatalogueProductDetailDiscount;

  @NonNull
  public final TextView tvCatalogueProductDetailDlp;

  @NonNull
  public final TextView tvCatalogueProductDetailEnteredQty;

  @NonNull
  public final TextView tvCatalogueProductDetailMrp;

  @NonNull
  public final TextView tvCatalogueProductDetailOuterQty;

  @NonNull
  public final TextView tvCatalogueProductDetailPromoDiscount;

  @NonNull
  public final TextView tvCatalogueProductTotal;

  @NonNull
  public final TextView tvOrderCatalogueProductColorName;

  @NonNull
  public final TextView tvOrderProductCartCount;

  @NonNull
  public final ViewPager viewpagerOrderCatalogueProductImage;

  /**
   * Private so that instances come only from bind, which has already checked each argument; the
   * constructor itself does no checks and only stores references.
   */
  private ActivityCatalogueProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOrderCatalogueProductColorContainer,
      @NonNull LinearLayout llOrderCatalogueProductDots,
      @NonNull RelativeLayout rlCartProductDetails,
      @NonNull RelativeLayout rlCatalogueProductAddToCartContainer,
      @NonNull TextView tvCatalogueProductAddToCart,
      @NonNull TextView tvCatalogueProductDetailCartoonQty,
      @NonNull TextView tvCatalogueProductDetailDiscount,
      @NonNull TextView tvCatalogueProductDetailDlp,
      @NonNull TextView tvCatalogueProductDetailEnteredQty,
      @NonNull TextView tvCatalogueProductDetailMrp,
      @NonNull TextView tvCatalogueProductDetailOuterQty,
      @NonNull TextView tvCatalogueProductDetailPromoDiscount,
      @NonNull TextView tvCatalogueProductTotal,
      @NonNull TextView tvOrderCatalogueProductColorName,
      @NonNull TextView tvOrderProductCartCount,
      @NonNull ViewPager viewpagerOrderCatalogueProductImage) {
    this.rootView = rootView;
    this.llOrderCatalogueProductColorContainer = llOrderCatalogueProductColorContainer;
    this.llOrderCatalogueProductDots = llOrderCatalogueProductDots;
    this.rlCartProductDetails = rlCartProductDetails;
    this.rlCatalogueProductAddToCartContainer = rlCatalogueProductAddToCartContainer;
    this.tvCatalogueProductAddToCart = tvCatalogueProductAddToCart;
    this.tvCatalogueProductDetailCartoonQty = tvCatalogueProductDetailCartoonQty;
    this.tvCatalogueProductDetailDiscount = tvCatalogueProductDetailDiscount;
    this.tvCatalogueProductDetailDlp = tvCatalogueProductDetailDlp;
    this.tvCatalogueProductDetailEnteredQty = tvCatalogueProductDetailEnteredQty;
    this.tvCatalogueProductDetailMrp = tvCatalogueProductDetailMrp;
    this.tvCatalogueProductDetailOuterQty = tvCatalogueProductDetailOuterQty;
    this.tvCatalogueProductDetailPromoDiscount = tvCatalogueProductDetailPromoDiscount;
    this.tvCatalogueProductTotal = tvCatalogueProductTotal;
    this.tvOrderCatalogueProductColorName = tvOrderCatalogueProductColorName;
    this.tvOrderProductCartCount = tvOrderProductCartCount;
    this.viewpagerOrderCatalogueProductImage = viewpagerOrderCatalogueProductImage;
  }

  /**
   * Returns the same root instance on each call, and its covariant return type lets callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters derived from a parent.
   */
  @NonNull
  public static ActivityCatalogueProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogueProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters that
    // suit the parent, and leaves attaching to the step below.
    View root = inflater.inflate(R.layout.activity_catalogue_product_detail, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, the call
    // reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated tree is bound at once, so any id missing from the layout shows up here as
    // the exception thrown by bind.
    return bind(root);
  }

  /**
   * Can also be called on a root that was inflated elsewhere; that view must be a RelativeLayout
   * that contains every required id, or the call throws.
   */
  @NonNull
  public static ActivityCatalogueProductDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The labelled block gives a single exit: each failed lookup breaks out past the return and
    // falls through to the error code below, so only one throw site is needed.
    missingId: {
      id = R.id.ll_Order_Catalogue_Product_Color_Container;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has this id; the result is cast to the declared type, so a view with the right id but a
      // different class fails with ClassCastException instead.
      LinearLayout llOrderCatalogueProductColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCatalogueProductColorContainer == null) {
        break missingId;
      }

      id = R.id.ll_Order_Catalogue_Product_Dots;
      LinearLayout llOrderCatalogueProductDots = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCatalogueProductDots == null) {
        break missingId;
      }

      id = R.id.rlCartProductDetails;
      RelativeLayout rlCartProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlCartProductDetails == null) {
        break missingId;
      }

      id = R.id.rl_Catalogue_Product_Add_To_Cart_Container;
      RelativeLayout rlCatalogueProductAddToCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogueProductAddToCartContainer == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Add_To_Cart;
      TextView tvCatalogueProductAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Detail_Cartoon_Qty;
      TextView tvCatalogueProductDetailCartoonQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductDetailCartoonQty == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Detail_Discount;
      TextView tvCatalogueProductDetailDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductDetailDiscount == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Detail_Dlp;
      TextView tvCatalogueProductDetailDlp = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductDetailDlp == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Detail_Entered_Qty;
      TextView tvCatalogueProductDetailEnteredQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductDetailEnteredQty == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Detail_Mrp;
      TextView tvCatalogueProductDetailMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductDetailMrp == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Detail_Outer_Qty;
      TextView tvCatalogueProductDetailOuterQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductDetailOuterQty == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Detail_Promo_Discount;
      TextView tvCatalogueProductDetailPromoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductDetailPromoDiscount == null) {
        break missingId;
      }

      id = R.id.tv_Catalogue_Product_Total;
      TextView tvCatalogueProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueProductTotal == null) {
        break missingId;
      }

      id = R.id.tv_Order_Catalogue_Product_Color_Name;
      TextView tvOrderCatalogueProductColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCatalogueProductColorName == null) {
        break missingId;
      }

      id = R.id.tv_Order_Product_Cart_Count;
      TextView tvOrderProductCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProductCartCount == null) {
        break missingId;
      }

      // The view pager is checked last, so it is reported only when all fifteen earlier views were
      // found.
      id = R.id.viewpager_Order_Catalogue_Product_Image;
      ViewPager viewpagerOrderCatalogueProductImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOrderCatalogueProductImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root class throws
      // ClassCastException, even after all lookups have passed.
      return new ActivityCatalogueProductDetailBinding((RelativeLayout) rootView,
          llOrderCatalogueProductColorContainer, llOrderCatalogueProductDots, rlCartProductDetails,
          rlCatalogueProductAddToCartContainer, tvCatalogueProductAddToCart,
          tvCatalogueProductDetailCartoonQty, tvCatalogueProductDetailDiscount,
          tvCatalogueProductDetailDlp, tvCatalogueProductDetailEnteredQty,
          tvCatalogueProductDetailMrp, tvCatalogueProductDetailOuterQty,
          tvCatalogueProductDetailPromoDiscount, tvCatalogueProductTotal,
          tvOrderCatalogueProductColorName, tvOrderProductCartCount,
          viewpagerOrderCatalogueProductImage);
    }
    // Converts the numeric id into its full resource name for the message, for example
    // "com.brabenia.gmelectrical:id/tv_Catalogue_Product_Total".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although no null was dereferenced, so callers
    // that want to detect a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
