/*
 * Binds the activity_order_approval layout: a RecyclerView, a Spinner and five TextViews become
 * final fields of one object rooted at a LinearLayout. The inflate overloads create the tree and
 * delegate to bind, which checks the seven children in declaration order and builds the binding
 * only when none is missing. The first child not found ends binding with a NullPointerException
 * carrying that view's resource name, and no partial binding is returned.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityOrderApprovalBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderApprovalList;

  @NonNull
  public final Spinner spinnerOrderApprovalStatus;

  @NonNull
  public final TextView tvOrderApprovalListApprovedCount;

  @NonNull
  public final TextView tvOrderApprovalListFromDate;

  @NonNull
  public final TextView tvOrderApprovalListOpenCount;

  @NonNull
  public final TextView tvOrderApprovalListRejectedCount;

  @NonNull
  public final TextView tvOrderApprovalListToDate;

  /**
   * The five TextView parameters have the same type, so only their position ties each argument to
   * its field; the call in bind passes them in the order declared here.
   */
  private ActivityOrderApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderApprovalList, @NonNull Spinner spinnerOrderApprovalStatus,
      @NonNull TextView tvOrderApprovalListApprovedCount,
      @NonNull TextView tvOrderApprovalListFromDate,
      @NonNull TextView tvOrderApprovalListOpenCount,
      @NonNull TextView tvOrderApprovalListRejectedCount,
      @NonNull TextView tvOrderApprovalListToDate) {
    this.rootView = rootView;
    this.rvOrderApprovalList = rvOrderApprovalList;
    this.spinnerOrderApprovalStatus = spinnerOrderApprovalStatus;
    this.tvOrderApprovalListApprovedCount = tvOrderApprovalListApprovedCount;
    this.tvOrderApprovalListFromDate = tvOrderApprovalListFromDate;
    this.tvOrderApprovalListOpenCount = tvOrderApprovalListOpenCount;
    this.tvOrderApprovalListRejectedCount = tvOrderApprovalListRejectedCount;
    this.tvOrderApprovalListToDate = tvOrderApprovalListToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the other overload never reaches addView, so
    // this form cannot hit the null-parent failure.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind casts to
    // LinearLayout; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rv_Order_Approval_List and tv_Order_Approval_List_To_Date are both absent, binding
      // stops at this first check, so the message names only the list ID and the later six lookups
      // never run.
      id = R.id.rv_Order_Approval_List;
      RecyclerView rvOrderApprovalList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderApprovalList == null) {
        break missingId;
      }

      id = R.id.spinnerOrderApprovalStatus;
      Spinner spinnerOrderApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOrderApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_Order_Approval_List_Approved_Count;
      TextView tvOrderApprovalListApprovedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApprovalListApprovedCount == null) {
        break missingId;
      }

      id = R.id.tv_Order_Approval_List_From_Date;
      TextView tvOrderApprovalListFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApprovalListFromDate == null) {
        break missingId;
      }

      id = R.id.tv_Order_Approval_List_Open_Count;
      TextView tvOrderApprovalListOpenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApprovalListOpenCount == null) {
        break missingId;
      }

      id = R.id.tv_Order_Approval_List_Rejected_Count;
      TextView tvOrderApprovalListRejectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApprovalListRejectedCount == null) {
        break missingId;
      }

      id = R.id.tv_Order_Approval_List_To_Date;
      TextView tvOrderApprovalListToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApprovalListToDate == null) {
        break missingId;
      }

      // Runs only after seven successful lookups, so every field of the new object is non-null;
      // the cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityOrderApprovalBinding((LinearLayout) rootView, rvOrderApprovalList,
          spinnerOrderApprovalStatus, tvOrderApprovalListApprovedCount, tvOrderApprovalListFromDate,
          tvOrderApprovalListOpenCount, tvOrderApprovalListRejectedCount, tvOrderApprovalListToDate);
    }
    // The message carries the full resource name, for example
    // com.brabenia.gmelectrical:id/tv_Order_Approval_List_To_Date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
