/*
 * Binds the activity_pod_confirmation layout to a holder with a LinearLayout root, an ImageView
 * and a RecyclerView. inflate creates the tree without attaching, adds it to a parent on request,
 * and calls bind. bind checks both ids and throws with the name of the first one missing.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityPodConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot() typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both public fields are non-null, because the constructor runs only after bind has found each
   * view.
   */
  @NonNull
  public final ImageView imvPODClose;

  @NonNull
  public final RecyclerView rvPODList;

  private ActivityPodConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPODClose, @NonNull RecyclerView rvPODList) {
    this.rootView = rootView;
    this.imvPODClose = imvPODClose;
    this.rvPODList = rvPODList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_pod_confirmation, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    missingId: {
      // If both views are absent, only imv_POD_Close is reported, since it is checked first.
      id = R.id.imv_POD_Close;
      ImageView imvPODClose = ViewBindings.findChildViewById(rootView, id);
      if (imvPODClose == null) {
        break missingId;
      }

      id = R.id.rv_POD_List;
      RecyclerView rvPODList = ViewBindings.findChildViewById(rootView, id);
      if (rvPODList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityPodConfirmationBinding((LinearLayout) rootView, imvPODClose, rvPODList);
    }
    // id identifies the failed lookup, and it is resolved to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
