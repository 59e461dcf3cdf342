/*
 * Binds the recent-transfer dialog, a LinearLayout root with a search EditText above a
 * RecyclerView, to typed fields. The inflate overloads inflate custom_dialog_recent_transfer_list
 * and call bind, which resolves the search field and then the list, throwing with the resource
 * name of the first id it cannot find.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogRecentTransferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogRecentTransferSearch;

  @NonNull
  public final RecyclerView rvDialogRecentTransferList;

  /**
   * Only bind calls this, so both the search field and the list are non-null on every instance.
   */
  private CustomDialogRecentTransferListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogRecentTransferSearch,
      @NonNull RecyclerView rvDialogRecentTransferList) {
    this.rootView = rootView;
    this.etDialogRecentTransferSearch = etDialogRecentTransferSearch;
    this.rvDialogRecentTransferList = rvDialogRecentTransferList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRecentTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached with no parent layout parameters; the caller adds
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRecentTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the returned binding wraps this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.custom_dialog_recent_transfer_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRecentTransferListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.et_Dialog_Recent_Transfer_Search;
      // The search field is looked up first, so when both views are missing the exception names
      // et_Dialog_Recent_Transfer_Search.
      EditText etDialogRecentTransferSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRecentTransferSearch == null) {
        break missingId;
      }

      id = R.id.rv_Dialog_Recent_Transfer_List;
      // Only the view lookup happens here; any adapter for the list has to be attached by the
      // caller.
      RecyclerView rvDialogRecentTransferList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogRecentTransferList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new CustomDialogRecentTransferListBinding((LinearLayout) rootView,
          etDialogRecentTransferSearch, rvDialogRecentTransferList);
    }
    // Runs only after a break, with id holding the failing lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
