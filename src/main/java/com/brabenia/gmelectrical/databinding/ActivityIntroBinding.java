/*
 * Ties the views of the activity_intro layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up the four required children by id and passes them with the
 * root to the private constructor. A failed lookup makes bind throw a NullPointerException that
 * names the id, so a binding that is returned has every field set.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a layout whose top
   * view is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnIntroNext;

  @NonNull
  public final MaterialButton btnIntroSkip;

  @NonNull
  public final LinearLayout llIntroDots;

  @NonNull
  public final ViewPager viewpagerIntro;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnIntroNext, @NonNull MaterialButton btnIntroSkip,
      @NonNull LinearLayout llIntroDots, @NonNull ViewPager viewpagerIntro) {
    this.rootView = rootView;
    this.btnIntroNext = btnIntroNext;
    this.btnIntroSkip = btnIntroSkip;
    this.llIntroDots = llIntroDots;
    this.viewpagerIntro = viewpagerIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so that inflate returns the inflated root and not the parent,
    // which bind needs. A non-null parent still supplies layout parameters. Attaching is done on
    // the next lines, and attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent the message names the earliest
      // one, for example btn_intro_next before btn_intro_skip.
      id = R.id.btn_intro_next;
      MaterialButton btnIntroNext = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroNext == null) {
        break missingId;
      }

      id = R.id.btn_intro_skip;
      MaterialButton btnIntroSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroSkip == null) {
        break missingId;
      }

      id = R.id.ll_intro_dots;
      LinearLayout llIntroDots = ViewBindings.findChildViewById(rootView, id);
      if (llIntroDots == null) {
        break missingId;
      }

      id = R.id.viewpager_intro;
      ViewPager viewpagerIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIntro == null) {
        break missingId;
      }

      return new ActivityIntroBinding((RelativeLayout) rootView, btnIntroNext, btnIntroSkip,
          llIntroDots, viewpagerIntro);
    }
    // getResourceName gives the full name of the id, in the form package:id/viewpager_intro, and
    // this is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
