/*
 * Binds the card-limit dialog layout, rooted at a LinearLayout, to seven typed fields. These are a
 * submit button, two Material Sliders, two SwitchCompat toggles and two TextViews, each pair split
 * between an e-commerce and a POS control. The inflate overloads inflate the layout and pass its
 * root to bind. bind builds the binding only when every id resolves, otherwise throwing with the
 * first missing id's resource name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.brabenia.gmelectrical.R;

public final class CustomDialogManageCardLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmitLimit;

  @NonNull
  public final Slider sliderEcommTransLimit;

  @NonNull
  public final Slider sliderPOSTransLimit;

  @NonNull
  public final SwitchCompat switchEcommTransLimit;

  @NonNull
  public final SwitchCompat switchPOSTransLimit;

  @NonNull
  public final TextView tvEcommTransLimit;

  @NonNull
  public final TextView tvPOSTransLimit;

  /**
   * Private; bind is the only place instances are made, after all seven views are found.
   */
  private CustomDialogManageCardLimitBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmitLimit, @NonNull Slider sliderEcommTransLimit,
      @NonNull Slider sliderPOSTransLimit, @NonNull SwitchCompat switchEcommTransLimit,
      @NonNull SwitchCompat switchPOSTransLimit, @NonNull TextView tvEcommTransLimit,
      @NonNull TextView tvPOSTransLimit) {
    this.rootView = rootView;
    this.buttonSubmitLimit = buttonSubmitLimit;
    this.sliderEcommTransLimit = sliderEcommTransLimit;
    this.sliderPOSTransLimit = sliderPOSTransLimit;
    this.switchEcommTransLimit = switchEcommTransLimit;
    this.switchPOSTransLimit = switchPOSTransLimit;
    this.tvEcommTransLimit = tvEcommTransLimit;
    this.tvPOSTransLimit = tvPOSTransLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogManageCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogManageCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned rather than parent; parent, if
    // given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.custom_dialog_manage_card_limit, parent, false);
    // parent is used directly, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogManageCardLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Ids are checked in the order button, two sliders, two switches, two text views; e.g. with a
    // switch and a text view both absent, the switch id is the one reported.
    missingId: {
      id = R.id.button_Submit_Limit;
      Button buttonSubmitLimit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitLimit == null) {
        break missingId;
      }

      id = R.id.slider_Ecomm_Trans_Limit;
      // The generic lookup is cast to the Material Slider on assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      Slider sliderEcommTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (sliderEcommTransLimit == null) {
        break missingId;
      }

      id = R.id.slider_POS_Trans_Limit;
      Slider sliderPOSTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (sliderPOSTransLimit == null) {
        break missingId;
      }

      id = R.id.switch_Ecomm_Trans_Limit;
      // Likewise cast to the AppCompat SwitchCompat, so a platform Switch under this id would not
      // satisfy the assignment.
      SwitchCompat switchEcommTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchEcommTransLimit == null) {
        break missingId;
      }

      id = R.id.switch_POS_Trans_Limit;
      SwitchCompat switchPOSTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchPOSTransLimit == null) {
        break missingId;
      }

      id = R.id.tv_Ecomm_Trans_Limit;
      TextView tvEcommTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvEcommTransLimit == null) {
        break missingId;
      }

      id = R.id.tv_POS_Trans_Limit;
      TextView tvPOSTransLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPOSTransLimit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires a LinearLayout root.
      return new CustomDialogManageCardLimitBinding((LinearLayout) rootView, buttonSubmitLimit,
          sliderEcommTransLimit, sliderPOSTransLimit, switchEcommTransLimit, switchPOSTransLimit,
          tvEcommTransLimit, tvPOSTransLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
