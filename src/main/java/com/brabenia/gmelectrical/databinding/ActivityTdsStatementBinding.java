/*
 * Wraps the TDS statement layout so callers reach its list and financial-year text through final
 * typed fields. The inflate overloads create the tree and pass it to bind. bind looks up the
 * RecyclerView first and the TextView second, stops at the first one it cannot find, and reports
 * that one's resource name in a NullPointerException. Only when both are found does it build the
 * holder around the LinearLayout root.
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

import com.brabenia.gmelectrical.R;

public final class ActivityTdsStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTDSStatementList;

  @NonNull
  public final TextView tvFinancialYear;

  private ActivityTdsStatementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTDSStatementList, @NonNull TextView tvFinancialYear) {
    this.rootView = rootView;
    this.rvTDSStatementList = rvTDSStatementList;
    this.tvFinancialYear = tvFinancialYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTdsStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTdsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout parameters without attaching; the
    // attach happens only below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tds_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTdsStatementBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      // The order of the lookups sets which ID the error reports: if both views are absent, the
      // message names the list's ID because it is checked first and the block exits before the
      // text view is tried.
      id = R.id.rv_TDS_Statement_List;
      RecyclerView rvTDSStatementList = ViewBindings.findChildViewById(rootView, id);
      if (rvTDSStatementList == null) {
        break missingId;
      }

      id = R.id.tv_financial_year;
      TextView tvFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTdsStatementBinding((LinearLayout) rootView, rvTDSStatementList,
          tvFinancialYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
