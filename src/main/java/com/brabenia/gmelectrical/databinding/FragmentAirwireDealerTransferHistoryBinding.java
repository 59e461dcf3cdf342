/*
 * Binds the dealer transfer history screen, a LinearLayout holding a search field and a
 * RecyclerView list, to typed fields. Both inflate overloads pass the inflated root to bind, and
 * bind checks both views before building the object.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class FragmentAirwireDealerTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDealerAirwireCouponTransferHistorySearch;

  @NonNull
  public final RecyclerView rvDealerAirwireCouponTransferList;

  /**
   * Reachable only from bind, which supplies references that have already been checked as
   * non-null.
   */
  private FragmentAirwireDealerTransferHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDealerAirwireCouponTransferHistorySearch,
      @NonNull RecyclerView rvDealerAirwireCouponTransferList) {
    this.rootView = rootView;
    this.etDealerAirwireCouponTransferHistorySearch = etDealerAirwireCouponTransferHistorySearch;
    this.rvDealerAirwireCouponTransferList = rvDealerAirwireCouponTransferList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirwireDealerTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirwireDealerTransferHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to supply layout parameters; attaching is done by
    // the addView call below, and only when the flag is set.
    View root = inflater.inflate(R.layout.fragment_airwire_dealer_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the search field first, then the list. If only the list is missing, the first check
   * passes and the exception names rv_Dealer_Airwire_Coupon_Transfer_List.
   */
  @NonNull
  public static FragmentAirwireDealerTransferHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_Dealer_Airwire_Coupon_Transfer_History_Search;
      EditText etDealerAirwireCouponTransferHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (etDealerAirwireCouponTransferHistorySearch == null) {
        break missingId;
      }

      id = R.id.rv_Dealer_Airwire_Coupon_Transfer_List;
      RecyclerView rvDealerAirwireCouponTransferList = ViewBindings.findChildViewById(rootView, id);
      if (rvDealerAirwireCouponTransferList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentAirwireDealerTransferHistoryBinding((LinearLayout) rootView,
          etDealerAirwireCouponTransferHistorySearch, rvDealerAirwireCouponTransferList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
