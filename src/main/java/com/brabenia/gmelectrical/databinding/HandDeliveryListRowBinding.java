/*
 * Wraps one inflated hand delivery list row, whose root is a CardView, and holds typed references
 * to its ten named child views so callers reach them without repeated lookups. Both inflate
 * methods build the hierarchy from R.layout.hand_delivery_list_row and pass its root to bind. bind
 * looks each child up by id and either builds the binding or throws, naming the first id it could
 * not find. Once built, every field is final, so a binding always points at the same views it was
 * created with.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Instances come only from bind, because the constructor is private. getRoot hands back the
 * CardView to be placed in a list or parent.
 */
public final class HandDeliveryListRowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvHandDeliveryRowUser;

  @NonNull
  public final LinearLayout llHandDeliveryRowContainer;

  @NonNull
  public final RelativeLayout rlHandDeliveryRowCall;

  @NonNull
  public final RelativeLayout rlHandDeliveryRowEmail;

  @NonNull
  public final TextView tvHandDeliveryRowCategory;

  @NonNull
  public final TextView tvHandDeliveryRowCustName;

  @NonNull
  public final TextView tvHandDeliveryRowEmail;

  @NonNull
  public final TextView tvHandDeliveryRowMobile;

  @NonNull
  public final TextView tvHandDeliveryRowRemark;

  @NonNull
  public final TextView tvHandDeliveryRowShopName;

  /**
   * Only stores views that bind has already resolved. It does no lookup or null check of its own,
   * so bind must make sure no argument is null.
   */
  private HandDeliveryListRowBinding(@NonNull CardView rootView,
      @NonNull ImageView imvHandDeliveryRowUser, @NonNull LinearLayout llHandDeliveryRowContainer,
      @NonNull RelativeLayout rlHandDeliveryRowCall, @NonNull RelativeLayout rlHandDeliveryRowEmail,
      @NonNull TextView tvHandDeliveryRowCategory, @NonNull TextView tvHandDeliveryRowCustName,
      @NonNull TextView tvHandDeliveryRowEmail, @NonNull TextView tvHandDeliveryRowMobile,
      @NonNull TextView tvHandDeliveryRowRemark, @NonNull TextView tvHandDeliveryRowShopName) {
    this.rootView = rootView;
    this.imvHandDeliveryRowUser = imvHandDeliveryRowUser;
    this.llHandDeliveryRowContainer = llHandDeliveryRowContainer;
    this.rlHandDeliveryRowCall = rlHandDeliveryRowCall;
    this.rlHandDeliveryRowEmail = rlHandDeliveryRowEmail;
    this.tvHandDeliveryRowCategory = tvHandDeliveryRowCategory;
    this.tvHandDeliveryRowCustName = tvHandDeliveryRowCustName;
    this.tvHandDeliveryRowEmail = tvHandDeliveryRowEmail;
    this.tvHandDeliveryRowMobile = tvHandDeliveryRowMobile;
    this.tvHandDeliveryRowRemark = tvHandDeliveryRowRemark;
    this.tvHandDeliveryRowShopName = tvHandDeliveryRowShopName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is not attached anywhere and the inflater builds no layout
   * params for it from a parent.
   */
  @NonNull
  public static HandDeliveryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent lets the inflater build layout params for the row. parent must be non-null
   * when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static HandDeliveryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that the inflater returns the row itself rather than parent.
    // Attaching is then done separately, which means bind always receives the row root.
    View root = inflater.inflate(R.layout.hand_delivery_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the ten ids, whether it came from inflate or was
   * inflated elsewhere. The root must be a CardView, or the cast in the return throws
   * ClassCastException.
   */
  @NonNull
  public static HandDeliveryListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id is declared outside this block so that after a break it still holds the id whose lookup
    // failed. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if both the call and email RelativeLayouts are absent, the message names
    // rl_Hand_Delivery_Row_Call.
    missingId: {
      id = R.id.imv_Hand_Delivery_Row_User;
      ImageView imvHandDeliveryRowUser = ViewBindings.findChildViewById(rootView, id);
      if (imvHandDeliveryRowUser == null) {
        break missingId;
      }

      id = R.id.ll_Hand_Delivery_Row_Container;
      LinearLayout llHandDeliveryRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHandDeliveryRowContainer == null) {
        break missingId;
      }

      id = R.id.rl_Hand_Delivery_Row_Call;
      RelativeLayout rlHandDeliveryRowCall = ViewBindings.findChildViewById(rootView, id);
      if (rlHandDeliveryRowCall == null) {
        break missingId;
      }

      id = R.id.rl_Hand_Delivery_Row_Email;
      RelativeLayout rlHandDeliveryRowEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlHandDeliveryRowEmail == null) {
        break missingId;
      }

      id = R.id.tv_Hand_Delivery_Row_Category;
      TextView tvHandDeliveryRowCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDeliveryRowCategory == null) {
        break missingId;
      }

      id = R.id.tv_Hand_Delivery_Row_Cust_Name;
      TextView tvHandDeliveryRowCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDeliveryRowCustName == null) {
        break missingId;
      }

      id = R.id.tv_Hand_Delivery_Row_Email;
      TextView tvHandDeliveryRowEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDeliveryRowEmail == null) {
        break missingId;
      }

      id = R.id.tv_Hand_Delivery_Row_Mobile;
      TextView tvHandDeliveryRowMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDeliveryRowMobile == null) {
        break missingId;
      }

      id = R.id.tv_Hand_Delivery_Row_Remark;
      TextView tvHandDeliveryRowRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDeliveryRowRemark == null) {
        break missingId;
      }

      id = R.id.tv_Hand_Delivery_Row_Shop_Name;
      TextView tvHandDeliveryRowShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDeliveryRowShopName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument is non-null.
      return new HandDeliveryListRowBinding((CardView) rootView, imvHandDeliveryRowUser,
          llHandDeliveryRowContainer, rlHandDeliveryRowCall, rlHandDeliveryRowEmail,
          tvHandDeliveryRowCategory, tvHandDeliveryRowCustName, tvHandDeliveryRowEmail,
          tvHandDeliveryRowMobile, tvHandDeliveryRowRemark, tvHandDeliveryRowShopName);
    }
    // Turns the int id into its full resource name so the message is readable.
    // Resources.getResourceName throws NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
