/*
 * Binds the dialog_goa_points_details layout, whose only bound child is a RecyclerView held in a
 * final field. Either inflate overload inflates the layout and hands the root to bind, which
 * returns a binding only when that RecyclerView is found and otherwise throws with its resource
 * name.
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

public final class DialogGoaPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvDialogGoaPointsDetails;

  private DialogGoaPointsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogGoaPointsDetails) {
    this.rootView = rootView;
    this.rvDialogGoaPointsDetails = rvDialogGoaPointsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoaPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoaPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_goa_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoaPointsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single required view, the error path can only ever report this id.
      id = R.id.rv_Dialog_Goa_Points_Details;
      RecyclerView rvDialogGoaPointsDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogGoaPointsDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new DialogGoaPointsDetailsBinding((LinearLayout) rootView, rvDialogGoaPointsDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
