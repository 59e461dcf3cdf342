/*
 * Holds typed references to the root LinearLayout and the RecyclerView of the summary-points
 * details layout. The inflate overloads create the views and then delegate to bind, which checks
 * that the list exists before building the holder. bind can also wrap a view tree that was
 * inflated elsewhere. The holder's fields are final, so a binding always refers to the same views
 * it was built with.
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

public final class ActivitySummaryStatusPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSummaryPointsDetailsList;

  private ActivitySummaryStatusPointsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSummaryPointsDetailsList) {
    this.rootView = rootView;
    this.rvSummaryPointsDetailsList = rvSummaryPointsDetailsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryStatusPointsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryStatusPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the root layout parameters from a non-null parent, and the
    // explicit addView below then attaches it only on request. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_summary_status_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryStatusPointsDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // A break out of this labeled block skips the return, so the only way past it is the error
    // path below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.rv_Summary_Points_Details_List;
      RecyclerView rvSummaryPointsDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSummaryPointsDetailsList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of the missing-view error.
      return new ActivitySummaryStatusPointsDetailsBinding((LinearLayout) rootView,
          rvSummaryPointsDetailsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
