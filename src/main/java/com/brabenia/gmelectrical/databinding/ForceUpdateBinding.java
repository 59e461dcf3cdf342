/*
 * Binds the force_update layout to its root RelativeLayout and three child RelativeLayouts found
 * by ID. Inflating and binding work as in the other bindings: inflate passes the root to bind, and
 * bind returns a complete binding or throws a NullPointerException naming the first missing ID.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout updateHeader;

  /**
   * Takes all four views as RelativeLayout, so only the argument order in bind keeps each one in
   * the right field.
   */
  private ForceUpdateBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCancel,
      @NonNull RelativeLayout rlUpdate, @NonNull RelativeLayout updateHeader) {
    this.rootView = rootView;
    this.rlCancel = rlCancel;
    this.rlUpdate = rlUpdate;
    this.updateHeader = updateHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // The three lookups run in field order, rlCancel first; a break leaves id at the first one
    // that returned null.
    missingId: {
      id = R.id.rlCancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.updateHeader;
      RelativeLayout updateHeader = ViewBindings.findChildViewById(rootView, id);
      if (updateHeader == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; it throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ForceUpdateBinding((RelativeLayout) rootView, rlCancel, rlUpdate, updateHeader);
    }
    // Turns the failed ID into its resource name so the exception message can name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
