/*
 * Gives the new-year-dhamaka screen typed access to its submit button, its list, five point text
 * views and a nested header binding. Both inflate overloads create the activity_new_year_dhamaka
 * tree and pass it to bind, which checks each id in turn and only then calls the private
 * constructor. The header is found as a plain View and handed to CommonHeaderBlackBinding.bind, so
 * the object holds a binding for it rather than the header view itself. A missing id ends bind
 * with a NullPointerException that names it.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityNewYearDhamakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNewYearDhamakaSubmit;

  /**
   * A binding object, not a View, built in bind from the view found under header_new_year_dhamaka.
   */
  @NonNull
  public final CommonHeaderBlackBinding headerNewYearDhamaka;

  @NonNull
  public final RecyclerView rvNewYearDhamaka;

  @NonNull
  public final TextView tvNewYearDhamakaPointsBalance;

  @NonNull
  public final TextView tvNewYearDhamakaPointsReceived;

  @NonNull
  public final TextView tvNewYearDhamakaPointsRedeemed;

  @NonNull
  public final TextView tvNewYearDhamakaPointsRemaining;

  @NonNull
  public final TextView tvNewYearDhamakaPointsUtilized;

  private ActivityNewYearDhamakaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNewYearDhamakaSubmit,
      @NonNull CommonHeaderBlackBinding headerNewYearDhamaka,
      @NonNull RecyclerView rvNewYearDhamaka, @NonNull TextView tvNewYearDhamakaPointsBalance,
      @NonNull TextView tvNewYearDhamakaPointsReceived,
      @NonNull TextView tvNewYearDhamakaPointsRedeemed,
      @NonNull TextView tvNewYearDhamakaPointsRemaining,
      @NonNull TextView tvNewYearDhamakaPointsUtilized) {
    this.rootView = rootView;
    this.btnNewYearDhamakaSubmit = btnNewYearDhamakaSubmit;
    this.headerNewYearDhamaka = headerNewYearDhamaka;
    this.rvNewYearDhamaka = rvNewYearDhamaka;
    this.tvNewYearDhamakaPointsBalance = tvNewYearDhamakaPointsBalance;
    this.tvNewYearDhamakaPointsReceived = tvNewYearDhamakaPointsReceived;
    this.tvNewYearDhamakaPointsRedeemed = tvNewYearDhamakaPointsRedeemed;
    this.tvNewYearDhamakaPointsRemaining = tvNewYearDhamakaPointsRemaining;
    this.tvNewYearDhamakaPointsUtilized = tvNewYearDhamakaPointsUtilized;
  }

  /**
   * Returns the same LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewYearDhamakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityNewYearDhamakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the layout's own top view,
    // which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_new_year_dhamaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewYearDhamakaBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_new_year_dhamaka_submit;
      MaterialButton btnNewYearDhamakaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnNewYearDhamakaSubmit == null) {
        break missingId;
      }

      id = R.id.header_new_year_dhamaka;
      // Looked up as a plain View because the field stores a binding built from this view, not the
      // view itself.
      View headerNewYearDhamaka = ViewBindings.findChildViewById(rootView, id);
      if (headerNewYearDhamaka == null) {
        break missingId;
      }
      // Runs before the list and the text views are checked. If one of those is missing, this
      // header binding is built and then dropped when the exception is thrown, and nothing from it
      // is kept.
      CommonHeaderBlackBinding binding_headerNewYearDhamaka = CommonHeaderBlackBinding.bind(headerNewYearDhamaka);

      id = R.id.rv_new_year_dhamaka;
      RecyclerView rvNewYearDhamaka = ViewBindings.findChildViewById(rootView, id);
      if (rvNewYearDhamaka == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_points_balance;
      TextView tvNewYearDhamakaPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaPointsBalance == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_points_received;
      TextView tvNewYearDhamakaPointsReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaPointsReceived == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_points_redeemed;
      TextView tvNewYearDhamakaPointsRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaPointsRedeemed == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_points_remaining;
      TextView tvNewYearDhamakaPointsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaPointsRemaining == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_points_utilized;
      TextView tvNewYearDhamakaPointsUtilized = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaPointsUtilized == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other root type throws ClassCastException
      // here, even when every lookup has succeeded.
      return new ActivityNewYearDhamakaBinding((LinearLayout) rootView, btnNewYearDhamakaSubmit,
          binding_headerNewYearDhamaka, rvNewYearDhamaka, tvNewYearDhamakaPointsBalance,
          tvNewYearDhamakaPointsReceived, tvNewYearDhamakaPointsRedeemed,
          tvNewYearDhamakaPointsRemaining, tvNewYearDhamakaPointsUtilized);
    }
    // This line is reached only through a break, with id naming the lookup that failed. For the
    // list that would be "com.brabenia.gmelectrical:id/rv_new_year_dhamaka".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
