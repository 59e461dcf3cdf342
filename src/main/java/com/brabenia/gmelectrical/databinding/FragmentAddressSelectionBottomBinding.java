/*
 * Wraps the address-selection bottom sheet layout, whose root is a FrameLayout, and holds typed
 * references to five of its views: a submit button, a pincode field, a close image, a list and an
 * add label. Both inflate overloads end in bind, which can also be called on an existing view.
 * bind resolves every view before the constructor runs, so the fields are set once and are never
 * null.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class FragmentAddressSelectionBottomBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as FrameLayout rather than as
   * a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBottomSheetSelectAddressSubmit;

  @NonNull
  public final EditText etBottomSheetSelectAddressPincode;

  @NonNull
  public final ImageView imvCloseAddressBottomsheet;

  @NonNull
  public final RecyclerView rvBottomSheetSelectAddress;

  @NonNull
  public final TextView tvBottomSheetSelectAddressAdd;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentAddressSelectionBottomBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBottomSheetSelectAddressSubmit,
      @NonNull EditText etBottomSheetSelectAddressPincode,
      @NonNull ImageView imvCloseAddressBottomsheet,
      @NonNull RecyclerView rvBottomSheetSelectAddress,
      @NonNull TextView tvBottomSheetSelectAddressAdd) {
    this.rootView = rootView;
    this.btnBottomSheetSelectAddressSubmit = btnBottomSheetSelectAddressSubmit;
    this.etBottomSheetSelectAddressPincode = etBottomSheetSelectAddressPincode;
    this.imvCloseAddressBottomsheet = imvCloseAddressBottomsheet;
    this.rvBottomSheetSelectAddress = rvBottomSheetSelectAddress;
    this.tvBottomSheetSelectAddressAdd = tvBottomSheetSelectAddressAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root receives no layout parameters from a container and
   * is attached to nothing.
   */
  @NonNull
  public static FragmentAddressSelectionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView is called separately, so the parent can still
   * supply layout parameters while attaching follows the caller's flag. When the flag is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentAddressSelectionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_selection_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, and the first one not found
   * leaves the labeled block. For example, if both the submit button and the list are absent, the
   * exception names the button's id because the button is checked first.
   */
  @NonNull
  public static FragmentAddressSelectionBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_BottomSheet_Select_Address_Submit;
      MaterialButton btnBottomSheetSelectAddressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetSelectAddressSubmit == null) {
        break missingId;
      }

      id = R.id.et_BottomSheet_Select_Address_Pincode;
      EditText etBottomSheetSelectAddressPincode = ViewBindings.findChildViewById(rootView, id);
      if (etBottomSheetSelectAddressPincode == null) {
        break missingId;
      }

      id = R.id.imv_Close_Address_Bottomsheet;
      ImageView imvCloseAddressBottomsheet = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseAddressBottomsheet == null) {
        break missingId;
      }

      id = R.id.rv_BottomSheet_Select_Address;
      RecyclerView rvBottomSheetSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_BottomSheet_Select_Address_Add;
      TextView tvBottomSheetSelectAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetSelectAddressAdd == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even when every
      // child was found.
      return new FragmentAddressSelectionBottomBinding((FrameLayout) rootView,
          btnBottomSheetSelectAddressSubmit, etBottomSheetSelectAddressPincode,
          imvCloseAddressBottomsheet, rvBottomSheetSelectAddress, tvBottomSheetSelectAddressAdd);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
