/*
 * Wraps one inflated points expiry row, whose root is a CardView, and holds typed references to
 * its three TextViews. The inflate methods build the hierarchy from
 * R.layout.hand_points_expiry_row and pass the root to bind. bind resolves each id in turn and
 * either returns a complete binding or throws, naming the first missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Created only through bind. getRoot returns the CardView the caller adds to its container.
 */
public final class HandPointsExpiryRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvExpiryStatusRowExpiryDate;

  @NonNull
  public final TextView tvExpiryStatusRowMonth;

  @NonNull
  public final TextView tvExpiryStatusRowPoints;

  private HandPointsExpiryRowBinding(@NonNull CardView rootView,
      @NonNull TextView tvExpiryStatusRowExpiryDate, @NonNull TextView tvExpiryStatusRowMonth,
      @NonNull TextView tvExpiryStatusRowPoints) {
    this.rootView = rootView;
    this.tvExpiryStatusRowExpiryDate = tvExpiryStatusRowExpiryDate;
    this.tvExpiryStatusRowMonth = tvExpiryStatusRowMonth;
    this.tvExpiryStatusRowPoints = tvExpiryStatusRowPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HandPointsExpiryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandPointsExpiryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, so it returns the row rather than parent. It
    // must stay false for bind to receive the right view; parent is still used for layout params.
    View root = inflater.inflate(R.layout.hand_points_expiry_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static HandPointsExpiryRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // id lives outside the block so it still names the failed lookup after a break. If both the
    // month and points views are missing, only tv_Expiry_Status_Row_Month is reported, because it
    // is checked first.
    missingId: {
      id = R.id.tv_Expiry_Status_Row_Expiry_Date;
      TextView tvExpiryStatusRowExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryStatusRowExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_Expiry_Status_Row_Month;
      TextView tvExpiryStatusRowMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryStatusRowMonth == null) {
        break missingId;
      }

      id = R.id.tv_Expiry_Status_Row_Points;
      TextView tvExpiryStatusRowPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryStatusRowPoints == null) {
        break missingId;
      }

      return new HandPointsExpiryRowBinding((CardView) rootView, tvExpiryStatusRowExpiryDate,
          tvExpiryStatusRowMonth, tvExpiryStatusRowPoints);
    }
    // getResourceName gives the full resource name for the message and throws NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
