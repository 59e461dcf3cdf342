/*
 * Collects the views of the current_counterboy_row layout into one object with a field per view,
 * so row code reaches them without repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves the eight child views by id and passes them, with the
 * root, to the private constructor. bind can also be called directly on a row that is already
 * inflated. The fields are final and set once, so a binding stays tied to the view tree it was
 * built from, and a missing child makes bind throw with the first absent id.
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

public final class CurrentCounterboyRowBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; the cast in bind fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrentCounterBoyTransAmount;

  @NonNull
  public final LinearLayout llCurrentCounterBoyVoidAmount;

  @NonNull
  public final TextView tvCurrentCounterBoyAddedOn;

  @NonNull
  public final TextView tvCurrentCounterBoyBranchStatus;

  @NonNull
  public final TextView tvCurrentCounterBoyName;

  @NonNull
  public final TextView tvCurrentCounterBoyNumber;

  @NonNull
  public final TextView tvCurrentCounterBoyTransAmount;

  @NonNull
  public final TextView tvCurrentCounterBoyVoidAmount;

  private CurrentCounterboyRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrentCounterBoyTransAmount,
      @NonNull LinearLayout llCurrentCounterBoyVoidAmount,
      @NonNull TextView tvCurrentCounterBoyAddedOn,
      @NonNull TextView tvCurrentCounterBoyBranchStatus, @NonNull TextView tvCurrentCounterBoyName,
      @NonNull TextView tvCurrentCounterBoyNumber,
      @NonNull TextView tvCurrentCounterBoyTransAmount,
      @NonNull TextView tvCurrentCounterBoyVoidAmount) {
    this.rootView = rootView;
    this.llCurrentCounterBoyTransAmount = llCurrentCounterBoyTransAmount;
    this.llCurrentCounterBoyVoidAmount = llCurrentCounterBoyVoidAmount;
    this.tvCurrentCounterBoyAddedOn = tvCurrentCounterBoyAddedOn;
    this.tvCurrentCounterBoyBranchStatus = tvCurrentCounterBoyBranchStatus;
    this.tvCurrentCounterBoyName = tvCurrentCounterBoyName;
    this.tvCurrentCounterBoyNumber = tvCurrentCounterBoyNumber;
    this.tvCurrentCounterBoyTransAmount = tvCurrentCounterBoyTransAmount;
    this.tvCurrentCounterBoyVoidAmount = tvCurrentCounterBoyVoidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentCounterboyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from the XML until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentCounterboyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so parent only supplies layout
    // params and bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.current_counterboy_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentCounterboyRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks past the return to the throw below, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.ll_Current_CounterBoy_Trans_Amount;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException rather than the missing-view error.
      LinearLayout llCurrentCounterBoyTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCounterBoyTransAmount == null) {
        break missingId;
      }

      id = R.id.ll_Current_CounterBoy_Void_Amount;
      LinearLayout llCurrentCounterBoyVoidAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentCounterBoyVoidAmount == null) {
        break missingId;
      }

      id = R.id.tv_Current_CounterBoy_AddedOn;
      TextView tvCurrentCounterBoyAddedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCounterBoyAddedOn == null) {
        break missingId;
      }

      id = R.id.tv_Current_CounterBoy_Branch_Status;
      TextView tvCurrentCounterBoyBranchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCounterBoyBranchStatus == null) {
        break missingId;
      }

      id = R.id.tv_Current_CounterBoy_Name;
      TextView tvCurrentCounterBoyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCounterBoyName == null) {
        break missingId;
      }

      id = R.id.tv_Current_CounterBoy_Number;
      TextView tvCurrentCounterBoyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCounterBoyNumber == null) {
        break missingId;
      }

      id = R.id.tv_Current_CounterBoy_Trans_Amount;
      TextView tvCurrentCounterBoyTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCounterBoyTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_Current_CounterBoy_Void_Amount;
      TextView tvCurrentCounterBoyVoidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCounterBoyVoidAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new CurrentCounterboyRowBinding((LinearLayout) rootView, llCurrentCounterBoyTransAmount,
          llCurrentCounterBoyVoidAmount, tvCurrentCounterBoyAddedOn, tvCurrentCounterBoyBranchStatus,
          tvCurrentCounterBoyName, tvCurrentCounterBoyNumber, tvCurrentCounterBoyTransAmount,
          tvCurrentCounterBoyVoidAmount);
    }
    // getResourceName gives the full package:type/entry name. If both amount layouts are absent,
    // id was last set to the transaction one, so that is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
