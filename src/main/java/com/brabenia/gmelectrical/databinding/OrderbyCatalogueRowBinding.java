/*
 * Binds the orderby_catalogue_row layout, a LinearLayout with three TextViews, to typed final
 * fields. Both inflate overloads end in bind. bind finds each TextView by ID and returns a binding
 * only when all three exist; otherwise it throws with the missing view's resource name.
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

import com.brabenia.gmelectrical.R;

public final class OrderbyCatalogueRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCatalogueAdd;

  @NonNull
  public final TextView tvCatalogueItemCode;

  @NonNull
  public final TextView tvCatalogueItemName;

  /**
   * Private; instances come only from bind, after each argument has been found.
   */
  private OrderbyCatalogueRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCatalogueAdd, @NonNull TextView tvCatalogueItemCode,
      @NonNull TextView tvCatalogueItemName) {
    this.rootView = rootView;
    this.tvCatalogueAdd = tvCatalogueAdd;
    this.tvCatalogueItemCode = tvCatalogueItemCode;
    this.tvCatalogueItemName = tvCatalogueItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderbyCatalogueRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderbyCatalogueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does it only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.orderby_catalogue_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderbyCatalogueRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvCatalogueAdd, then tvCatalogueItemCode, then tvCatalogueItemName. Any null
    // breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.tvCatalogueAdd;
      TextView tvCatalogueAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueAdd == null) {
        break missingId;
      }

      id = R.id.tvCatalogueItemCode;
      TextView tvCatalogueItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueItemCode == null) {
        break missingId;
      }

      id = R.id.tvCatalogueItemName;
      TextView tvCatalogueItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueItemName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast to LinearLayout can still
      // throw if the layout root is another type.
      return new OrderbyCatalogueRowBinding((LinearLayout) rootView, tvCatalogueAdd,
          tvCatalogueItemCode, tvCatalogueItemName);
    }
    // Builds the message from the resource name of the ID that failed, so the first missing view
    // is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
