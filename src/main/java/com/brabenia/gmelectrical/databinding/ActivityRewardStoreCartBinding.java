/*
 * Binds the reward store cart layout, whose RelativeLayout root holds buttons, coupon and GST
 * inputs, address and points text views, the item RecyclerView and an included header. inflate
 * builds the tree and bind resolves fifteen plain views plus the header, in a fixed order. The
 * header is wrapped in its own CommonHeaderBlackBinding, so callers reach its children through
 * viewHeaderRewardCart rather than through this class. A missing view, or a failure inside the
 * header's bind, stops construction with an exception, so a returned binding always has every
 * field set.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityRewardStoreCartBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCartChangeAddress;

  @NonNull
  public final MaterialButton btnCartOrderHistory;

  @NonNull
  public final MaterialButton btnCartPlaceOrder;

  @NonNull
  public final EditText etCartCouponCode;

  @NonNull
  public final EditText etCartGstNo;

  @NonNull
  public final LinearLayout llCartAddressContainer;

  @NonNull
  public final LinearLayout llDiscountContainer;

  @NonNull
  public final RecyclerView rvCartItemList;

  @NonNull
  public final TextView tvCartAddressHeader;

  @NonNull
  public final TextView tvCartAddressValue;

  @NonNull
  public final TextView tvCartBalancePoints;

  @NonNull
  public final TextView tvCartCheckCoupon;

  @NonNull
  public final TextView tvCartDiscountPoints;

  @NonNull
  public final TextView tvCartRedeemedPoints;

  @NonNull
  public final TextView tvCartRewardPoints;

  /**
   * Holds the header's binding object, not a View. Its root view is reached through that binding.
   */
  @NonNull
  public final CommonHeaderBlackBinding viewHeaderRewardCart;

  /**
   * Private, so instances come only from bind, after all sixteen values have been checked as
   * non-null.
   */
  private ActivityRewardStoreCartBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCartChangeAddress, @NonNull MaterialButton btnCartOrderHistory,
      @NonNull MaterialButton btnCartPlaceOrder, @NonNull EditText etCartCouponCode,
      @NonNull EditText etCartGstNo, @NonNull LinearLayout llCartAddressContainer,
      @NonNull LinearLayout llDiscountContainer, @NonNull RecyclerView rvCartItemList,
      @NonNull TextView tvCartAddressHeader, @NonNull TextView tvCartAddressValue,
      @NonNull TextView tvCartBalancePoints, @NonNull TextView tvCartCheckCoupon,
      @NonNull TextView tvCartDiscountPoints, @NonNull TextView tvCartRedeemedPoints,
      @NonNull TextView tvCartRewardPoints, @NonNull CommonHeaderBlackBinding viewHeaderRewardCart) {
    this.rootView = rootView;
    this.btnCartChangeAddress = btnCartChangeAddress;
    this.btnCartOrderHistory = btnCartOrderHistory;
    this.btnCartPlaceOrder = btnCartPlaceOrder;
    this.etCartCouponCode = etCartCouponCode;
    this.etCartGstNo = etCartGstNo;
    this.llCartAddressContainer = llCartAddressContainer;
    this.llDiscountContainer = llDiscountContainer;
    this.rvCartItemList = rvCartItemList;
    this.tvCartAddressHeader = tvCartAddressHeader;
    this.tvCartAddressValue = tvCartAddressValue;
    this.tvCartBalancePoints = tvCartBalancePoints;
    this.tvCartCheckCoupon = tvCartCheckCoupon;
    this.tvCartDiscountPoints = tvCartDiscountPoints;
    this.tvCartRedeemedPoints = tvCartRedeemedPoints;
    this.tvCartRewardPoints = tvCartRewardPoints;
    this.viewHeaderRewardCart = viewHeaderRewardCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardStoreCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardStoreCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own RelativeLayout, even when a
    // parent is given for its layout parameters.
    View root = inflater.inflate(R.layout.activity_reward_store_cart, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardStoreCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported when more than one view is missing: a layout
      // lacking both buttons reports btn_Cart_Change_Address.
      id = R.id.btn_Cart_Change_Address;
      MaterialButton btnCartChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCartChangeAddress == null) {
        break missingId;
      }

      id = R.id.btn_Cart_Order_History;
      MaterialButton btnCartOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnCartOrderHistory == null) {
        break missingId;
      }

      id = R.id.btn_Cart_Place_Order;
      MaterialButton btnCartPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCartPlaceOrder == null) {
        break missingId;
      }

      id = R.id.et_Cart_Coupon_Code;
      EditText etCartCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (etCartCouponCode == null) {
        break missingId;
      }

      id = R.id.et_Cart_Gst_No;
      EditText etCartGstNo = ViewBindings.findChildViewById(rootView, id);
      if (etCartGstNo == null) {
        break missingId;
      }

      id = R.id.ll_Cart_Address_Container;
      LinearLayout llCartAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCartAddressContainer == null) {
        break missingId;
      }

      id = R.id.ll_Discount_Container;
      LinearLayout llDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountContainer == null) {
        break missingId;
      }

      id = R.id.rv_Cart_Item_List;
      RecyclerView rvCartItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItemList == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Address_Header;
      TextView tvCartAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Address_Value;
      TextView tvCartAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Balance_Points;
      TextView tvCartBalancePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCartBalancePoints == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Check_Coupon;
      TextView tvCartCheckCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCheckCoupon == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Discount_Points;
      TextView tvCartDiscountPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDiscountPoints == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Redeemed_Points;
      TextView tvCartRedeemedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCartRedeemedPoints == null) {
        break missingId;
      }

      id = R.id.tv_Cart_Reward_Points;
      TextView tvCartRewardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCartRewardPoints == null) {
        break missingId;
      }

      id = R.id.view_header_Reward_Cart;
      // Fetched as a plain View because the header is the root of another layout, whose type is
      // settled by that layout's own binding.
      View viewHeaderRewardCart = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderRewardCart == null) {
        break missingId;
      }
      // Runs only after the header view is found. Any exception thrown by
      // CommonHeaderBlackBinding.bind leaves this method without creating a cart binding.
      CommonHeaderBlackBinding binding_viewHeaderRewardCart = CommonHeaderBlackBinding.bind(viewHeaderRewardCart);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRewardStoreCartBinding((RelativeLayout) rootView, btnCartChangeAddress,
          btnCartOrderHistory, btnCartPlaceOrder, etCartCouponCode, etCartGstNo,
          llCartAddressContainer, llDiscountContainer, rvCartItemList, tvCartAddressHeader,
          tvCartAddressValue, tvCartBalancePoints, tvCartCheckCoupon, tvCartDiscountPoints,
          tvCartRedeemedPoints, tvCartRewardPoints, binding_viewHeaderRewardCart);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.brabenia.gmelectrical:id/rv_Cart_Item_List".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
