/*
 * Inflates the activity_view_cancel_order layout and turns seventeen of its views into typed final
 * fields. These cover the submit button, the comment box, three upload image slots, the point
 * totals, the reason and select-all texts and the list, so callers never repeat id lookups. Both
 * inflate overloads end in bind, which finds every required view before it calls the private
 * constructor, so a binding exists only when all seventeen were found. getRoot returns the
 * LinearLayout the tree was bound from. Fields are set once, so the binding reflects the view tree
 * as it stood at bind time.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityViewCancelOrderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind casts whatever root it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewOrderSubmit;

  @NonNull
  public final EditText etViewCancelOrderComment;

  @NonNull
  public final ImageView imvSalesFeedbackDown;

  @NonNull
  public final ImageView imvViewCancelOrderUploadOne;

  @NonNull
  public final ImageView imvViewCancelOrderUploadThree;

  @NonNull
  public final ImageView imvViewCancelOrderUploadTwo;

  @NonNull
  public final LinearLayout llDiscountContainer;

  @NonNull
  public final LinearLayout llOrderReasonContainer;

  @NonNull
  public final LinearLayout llViewOrderContainer;

  @NonNull
  public final LinearLayout llViewOrderUploadImage;

  @NonNull
  public final RelativeLayout rlViewCancelOrderReason;

  @NonNull
  public final RecyclerView rvViewCancelOrder;

  @NonNull
  public final TextView tvViewCancelOrderReason;

  @NonNull
  public final TextView tvViewCancelSelectAll;

  @NonNull
  public final TextView tvViewOrderDiscountPoints;

  @NonNull
  public final TextView tvViewOrderRedeemedPoints;

  @NonNull
  public final TextView tvViewOrderTotalPoints;

  /**
   * Private, so bind is the only caller; every argument has already passed its null check there,
   * and the constructor only stores them.
   */
  private ActivityViewCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewOrderSubmit, @NonNull EditText etViewCancelOrderComment,
      @NonNull ImageView imvSalesFeedbackDown, @NonNull ImageView imvViewCancelOrderUploadOne,
      @NonNull ImageView imvViewCancelOrderUploadThree,
      @NonNull ImageView imvViewCancelOrderUploadTwo, @NonNull LinearLayout llDiscountContainer,
      @NonNull LinearLayout llOrderReasonContainer, @NonNull LinearLayout llViewOrderContainer,
      @NonNull LinearLayout llViewOrderUploadImage, @NonNull RelativeLayout rlViewCancelOrderReason,
      @NonNull RecyclerView rvViewCancelOrder, @NonNull TextView tvViewCancelOrderReason,
      @NonNull TextView tvViewCancelSelectAll, @NonNull TextView tvViewOrderDiscountPoints,
      @NonNull TextView tvViewOrderRedeemedPoints, @NonNull TextView tvViewOrderTotalPoints) {
    this.rootView = rootView;
    this.btnViewOrderSubmit = btnViewOrderSubmit;
    this.etViewCancelOrderComment = etViewCancelOrderComment;
    this.imvSalesFeedbackDown = imvSalesFeedbackDown;
    this.imvViewCancelOrderUploadOne = imvViewCancelOrderUploadOne;
    this.imvViewCancelOrderUploadThree = imvViewCancelOrderUploadThree;
    this.imvViewCancelOrderUploadTwo = imvViewCancelOrderUploadTwo;
    this.llDiscountContainer = llDiscountContainer;
    this.llOrderReasonContainer = llOrderReasonContainer;
    this.llViewOrderContainer = llViewOrderContainer;
    this.llViewOrderUploadImage = llViewOrderUploadImage;
    this.rlViewCancelOrderReason = rlViewCancelOrderReason;
    this.rvViewCancelOrder = rvViewCancelOrder;
    this.tvViewCancelOrderReason = tvViewCancelOrderReason;
    this.tvViewCancelSelectAll = tvViewCancelSelectAll;
    this.tvViewOrderDiscountPoints = tvViewOrderDiscountPoints;
    this.tvViewOrderRedeemedPoints = tvViewOrderRedeemedPoints;
    this.tvViewOrderTotalPoints = tvViewOrderTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityViewCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that fit it, with attach always
    // false. Attaching by hand below keeps the returned view the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_view_cancel_order, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so a caller asking
    // to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one inflated here.
   * ViewBindings.findChildViewById searches beneath rootView, and the lookups run in a fixed order
   * that stops at the first miss.
   */
  @NonNull
  public static ActivityViewCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Control reaches the code after this block only through a break, because the block's last
    // statement returns. For example, if imv_View_Cancel_Order_Upload_Three is missing, the fifth
    // lookup breaks with id set to it, and the twelve lookups after it never run.
    missingId: {
      id = R.id.btn_View_Order_Submit;
      Button btnViewOrderSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrderSubmit == null) {
        break missingId;
      }

      id = R.id.et_View_Cancel_Order_Comment;
      EditText etViewCancelOrderComment = ViewBindings.findChildViewById(rootView, id);
      if (etViewCancelOrderComment == null) {
        break missingId;
      }

      id = R.id.imv_Sales_Feedback_Down;
      ImageView imvSalesFeedbackDown = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesFeedbackDown == null) {
        break missingId;
      }

      id = R.id.imv_View_Cancel_Order_Upload_One;
      ImageView imvViewCancelOrderUploadOne = ViewBindings.findChildViewById(rootView, id);
      if (imvViewCancelOrderUploadOne == null) {
        break missingId;
      }

      // Three is searched before Two, so when both are absent the error names Three.
      id = R.id.imv_View_Cancel_Order_Upload_Three;
      ImageView imvViewCancelOrderUploadThree = ViewBindings.findChildViewById(rootView, id);
      if (imvViewCancelOrderUploadThree == null) {
        break missingId;
      }

      id = R.id.imv_View_Cancel_Order_Upload_Two;
      ImageView imvViewCancelOrderUploadTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvViewCancelOrderUploadTwo == null) {
        break missingId;
      }

      id = R.id.ll_Discount_Container;
      LinearLayout llDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountContainer == null) {
        break missingId;
      }

      id = R.id.ll_Order_Reason_Container;
      LinearLayout llOrderReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderReasonContainer == null) {
        break missingId;
      }

      id = R.id.ll_View_Order_Container;
      LinearLayout llViewOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (llViewOrderContainer == null) {
        break missingId;
      }

      id = R.id.ll_View_Order_Upload_Image;
      LinearLayout llViewOrderUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (llViewOrderUploadImage == null) {
        break missingId;
      }

      id = R.id.rl_View_Cancel_Order_Reason;
      RelativeLayout rlViewCancelOrderReason = ViewBindings.findChildViewById(rootView, id);
      if (rlViewCancelOrderReason == null) {
        break missingId;
      }

      id = R.id.rv_View_Cancel_Order;
      RecyclerView rvViewCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvViewCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_View_Cancel_Order_Reason;
      TextView tvViewCancelOrderReason = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCancelOrderReason == null) {
        break missingId;
      }

      id = R.id.tv_View_Cancel_Select_All;
      TextView tvViewCancelSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCancelSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_View_Order_Discount_Points;
      TextView tvViewOrderDiscountPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrderDiscountPoints == null) {
        break missingId;
      }

      id = R.id.tv_View_Order_Redeemed_Points;
      TextView tvViewOrderRedeemedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrderRedeemedPoints == null) {
        break missingId;
      }

      id = R.id.tv_View_Order_Total_Points;
      TextView tvViewOrderTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrderTotalPoints == null) {
        break missingId;
      }

      // The cast comes after all seventeen lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-id message.
      return new ActivityViewCancelOrderBinding((LinearLayout) rootView, btnViewOrderSubmit,
          etViewCancelOrderComment, imvSalesFeedbackDown, imvViewCancelOrderUploadOne,
          imvViewCancelOrderUploadThree, imvViewCancelOrderUploadTwo, llDiscountContainer,
          llOrderReasonContainer, llViewOrderContainer, llViewOrderUploadImage,
          rlViewCancelOrderReason, rvViewCancelOrder, tvViewCancelOrderReason, tvViewCancelSelectAll,
          tvViewOrderDiscountPoints, tvViewOrderRedeemedPoints, tvViewOrderTotalPoints);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a bare number. For example, it ends in id/btn_View_Order_Submit
    // when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
