/*
 * Wraps the dialog_recent_transfer_row layout, whose CardView root holds a transfer Button and
 * three TextViews for a name, a firm name and a mobile number. inflate builds the tree and passes
 * it to bind. bind looks up each of the four ids in turn and throws with the first missing id's
 * resource name. A returned binding therefore always carries all five references as final fields.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DialogRecentTransferRowBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the supplied root to that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Only exposed here; any click handling for the row is set by the caller.
   */
  @NonNull
  public final Button btnDialogRecentRowTransfer;

  @NonNull
  public final TextView tvDialogRecentRowFirmName;

  @NonNull
  public final TextView tvDialogRecentRowMobileNo;

  @NonNull
  public final TextView tvDialogRecentRowName;

  private DialogRecentTransferRowBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogRecentRowTransfer, @NonNull TextView tvDialogRecentRowFirmName,
      @NonNull TextView tvDialogRecentRowMobileNo, @NonNull TextView tvDialogRecentRowName) {
    // Fields are final and set only here, so a binding stays tied to the one view tree it was
    // built from.
    this.rootView = rootView;
    this.btnDialogRecentRowTransfer = btnDialogRecentRowTransfer;
    this.tvDialogRecentRowFirmName = tvDialogRecentRowFirmName;
    this.tvDialogRecentRowMobileNo = tvDialogRecentRowMobileNo;
    this.tvDialogRecentRowName = tvDialogRecentRowName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecentTransferRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; callers that need layout params from a parent use the
    // three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecentTransferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true adds it afterwards and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_recent_transfer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecentTransferRowBinding bind(@NonNull View rootView) {
    // Generated code: a missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the button is checked
      // first and the name last.
      id = R.id.btn_Dialog_Recent_Row_Transfer;
      Button btnDialogRecentRowTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRecentRowTransfer == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Recent_Row_Firm_Name;
      TextView tvDialogRecentRowFirmName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecentRowFirmName == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Recent_Row_Mobile_No;
      TextView tvDialogRecentRowMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecentRowMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Recent_Row_Name;
      TextView tvDialogRecentRowName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecentRowName == null) {
        break missingId;
      }

      // A root that is not a CardView would fail this cast with ClassCastException rather than the
      // missing-view error.
      return new DialogRecentTransferRowBinding((CardView) rootView, btnDialogRecentRowTransfer,
          tvDialogRecentRowFirmName, tvDialogRecentRowMobileNo, tvDialogRecentRowName);
    }
    // Runs only after a break, converting the last assigned id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
