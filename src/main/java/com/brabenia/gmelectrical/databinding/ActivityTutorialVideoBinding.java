/*
 * Wraps the tutorial video layout, a RelativeLayout root holding one required VideoView, in a
 * holder with final fields. The inflate overloads create the tree and call bind. bind finds the
 * VideoView or throws a NullPointerException that names its resource. bind can also wrap an
 * existing tree that uses the same IDs.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView videoviewTutorial;

  private ActivityTutorialVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView videoviewTutorial) {
    this.rootView = rootView;
    this.videoviewTutorial = videoviewTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so a non-null parent only supplies layout
    // parameters. Attaching happens below when attachToParent is true, and a null parent then
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialVideoBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // id is assigned before the lookup so the error path can report which view was missing.
      id = R.id.videoview_Tutorial;
      VideoView videoviewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (videoviewTutorial == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new ActivityTutorialVideoBinding((RelativeLayout) rootView, videoviewTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
