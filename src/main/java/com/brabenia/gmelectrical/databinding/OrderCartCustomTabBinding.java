package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * The type Order cart custom tab binding.
 */
public final class OrderCartCustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no field can be null.
   */
  private OrderCartCustomTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuIcon, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate order cart custom tab binding.
   *
   * @param inflater the inflater
   * @return the order cart custom tab binding
   */
  @NonNull
  public static OrderCartCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate order cart custom tab binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the order cart custom tab binding
   */
  @NonNull
  public static OrderCartCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tab view comes back unattached so bind sees the tab's own root; a supplied parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.order_cart_custom_tab, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind order cart custom tab binding.
   *
   * @param rootView the root view
   * @return the order cart custom tab binding
   */
  @NonNull
  public static OrderCartCustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    missingId: {
      // Lookups run icon first, then text, so when both are missing only menu_icon is named in the
      // exception.
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new OrderCartCustomTabBinding((LinearLayout) rootView, menuIcon, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
