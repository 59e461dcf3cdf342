/*
 * Binds the activity_dealer_passbook layout, a LinearLayout root holding two CardViews and two
 * TextViews. Each inflate overload creates the tree and passes it to bind. bind resolves the four
 * children in field order and returns an instance only when all are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityDealerPassbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewPassbookDealerPoint;

  @NonNull
  public final CardView cardviewPassbookRetailerPoint;

  @NonNull
  public final TextView tvDealerPassbookDRP;

  @NonNull
  public final TextView tvDealerPassbookRRP;

  /**
   * Private constructor; bind supplies the children in the same order as the fields are declared.
   */
  private ActivityDealerPassbookBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewPassbookDealerPoint,
      @NonNull CardView cardviewPassbookRetailerPoint, @NonNull TextView tvDealerPassbookDRP,
      @NonNull TextView tvDealerPassbookRRP) {
    this.rootView = rootView;
    this.cardviewPassbookDealerPoint = cardviewPassbookDealerPoint;
    this.cardviewPassbookRetailerPoint = cardviewPassbookRetailerPoint;
    this.tvDealerPassbookDRP = tvDealerPassbookDRP;
    this.tvDealerPassbookRRP = tvDealerPassbookRRP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealerPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the other overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the layout parameters come from parent, while
    // attaching, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_dealer_passbook, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealerPassbookBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.cardview_Passbook_Dealer_Point;
      CardView cardviewPassbookDealerPoint = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPassbookDealerPoint == null) {
        break missingId;
      }

      id = R.id.cardview_Passbook_Retailer_Point;
      CardView cardviewPassbookRetailerPoint = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPassbookRetailerPoint == null) {
        break missingId;
      }

      // The labels are checked after both cards, so a missing card is reported before a missing
      // label.
      id = R.id.tv_Dealer_Passbook_DRP;
      TextView tvDealerPassbookDRP = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerPassbookDRP == null) {
        break missingId;
      }

      id = R.id.tv_Dealer_Passbook_RRP;
      TextView tvDealerPassbookRRP = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerPassbookRRP == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all four
      // lookups have passed.
      return new ActivityDealerPassbookBinding((LinearLayout) rootView, cardviewPassbookDealerPoint,
          cardviewPassbookRetailerPoint, tvDealerPassbookDRP, tvDealerPassbookRRP);
    }
    // For instance, with both cards and the first label present but tv_Dealer_Passbook_RRP absent,
    // id holds that ID and its name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
