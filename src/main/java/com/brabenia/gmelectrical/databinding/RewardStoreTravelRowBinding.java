/*
 * Binds the reward_store_travel_row layout, a LinearLayout root with one image and two text views,
 * to typed fields. The inflate overloads build the view tree and defer to bind. bind looks up each
 * child by id and either returns a filled holder or throws, naming the first id it could not find.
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

/**
 * Holds the views of one row and never changes them. The private constructor means only bind
 * creates it, and only after every lookup has succeeded.
 */
public final class RewardStoreTravelRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvTravelRow;

  @NonNull
  public final TextView tvTravelDateTime;

  @NonNull
  public final TextView tvTravelRow;

  private RewardStoreTravelRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvTravelRow, @NonNull TextView tvTravelDateTime,
      @NonNull TextView tvTravelRow) {
    this.rootView = rootView;
    this.imvTravelRow = imvTravelRow;
    this.tvTravelDateTime = tvTravelDateTime;
    this.tvTravelRow = tvTravelRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardStoreTravelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are left to whatever container later adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardStoreTravelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, so the parent only supplies
    // layout params until addView runs. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.reward_store_travel_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardStoreTravelRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the missing view. If
    // the image is absent, the image id is reported even when both text views are present.
    missingId: {
      id = R.id.imv_Travel_Row;
      ImageView imvTravelRow = ViewBindings.findChildViewById(rootView, id);
      if (imvTravelRow == null) {
        break missingId;
      }

      id = R.id.tv_Travel_Date_Time;
      TextView tvTravelDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDateTime == null) {
        break missingId;
      }

      id = R.id.tv_Travel_Row;
      TextView tvTravelRow = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelRow == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new RewardStoreTravelRowBinding((LinearLayout) rootView, imvTravelRow,
          tvTravelDateTime, tvTravelRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
