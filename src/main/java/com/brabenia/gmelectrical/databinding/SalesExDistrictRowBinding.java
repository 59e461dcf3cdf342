/*
 * Binds the sales_ex_district_row layout, a CardView root containing a LinearLayout and two text
 * views, to typed fields. Callers either inflate through one of the overloads or pass an existing
 * tree to bind. bind checks each required child in turn and throws a NullPointerException naming
 * the first one that is missing.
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

/**
 * Holds the card and its three child views. Every field is set once in the private constructor and
 * never changes.
 */
public final class SalesExDistrictRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike the root card, this is a separate child found by id inside the card, and bind requires
   * it like the text views.
   */
  @NonNull
  public final LinearLayout llSalesExDistrictRow;

  @NonNull
  public final TextView tvSalesExDistrictCount;

  @NonNull
  public final TextView tvSalesExDistrictName;

  private SalesExDistrictRowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llSalesExDistrictRow, @NonNull TextView tvSalesExDistrictCount,
      @NonNull TextView tvSalesExDistrictName) {
    this.rootView = rootView;
    this.llSalesExDistrictRow = llSalesExDistrictRow;
    this.tvSalesExDistrictCount = tvSalesExDistrictCount;
    this.tvSalesExDistrictName = tvSalesExDistrictName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesExDistrictRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesExDistrictRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation. The root is added to it only
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sales_ex_district_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesExDistrictRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A break out of this block skips the constructor call and falls through to the error path,
    // with id still set to the view that failed.
    missingId: {
      id = R.id.ll_SalesEx_District_Row;
      LinearLayout llSalesExDistrictRow = ViewBindings.findChildViewById(rootView, id);
      if (llSalesExDistrictRow == null) {
        break missingId;
      }

      id = R.id.tv_SalesEx_District_Count;
      TextView tvSalesExDistrictCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExDistrictCount == null) {
        break missingId;
      }

      id = R.id.tv_SalesEx_District_Name;
      TextView tvSalesExDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExDistrictName == null) {
        break missingId;
      }

      // Casting to CardView ties this binding to a layout whose root is a CardView; any other root
      // type ends in a ClassCastException.
      return new SalesExDistrictRowBinding((CardView) rootView, llSalesExDistrictRow,
          tvSalesExDistrictCount, tvSalesExDistrictName);
    }
    // getResourceName expands the int id into package:type/entry form so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
