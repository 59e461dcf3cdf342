/*
 * Binds the activity_change_mobile_no layout, exposing its two buttons, the EditText for the new
 * number and two TextViews as public fields. inflate creates the tree without attaching it unless
 * asked, then delegates to bind. bind looks up each id in turn and returns an instance only when
 * all five exist; the first absent one ends the block and is reported by its resource name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityChangeMobileNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeNoSkip;

  @NonNull
  public final Button btnChangeNoUpdate;

  /**
   * The EditText is exposed as it is; this class reads no text from it and checks nothing, so
   * callers handle the entered number themselves.
   */
  @NonNull
  public final EditText etChangeNoNewNo;

  @NonNull
  public final TextView tvChangeNoCurrentNo;

  @NonNull
  public final TextView tvChangeNoText;

  /**
   * Stores references only; an instance never changes which views it points at.
   */
  private ActivityChangeMobileNoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeNoSkip, @NonNull Button btnChangeNoUpdate,
      @NonNull EditText etChangeNoNewNo, @NonNull TextView tvChangeNoCurrentNo,
      @NonNull TextView tvChangeNoText) {
    this.rootView = rootView;
    this.btnChangeNoSkip = btnChangeNoSkip;
    this.btnChangeNoUpdate = btnChangeNoUpdate;
    this.etChangeNoNewNo = etChangeNoNewNo;
    this.tvChangeNoCurrentNo = tvChangeNoCurrentNo;
    this.tvChangeNoText = tvChangeNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters come from the layout file alone, and
    // the false flag keeps the call from reaching parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileNoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each check breaks out on null before the next lookup runs, so a missing skip button ends the
    // search with four views still unchecked.
    missingId: {
      id = R.id.btn_ChangeNo_Skip;
      Button btnChangeNoSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNoSkip == null) {
        break missingId;
      }

      id = R.id.btn_ChangeNo_Update;
      Button btnChangeNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNoUpdate == null) {
        break missingId;
      }

      id = R.id.et_ChangeNo_New_No;
      EditText etChangeNoNewNo = ViewBindings.findChildViewById(rootView, id);
      if (etChangeNoNewNo == null) {
        break missingId;
      }

      id = R.id.tv_ChangeNo_Current_No;
      TextView tvChangeNoCurrentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNoCurrentNo == null) {
        break missingId;
      }

      id = R.id.tv_ChangeNo_Text;
      TextView tvChangeNoText = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNoText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityChangeMobileNoBinding((LinearLayout) rootView, btnChangeNoSkip,
          btnChangeNoUpdate, etChangeNoNewNo, tvChangeNoCurrentNo, tvChangeNoText);
    }
    // The error names the first absent id in lookup order, for example
    // "com.brabenia.gmelectrical:id/btn_ChangeNo_Skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
