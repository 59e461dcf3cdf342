/*
 * Binds the order_target_history_row layout, a LinearLayout holding one ImageView and three
 * TextViews, to typed final fields. inflate produces the view tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up the four children by ID in a fixed order. All four
 * must exist, or bind throws with the name of the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class OrderTargetHistoryRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, since bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvOrderTargetHistoryRow;

  @NonNull
  public final TextView tvOrderTargetHistoryRowAmount;

  @NonNull
  public final TextView tvOrderTargetHistoryRowDealerNm;

  @NonNull
  public final TextView tvOrderTargetHistoryRowDivision;

  /**
   * Private, so every instance comes from bind with all four children already resolved.
   */
  private OrderTargetHistoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvOrderTargetHistoryRow,
      @NonNull TextView tvOrderTargetHistoryRowAmount,
      @NonNull TextView tvOrderTargetHistoryRowDealerNm,
      @NonNull TextView tvOrderTargetHistoryRowDivision) {
    this.rootView = rootView;
    this.imvOrderTargetHistoryRow = imvOrderTargetHistoryRow;
    this.tvOrderTargetHistoryRowAmount = tvOrderTargetHistoryRowAmount;
    this.tvOrderTargetHistoryRowDealerNm = tvOrderTargetHistoryRowDealerNm;
    this.tvOrderTargetHistoryRowDivision = tvOrderTargetHistoryRowDivision;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTargetHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTargetHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_target_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTargetHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and goes to the exception; id then holds the ID
    // assigned just before the failed lookup.
    missingId: {
      id = R.id.imv_Order_Target_History_Row;
      // findChildViewById is generic, so its result takes the variable's type; a view with this ID
      // but of another class fails with ClassCastException, not the missing-view error.
      ImageView imvOrderTargetHistoryRow = ViewBindings.findChildViewById(rootView, id);
      if (imvOrderTargetHistoryRow == null) {
        break missingId;
      }

      id = R.id.tv_Order_Target_History_Row_Amount;
      TextView tvOrderTargetHistoryRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTargetHistoryRowAmount == null) {
        break missingId;
      }

      id = R.id.tv_Order_Target_History_Row_DealerNm;
      TextView tvOrderTargetHistoryRowDealerNm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTargetHistoryRowDealerNm == null) {
        break missingId;
      }

      id = R.id.tv_Order_Target_History_Row_Division;
      TextView tvOrderTargetHistoryRowDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTargetHistoryRowDivision == null) {
        break missingId;
      }

      return new OrderTargetHistoryRowBinding((LinearLayout) rootView, imvOrderTargetHistoryRow,
          tvOrderTargetHistoryRowAmount, tvOrderTargetHistoryRowDealerNm,
          tvOrderTargetHistoryRowDivision);
    }
    // Turns the numeric ID into its resource name for the message; for example, the message ends
    // in id/tv_Order_Target_History_Row_DealerNm when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
