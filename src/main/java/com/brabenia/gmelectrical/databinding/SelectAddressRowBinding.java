/*
 * Connects the select_address_row layout, rooted in a RelativeLayout, to typed references for its
 * edit and pin images, the address column, and the header and value texts. Both inflate overloads
 * end in bind, which checks the children in a fixed order and either builds the binding or throws
 * with the first absent ID. The root is reachable twice, through getRoot and through the
 * llCartAddressRow field, and both hold the same object.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class SelectAddressRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCartAddressRowEdit;

  @NonNull
  public final ImageView imvCartAddressRowPin;

  /**
   * Same object as rootView. bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout llCartAddressRow;

  @NonNull
  public final LinearLayout llCartAddressRowAddress;

  @NonNull
  public final TextView tvSelectAddressHeader;

  @NonNull
  public final TextView tvSelectAddressValue;

  /**
   * Private, so every instance comes from bind after each looked-up view has passed its null
   * check.
   */
  private SelectAddressRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvCartAddressRowEdit, @NonNull ImageView imvCartAddressRowPin,
      @NonNull RelativeLayout llCartAddressRow, @NonNull LinearLayout llCartAddressRowAddress,
      @NonNull TextView tvSelectAddressHeader, @NonNull TextView tvSelectAddressValue) {
    this.rootView = rootView;
    this.imvCartAddressRowEdit = imvCartAddressRowEdit;
    this.imvCartAddressRowPin = imvCartAddressRowPin;
    this.llCartAddressRow = llCartAddressRow;
    this.llCartAddressRowAddress = llCartAddressRowAddress;
    this.tvSelectAddressHeader = tvSelectAddressHeader;
    this.tvSelectAddressValue = tvSelectAddressValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters, with attach fixed at false. The
    // optional addView follows, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.select_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // id is reassigned before each search, so a break leaves it holding the ID that came back
    // null. For example, if both images exist but the address column does not, the message names
    // ll_Cart_Address_Row_Address.
    missingId: {
      id = R.id.imv_Cart_Address_Row_Edit;
      ImageView imvCartAddressRowEdit = ViewBindings.findChildViewById(rootView, id);
      if (imvCartAddressRowEdit == null) {
        break missingId;
      }

      id = R.id.imv_Cart_Address_Row_Pin;
      ImageView imvCartAddressRowPin = ViewBindings.findChildViewById(rootView, id);
      if (imvCartAddressRowPin == null) {
        break missingId;
      }

      // The row container is the root view itself, so it is taken by casting and can never lead to
      // the missing-view path. If the root is not a RelativeLayout, ClassCastException is thrown
      // here, before the address column is searched.
      RelativeLayout llCartAddressRow = (RelativeLayout) rootView;

      id = R.id.ll_Cart_Address_Row_Address;
      LinearLayout llCartAddressRowAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCartAddressRowAddress == null) {
        break missingId;
      }

      id = R.id.tv_Select_Address_Header;
      TextView tvSelectAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddressHeader == null) {
        break missingId;
      }

      id = R.id.tv_Select_Address_Value;
      TextView tvSelectAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddressValue == null) {
        break missingId;
      }

      return new SelectAddressRowBinding((RelativeLayout) rootView, imvCartAddressRowEdit,
          imvCartAddressRowPin, llCartAddressRow, llCartAddressRowAddress, tvSelectAddressHeader,
          tvSelectAddressValue);
    }
    // getResourceName yields the package:type/name form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
