/*
 * Binds the insurance list screen. inflate builds the activity_insurance_list layout, and bind
 * finds its one RecyclerView by ID and stores it with the LinearLayout root. A missing list ends
 * binding with a NullPointerException naming R.id.rv_Insurance_List.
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

public final class ActivityInsuranceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInsuranceList;

  private ActivityInsuranceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInsuranceList) {
    this.rootView = rootView;
    this.rvInsuranceList = rvInsuranceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insurance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_Insurance_List;
      RecyclerView rvInsuranceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInsuranceList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityInsuranceListBinding((LinearLayout) rootView, rvInsuranceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
