/*
 * Connects the scheme_list_row layout, whose root is a CardView, to typed references for its
 * image, its RelativeLayout container and three text views. Callers either go through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated view straight to
 * bind. bind resolves each child once, so later code reads the final fields instead of searching
 * the view tree again.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class SchemeListRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as CardView, so callers get the card without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvSchemeImage;

  @NonNull
  public final RelativeLayout rlSchemeListContainer;

  @NonNull
  public final TextView tvSchemeBrandName;

  @NonNull
  public final TextView tvSchemeEffectiveDate;

  @NonNull
  public final TextView tvSchemeSchemeName;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private SchemeListRowBinding(@NonNull CardView rootView, @NonNull ImageView imvSchemeImage,
      @NonNull RelativeLayout rlSchemeListContainer, @NonNull TextView tvSchemeBrandName,
      @NonNull TextView tvSchemeEffectiveDate, @NonNull TextView tvSchemeSchemeName) {
    this.rootView = rootView;
    this.imvSchemeImage = imvSchemeImage;
    this.rlSchemeListContainer = rlSchemeListContainer;
    this.tvSchemeBrandName = tvSchemeBrandName;
    this.tvSchemeEffectiveDate = tvSchemeEffectiveDate;
    this.tvSchemeSchemeName = tvSchemeSchemeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater uses parent only for layout parameters. The add
    // happens in the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.scheme_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeListRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Before each lookup, id is set to the ID being tried, so after a break it names the view that
    // was not found. For example, if the image is present but the container is absent, the message
    // carries the resource name for rl_Scheme_List_Container.
    missingId: {
      id = R.id.imv_Scheme_Image;
      ImageView imvSchemeImage = ViewBindings.findChildViewById(rootView, id);
      if (imvSchemeImage == null) {
        break missingId;
      }

      id = R.id.rl_Scheme_List_Container;
      RelativeLayout rlSchemeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSchemeListContainer == null) {
        break missingId;
      }

      id = R.id.tv_Scheme_Brand_Name;
      TextView tvSchemeBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeBrandName == null) {
        break missingId;
      }

      id = R.id.tv_Scheme_Effective_Date;
      TextView tvSchemeEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_Scheme_Scheme_Name;
      TextView tvSchemeSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeSchemeName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a CardView, even when all
      // five children were found.
      return new SchemeListRowBinding((CardView) rootView, imvSchemeImage, rlSchemeListContainer,
          tvSchemeBrandName, tvSchemeEffectiveDate, tvSchemeSchemeName);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
