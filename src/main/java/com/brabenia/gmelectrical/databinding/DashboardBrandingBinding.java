/*
 * Holds typed references to the four required views of the dashboard_branding layout: a
 * LinearLayout, a MaterialButton, a TextView and a ViewPager. inflate builds the tree from the
 * layout, optionally adds it to a parent, and always finishes in bind. bind resolves each view by
 * id under the root before building the holder. Every field is final and set once, so a binding
 * reflects the tree it was bound to for its whole life.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class DashboardBrandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores removed, for example btn_Branding_Scheme
   * becomes btnBrandingScheme. SliderDotsBranding keeps its id exactly, capital letter included.
   */
  @NonNull
  public final LinearLayout SliderDotsBranding;

  @NonNull
  public final MaterialButton btnBrandingScheme;

  @NonNull
  public final TextView tvDashboardHeading;

  @NonNull
  public final ViewPager vwPagerBranding;

  private DashboardBrandingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SliderDotsBranding, @NonNull MaterialButton btnBrandingScheme,
      @NonNull TextView tvDashboardHeading, @NonNull ViewPager vwPagerBranding) {
    this.rootView = rootView;
    this.SliderDotsBranding = SliderDotsBranding;
    this.btnBrandingScheme = btnBrandingScheme;
    this.tvDashboardHeading = tvDashboardHeading;
    this.vwPagerBranding = vwPagerBranding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBrandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBrandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attaching is left to the explicit
    // addView below. A true attachToParent with a null parent would fail at that call.
    View root = inflater.inflate(R.layout.dashboard_branding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBrandingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The four lookups run in a fixed order and stop at the first miss, so id always holds the
    // first view not found. For example, if btn_Branding_Scheme is absent, tvDashboardHeading and
    // vwPagerBranding are never looked up. The exception then names btn_Branding_Scheme.
    missingId: {
      id = R.id.SliderDotsBranding;
      LinearLayout SliderDotsBranding = ViewBindings.findChildViewById(rootView, id);
      if (SliderDotsBranding == null) {
        break missingId;
      }

      id = R.id.btn_Branding_Scheme;
      MaterialButton btnBrandingScheme = ViewBindings.findChildViewById(rootView, id);
      if (btnBrandingScheme == null) {
        break missingId;
      }

      id = R.id.tvDashboardHeading;
      TextView tvDashboardHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardHeading == null) {
        break missingId;
      }

      id = R.id.vwPagerBranding;
      ViewPager vwPagerBranding = ViewBindings.findChildViewById(rootView, id);
      if (vwPagerBranding == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DashboardBrandingBinding((LinearLayout) rootView, SliderDotsBranding,
          btnBrandingScheme, tvDashboardHeading, vwPagerBranding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
