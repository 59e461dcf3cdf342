/*
 * Binds the activity_nukkad_meet_list layout, whose root must be a LinearLayout holding a
 * RecyclerView with ID rv_Nukkad_Meet_List. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming that ID if the list is absent.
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

public final class ActivityNukkadMeetListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNukkadMeetList;

  private ActivityNukkadMeetListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNukkadMeetList) {
    this.rootView = rootView;
    this.rvNukkadMeetList = rvNukkadMeetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNukkadMeetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNukkadMeetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the addView below does the attaching, so bind receives
    // the inflated root; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_nukkad_meet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNukkadMeetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_Nukkad_Meet_List;
      RecyclerView rvNukkadMeetList = ViewBindings.findChildViewById(rootView, id);
      if (rvNukkadMeetList == null) {
        break missingId;
      }

      return new ActivityNukkadMeetListBinding((LinearLayout) rootView, rvNukkadMeetList);
    }
    // With a single lookup, id can only hold R.id.rv_Nukkad_Meet_List when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
