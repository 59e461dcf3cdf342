/*
 * Binds the reward item list layout: a LinearLayout root holding a RecyclerView and a SearchView.
 * inflate creates the tree and bind checks both children, returning a binding only when both are
 * present and otherwise throwing with the missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityRewardStoreItemsListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRewardItemList;

  @NonNull
  public final SearchView searchRewardItemList;

  private ActivityRewardStoreItemsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRewardItemList, @NonNull SearchView searchRewardItemList) {
    this.rootView = rootView;
    this.rvRewardItemList = rvRewardItemList;
    this.searchRewardItemList = searchRewardItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardStoreItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container resolves the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardStoreItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own LinearLayout. A non-null parent is then
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reward_store_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardStoreItemsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The RecyclerView is checked first, so a layout missing both views reports
    // rv_Reward_Item_List.
    missingId: {
      id = R.id.rv_Reward_Item_List;
      RecyclerView rvRewardItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardItemList == null) {
        break missingId;
      }

      id = R.id.search_Reward_Item_List;
      SearchView searchRewardItemList = ViewBindings.findChildViewById(rootView, id);
      if (searchRewardItemList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRewardStoreItemsListBinding((LinearLayout) rootView, rvRewardItemList,
          searchRewardItemList);
    }
    // For a missing search box this builds "Missing required view with ID:
    // com.brabenia.gmelectrical:id/search_Reward_Item_List".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
