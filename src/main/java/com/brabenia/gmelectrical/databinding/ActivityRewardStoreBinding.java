/*
 * Binds the reward store home layout, whose LinearLayout root must contain one RecyclerView with
 * id rv_Reward_Home. inflate creates the tree and passes it to bind, which either returns the
 * binding or throws.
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

public final class ActivityRewardStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRewardHome;

  private ActivityRewardStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRewardHome) {
    this.rootView = rootView;
    this.rvRewardHome = rvRewardHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardStoreBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labelled block. id is held in a local
    // so the same value drives both the lookup and the error message.
    int id = R.id.rv_Reward_Home;

    RecyclerView rvRewardHome = ViewBindings.findChildViewById(rootView, id);
    if (rvRewardHome == null) {

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ActivityRewardStoreBinding((LinearLayout) rootView, rvRewardHome);
  }
}
