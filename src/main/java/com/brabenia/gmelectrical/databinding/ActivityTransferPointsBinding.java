/*
 * Exposes the transfer-points layout's button, search field, contact-list image and RecyclerView
 * as final typed fields under a RelativeLayout root. Both inflate overloads inflate the layout and
 * pass the tree to bind. bind checks the four children in a fixed order and builds the holder only
 * if all four are present. If one is missing, it throws a NullPointerException naming the first
 * missing ID and skips the rest. bind can also be used on a tree inflated elsewhere.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityTransferPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTransferToCompany;

  @NonNull
  public final EditText etTransferPointsSearch;

  @NonNull
  public final ImageView imvTransferPointsContactList;

  @NonNull
  public final RecyclerView rvTransferPoints;

  private ActivityTransferPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTransferToCompany, @NonNull EditText etTransferPointsSearch,
      @NonNull ImageView imvTransferPointsContactList, @NonNull RecyclerView rvTransferPoints) {
    this.rootView = rootView;
    this.btnTransferToCompany = btnTransferToCompany;
    this.etTransferPointsSearch = etTransferPointsSearch;
    this.imvTransferPointsContactList = imvTransferPointsContactList;
    this.rvTransferPoints = rvTransferPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that a non-null parent can provide layout parameters while
    // attaching stays explicit; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_transfer_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferPointsBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Every failed lookup breaks out of this block with id holding that view's ID. For example, if
    // the search field and the RecyclerView are both absent, the button check passes, the
    // search-field check fails, and the message names et_Transfer_Points_Search; the RecyclerView
    // is never looked up.
    missingId: {
      id = R.id.btn_Transfer_To_Company;
      Button btnTransferToCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferToCompany == null) {
        break missingId;
      }

      id = R.id.et_Transfer_Points_Search;
      EditText etTransferPointsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTransferPointsSearch == null) {
        break missingId;
      }

      id = R.id.imv_Transfer_Points_Contact_List;
      ImageView imvTransferPointsContactList = ViewBindings.findChildViewById(rootView, id);
      if (imvTransferPointsContactList == null) {
        break missingId;
      }

      id = R.id.rv_Transfer_Points;
      RecyclerView rvTransferPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferPoints == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views, so every field of the holder is
      // non-null. The cast expects a RelativeLayout root and throws ClassCastException for any
      // other root type.
      return new ActivityTransferPointsBinding((RelativeLayout) rootView, btnTransferToCompany,
          etTransferPointsSearch, imvTransferPointsContactList, rvTransferPoints);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
