/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar, and exposes the notification
 * container, the image and the notification-count text next to it. inflate inflates the layout
 * without attaching and hands the result to bind. bind resolves three children by id and wraps
 * them, with the root, in a holder whose fields never change.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout rlToolbarNotification;

  /**
   * This is the same object as rootView: bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView tvToolbarNotificationCount;

  private ToolbarBinding(@NonNull Toolbar rootView,
      @NonNull RelativeLayout rlToolbarNotification, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarImage, @NonNull TextView tvToolbarNotificationCount) {
    this.rootView = rootView;
    this.rlToolbarNotification = rlToolbarNotification;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
    this.tvToolbarNotificationCount = tvToolbarNotificationCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is false here so inflate returns the Toolbar itself. When attachToParent is
    // true, the Toolbar is added to parent afterwards.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Three lookups run in order: rl_toolbar_notification, toolbar_image,
    // tv_toolbar_notification_count. The first that returns null leaves its id in id and jumps
    // past the return.
    missingId: {
      id = R.id.rl_toolbar_notification;
      RelativeLayout rlToolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarNotification == null) {
        break missingId;
      }

      // The toolbar entry needs no search and can never raise the missing-view error. It only
      // needs the root to be a Toolbar; otherwise the cast throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_notification_count;
      TextView tvToolbarNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarNotificationCount == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, rlToolbarNotification, toolbar, toolbarImage,
          tvToolbarNotificationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
