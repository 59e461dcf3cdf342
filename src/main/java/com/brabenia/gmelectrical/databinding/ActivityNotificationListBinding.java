/*
 * Binds the notification-list layout, whose only required child is the RecyclerView
 * rv_Notification_List under a LinearLayout root. inflate creates the tree, and bind either wraps
 * it or throws a NullPointerException that names the missing list.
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

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationList;

  private ActivityNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotificationList) {
    this.rootView = rootView;
    this.rvNotificationList = rvNotificationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_Notification_List;
      RecyclerView rvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException even when the list exists.
      return new ActivityNotificationListBinding((LinearLayout) rootView, rvNotificationList);
    }
    // Reached only through the single break above, so the name reported is always that of
    // rv_Notification_List.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
