/*
 * Binds the wallet_group_row layout: a CardView root, one details LinearLayout and three
 * TextViews, held as final fields for callers that fill the row. Both inflate variants inflate the
 * layout and pass its root to bind. bind resolves the four children by id in a fixed order, then
 * either returns a new holder or throws, naming the first child not found.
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

public final class WalletGroupRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llWalletGroupRowDetails;

  @NonNull
  public final TextView tvWalletGroupRowAmount;

  @NonNull
  public final TextView tvWalletGroupRowCasbackTotal;

  @NonNull
  public final TextView tvWalletGroupRowTotalScans;

  private WalletGroupRowBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llWalletGroupRowDetails, @NonNull TextView tvWalletGroupRowAmount,
      @NonNull TextView tvWalletGroupRowCasbackTotal, @NonNull TextView tvWalletGroupRowTotalScans) {
    this.rootView = rootView;
    this.llWalletGroupRowDetails = llWalletGroupRowDetails;
    this.tvWalletGroupRowAmount = tvWalletGroupRowAmount;
    this.tvWalletGroupRowCasbackTotal = tvWalletGroupRowCasbackTotal;
    this.tvWalletGroupRowTotalScans = tvWalletGroupRowTotalScans;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root CardView's layout_ attributes are not resolved against a
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the CardView itself comes back for bind. It is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletGroupRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id lives outside the labelled block so the code after it knows which lookup failed. If
    // tv_Wallet_Group_Row_Amount is missing, the details layout is found first and the second
    // search returns null. id then keeps R.id.tv_Wallet_Group_Row_Amount, and the last two lookups
    // never run.
    missingId: {
      id = R.id.ll_Wallet_Group_Row_Details;
      LinearLayout llWalletGroupRowDetails = ViewBindings.findChildViewById(rootView, id);
      if (llWalletGroupRowDetails == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Group_Row_Amount;
      TextView tvWalletGroupRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGroupRowAmount == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Group_Row_Casback_Total;
      TextView tvWalletGroupRowCasbackTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGroupRowCasbackTotal == null) {
        break missingId;
      }

      id = R.id.tv_Wallet_Group_Row_Total_Scans;
      TextView tvWalletGroupRowTotalScans = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletGroupRowTotalScans == null) {
        break missingId;
      }

      return new WalletGroupRowBinding((CardView) rootView, llWalletGroupRowDetails,
          tvWalletGroupRowAmount, tvWalletGroupRowCasbackTotal, tvWalletGroupRowTotalScans);
    }
    // getResourceName gives the full package:type/entry name of that id, which is appended to the
    // fixed prefix of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
