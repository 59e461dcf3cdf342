/*
 * Binds the gift QR history screen. inflate builds the activity_gift_qr_history layout, and bind
 * finds its single RecyclerView by ID and keeps it with the LinearLayout root. If the list is
 * absent, binding fails with a NullPointerException naming its ID, so an instance always holds
 * both views.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityGiftQrHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGiftQRHistoryList;

  private ActivityGiftQrHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvGiftQRHistoryList) {
    this.rootView = rootView;
    this.rvGiftQRHistoryList = rvGiftQRHistoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs. Attaching is
    // done by addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_gift_qr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftQrHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_Gift_QR_History_List;
      RecyclerView rvGiftQRHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftQRHistoryList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGiftQrHistoryBinding((LinearLayout) rootView, rvGiftQRHistoryList);
    }
    // With only one lookup, id here is always R.id.rv_Gift_QR_History_List.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
