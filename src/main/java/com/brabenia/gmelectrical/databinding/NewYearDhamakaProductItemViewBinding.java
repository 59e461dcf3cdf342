/*
 * Binds new_year_dhamaka_product_item_view, a MaterialCardView showing a colour label and a
 * quantity label, to typed fields. inflate creates the card and passes it to bind, which finds the
 * colour TextView and then the quantity TextView. It builds the binding only when both exist and
 * otherwise throws, naming the missing ID. The three references are final, tying each instance to
 * one inflated card.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brabenia.gmelectrical.R;

public final class NewYearDhamakaProductItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvNewYearDhamakaProductItemColor;

  @NonNull
  public final TextView tvNewYearDhamakaProductItemQty;

  private NewYearDhamakaProductItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvNewYearDhamakaProductItemColor,
      @NonNull TextView tvNewYearDhamakaProductItemQty) {
    this.rootView = rootView;
    this.tvNewYearDhamakaProductItemColor = tvNewYearDhamakaProductItemColor;
    this.tvNewYearDhamakaProductItemQty = tvNewYearDhamakaProductItemQty;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewYearDhamakaProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewYearDhamakaProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the parent only
    // supplies layout params and must be non-null when true is passed.
    View root = inflater.inflate(R.layout.new_year_dhamaka_product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewYearDhamakaProductItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If the colour label is missing, control leaves with id holding its ID and the quantity label
    // is never searched.
    missingId: {
      id = R.id.tv_new_year_dhamaka_product_item_color;
      TextView tvNewYearDhamakaProductItemColor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaProductItemColor == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_product_item_qty;
      TextView tvNewYearDhamakaProductItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaProductItemQty == null) {
        break missingId;
      }

      // Reached only when both labels exist. The cast throws ClassCastException if the root is not
      // a MaterialCardView.
      return new NewYearDhamakaProductItemViewBinding((MaterialCardView) rootView,
          tvNewYearDhamakaProductItemColor, tvNewYearDhamakaProductItemQty);
    }
    // Resolves the failing numeric ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
