/*
 * Wraps the video_row layout in a holder of typed, final references. The layout is a LinearLayout
 * root holding a preview image, a main RelativeLayout, and title, description and duration texts.
 * The inflate overloads create the view tree and delegate to bind, which can also be applied
 * directly to a row view that already exists.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class VideoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPreview;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout llVideoRow;

  @NonNull
  public final RelativeLayout rlVideoMain;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private VideoRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPreview,
      @NonNull LinearLayout llVideoRow, @NonNull RelativeLayout rlVideoMain,
      @NonNull TextView tvDescr, @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvPreview = imvPreview;
    this.llVideoRow = llVideoRow;
    this.rlVideoMain = rlVideoMain;
    this.tvDescr = tvDescr;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the LinearLayout root, not the parent, reaches
    // bind. addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Five searches run in field order, and llVideoRow is filled between the first and second
    // without a search. If tvDuration is absent, id equals R.id.tvDuration at the break, tvTitle
    // is never looked up, and the exception names tvDuration.
    missingId: {
      id = R.id.imvPreview;
      ImageView imvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imvPreview == null) {
        break missingId;
      }

      // Both this cast and the one in the return require a LinearLayout root. Any other type
      // throws ClassCastException before a binding exists.
      LinearLayout llVideoRow = (LinearLayout) rootView;

      id = R.id.rlVideoMain;
      RelativeLayout rlVideoMain = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoMain == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VideoRowBinding((LinearLayout) rootView, imvPreview, llVideoRow, rlVideoMain,
          tvDescr, tvDuration, tvTitle);
    }
    // Reached only after a break. The resource name of the id that was not found is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
