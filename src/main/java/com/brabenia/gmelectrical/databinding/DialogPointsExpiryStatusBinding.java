/*
 * Wraps the dialog_points_expiry_status layout, exposing its LinearLayout root and a single
 * RecyclerView. inflate builds the view tree and passes it to bind. bind looks up the one required
 * child and throws, naming the id, if it is absent, so a returned binding always has both
 * references.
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

public final class DialogPointsExpiryStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id rv_Dialog_Points_Expiry; resource ids are matched exactly, so that mixed-case
   * spelling must match the layout.
   */
  @NonNull
  public final RecyclerView rvDialogPointsExpiry;

  private DialogPointsExpiryStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogPointsExpiry) {
    this.rootView = rootView;
    this.rvDialogPointsExpiry = rvDialogPointsExpiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointsExpiryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsExpiryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_points_expiry_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsExpiryStatusBinding bind(@NonNull View rootView) {
    // Generated code: a missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_Dialog_Points_Expiry;
      RecyclerView rvDialogPointsExpiry = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPointsExpiry == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogPointsExpiryStatusBinding((LinearLayout) rootView, rvDialogPointsExpiry);
    }
    // Reached only when the lookup above failed; it turns the stored id into a readable resource
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
