/*
 * Binds the hand-delivery screen. inflate builds the activity_hand_delivery layout, and bind finds
 * its search field and RecyclerView by ID, keeping both with the LinearLayout root. The search
 * field is looked up first, so if both are absent the error names the search field's ID.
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

public final class ActivityHandDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHandDeliverySearch;

  @NonNull
  public final RecyclerView rvHandDelivery;

  private ActivityHandDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHandDeliverySearch, @NonNull RecyclerView rvHandDelivery) {
    this.rootView = rootView;
    this.etHandDeliverySearch = etHandDeliverySearch;
    this.rvHandDelivery = rvHandDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the view is inflated unattached and then
   * attached with addView.
   */
  @NonNull
  public static ActivityHandDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hand_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandDeliveryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if the search field exists but the list does not, id holds R.id.rv_Hand_Delivery
    // when the break runs, and the exception names that ID.
    missingId: {
      id = R.id.et_Hand_Delivery_Search;
      EditText etHandDeliverySearch = ViewBindings.findChildViewById(rootView, id);
      if (etHandDeliverySearch == null) {
        break missingId;
      }

      id = R.id.rv_Hand_Delivery;
      RecyclerView rvHandDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvHandDelivery == null) {
        break missingId;
      }

      return new ActivityHandDeliveryBinding((LinearLayout) rootView, etHandDeliverySearch,
          rvHandDelivery);
    }
    // Converts the numeric ID to its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
