/*
 * Binds the fragment_previous_sales layout, whose root is a ConstraintLayout, to a single
 * RecyclerView field. Both inflate overloads build the layout unattached and then hand the root to
 * bind. bind returns a binding only if the RecyclerView is found, and otherwise throws a
 * NullPointerException naming its id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class FragmentPreviousSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPreviousSalesCounterboy;

  private FragmentPreviousSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPreviousSalesCounterboy) {
    this.rootView = rootView;
    this.rvPreviousSalesCounterboy = rvPreviousSalesCounterboy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind then casts
    // to ConstraintLayout; attaching is done afterwards by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_previous_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView rvPreviousSalesCounterboy = ViewBindings.findChildViewById(rootView, R.id.rv_previous_Sales_counterboy);
      if (rvPreviousSalesCounterboy == null) {
        // Here id is set only on the failure path; Java still accepts reading it after the block
        // because the break is the only way to get there.
        id = R.id.rv_previous_Sales_counterboy;
        break missingId;
      }
      return new FragmentPreviousSalesBinding((ConstraintLayout) rootView,
          rvPreviousSalesCounterboy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
