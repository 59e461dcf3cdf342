/*
 * Connects the slabwise_completed_row layout, whose root is a CardView, to typed references for
 * three gift slots plus the scheme name, order status and voucher status texts. Each gift slot has
 * an ImageView, a LinearLayout and a TextView, giving nine gift fields. The two inflate overloads
 * both end in bind, which searches twelve children in a fixed order and either builds the binding
 * or throws with the first ID not found. After bind succeeds, callers read or update the row only
 * through the final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class SlabwiseCompletedRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The gift fields follow one pattern per slot: an image (imv), a LinearLayout container (ll) and
   * a text (tv), for slots One, Two and Three.
   */
  @NonNull
  public final ImageView imvSlabwiseCompletedGiftOne;

  @NonNull
  public final ImageView imvSlabwiseCompletedGiftThree;

  @NonNull
  public final ImageView imvSlabwiseCompletedGiftTwo;

  @NonNull
  public final LinearLayout llSlabwiseCompletedGiftOne;

  @NonNull
  public final LinearLayout llSlabwiseCompletedGiftThree;

  @NonNull
  public final LinearLayout llSlabwiseCompletedGiftTwo;

  @NonNull
  public final TextView tvSlabwiseCompletedGiftOne;

  @NonNull
  public final TextView tvSlabwiseCompletedGiftThree;

  @NonNull
  public final TextView tvSlabwiseCompletedGiftTwo;

  /**
   * The three status and name texts sit outside the gift slots and are looked up last in bind.
   */
  @NonNull
  public final TextView tvSlabwiseCompletedOrderStatus;

  @NonNull
  public final TextView tvSlabwiseCompletedSchemeName;

  @NonNull
  public final TextView tvSlabwiseCompletedVoucherStatus;

  /**
   * Private, so each of the twelve child arguments reaching it has passed a null check in bind.
   */
  private SlabwiseCompletedRowBinding(@NonNull CardView rootView,
      @NonNull ImageView imvSlabwiseCompletedGiftOne,
      @NonNull ImageView imvSlabwiseCompletedGiftThree,
      @NonNull ImageView imvSlabwiseCompletedGiftTwo,
      @NonNull LinearLayout llSlabwiseCompletedGiftOne,
      @NonNull LinearLayout llSlabwiseCompletedGiftThree,
      @NonNull LinearLayout llSlabwiseCompletedGiftTwo,
      @NonNull TextView tvSlabwiseCompletedGiftOne,
      @NonNull TextView tvSlabwiseCompletedGiftThree,
      @NonNull TextView tvSlabwiseCompletedGiftTwo,
      @NonNull TextView tvSlabwiseCompletedOrderStatus,
      @NonNull TextView tvSlabwiseCompletedSchemeName,
      @NonNull TextView tvSlabwiseCompletedVoucherStatus) {
    this.rootView = rootView;
    this.imvSlabwiseCompletedGiftOne = imvSlabwiseCompletedGiftOne;
    this.imvSlabwiseCompletedGiftThree = imvSlabwiseCompletedGiftThree;
    this.imvSlabwiseCompletedGiftTwo = imvSlabwiseCompletedGiftTwo;
    this.llSlabwiseCompletedGiftOne = llSlabwiseCompletedGiftOne;
    this.llSlabwiseCompletedGiftThree = llSlabwiseCompletedGiftThree;
    this.llSlabwiseCompletedGiftTwo = llSlabwiseCompletedGiftTwo;
    this.tvSlabwiseCompletedGiftOne = tvSlabwiseCompletedGiftOne;
    this.tvSlabwiseCompletedGiftThree = tvSlabwiseCompletedGiftThree;
    this.tvSlabwiseCompletedGiftTwo = tvSlabwiseCompletedGiftTwo;
    this.tvSlabwiseCompletedOrderStatus = tvSlabwiseCompletedOrderStatus;
    this.tvSlabwiseCompletedSchemeName = tvSlabwiseCompletedSchemeName;
    this.tvSlabwiseCompletedVoucherStatus = tvSlabwiseCompletedVoucherStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlabwiseCompletedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container supplies layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlabwiseCompletedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent, when given, supplies layout parameters, and the
    // addView below needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.slabwise_completed_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlabwiseCompletedRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The twelve searches run in the order written, and id is reassigned before each one. The
    // exception therefore reports only the earliest missing child in that order, not every missing
    // child.
    missingId: {
      id = R.id.imv_Slabwise_Completed_Gift_One;
      ImageView imvSlabwiseCompletedGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (imvSlabwiseCompletedGiftOne == null) {
        break missingId;
      }

      // Lookups go One, Three, Two within each group. If both the Three and Two images are absent,
      // the break occurs here and the message names imv_Slabwise_Completed_Gift_Three.
      id = R.id.imv_Slabwise_Completed_Gift_Three;
      ImageView imvSlabwiseCompletedGiftThree = ViewBindings.findChildViewById(rootView, id);
      if (imvSlabwiseCompletedGiftThree == null) {
        break missingId;
      }

      id = R.id.imv_Slabwise_Completed_Gift_Two;
      ImageView imvSlabwiseCompletedGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (imvSlabwiseCompletedGiftTwo == null) {
        break missingId;
      }

      // After the images come the three LinearLayout containers, in the same One, Three, Two
      // order.
      id = R.id.ll_Slabwise_Completed_Gift_One;
      LinearLayout llSlabwiseCompletedGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (llSlabwiseCompletedGiftOne == null) {
        break missingId;
      }

      id = R.id.ll_Slabwise_Completed_Gift_Three;
      LinearLayout llSlabwiseCompletedGiftThree = ViewBindings.findChildViewById(rootView, id);
      if (llSlabwiseCompletedGiftThree == null) {
        break missingId;
      }

      id = R.id.ll_Slabwise_Completed_Gift_Two;
      LinearLayout llSlabwiseCompletedGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (llSlabwiseCompletedGiftTwo == null) {
        break missingId;
      }

      // Next the three gift texts, again in the order One, Three, Two.
      id = R.id.tv_Slabwise_Completed_Gift_One;
      TextView tvSlabwiseCompletedGiftOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseCompletedGiftOne == null) {
        break missingId;
      }

      id = R.id.tv_Slabwise_Completed_Gift_Three;
      TextView tvSlabwiseCompletedGiftThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseCompletedGiftThree == null) {
        break missingId;
      }

      id = R.id.tv_Slabwise_Completed_Gift_Two;
      TextView tvSlabwiseCompletedGiftTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseCompletedGiftTwo == null) {
        break missingId;
      }

      // The order status, scheme name and voucher status texts are checked last. If only the
      // voucher status is missing, the first eleven lookups succeed before the break.
      id = R.id.tv_Slabwise_Completed_Order_Status;
      TextView tvSlabwiseCompletedOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseCompletedOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_Slabwise_Completed_Scheme_Name;
      TextView tvSlabwiseCompletedSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseCompletedSchemeName == null) {
        break missingId;
      }

      id = R.id.tv_Slabwise_Completed_Voucher_Status;
      TextView tvSlabwiseCompletedVoucherStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseCompletedVoucherStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even though all twelve children
      // were found.
      return new SlabwiseCompletedRowBinding((CardView) rootView, imvSlabwiseCompletedGiftOne,
          imvSlabwiseCompletedGiftThree, imvSlabwiseCompletedGiftTwo, llSlabwiseCompletedGiftOne,
          llSlabwiseCompletedGiftThree, llSlabwiseCompletedGiftTwo, tvSlabwiseCompletedGiftOne,
          tvSlabwiseCompletedGiftThree, tvSlabwiseCompletedGiftTwo, tvSlabwiseCompletedOrderStatus,
          tvSlabwiseCompletedSchemeName, tvSlabwiseCompletedVoucherStatus);
    }
    // getResourceName converts the int ID to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
