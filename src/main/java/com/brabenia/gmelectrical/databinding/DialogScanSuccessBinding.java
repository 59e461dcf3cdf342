/*
 * Wraps the inflated dialog_scan_success layout in an object holding typed references to its
 * button and message TextView. Either inflate overload inflates the layout and passes it to bind.
 * bind looks up both views by id and throws a NullPointerException naming the first one it cannot
 * find, so only a complete binding reaches the private constructor.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DialogScanSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogScanSuccessDone;

  @NonNull
  public final TextView tvDialogScanSuccessMsg;

  private DialogScanSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogScanSuccessDone, @NonNull TextView tvDialogScanSuccessMsg) {
    this.rootView = rootView;
    this.btnDialogScanSuccessDone = btnDialogScanSuccessDone;
    this.tvDialogScanSuccessMsg = tvDialogScanSuccessMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not the parent, is returned; when attachToParent
    // is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_Dialog_Scan_Success_Done;
      // The generic lookup casts on assignment, so a view of another class under this id raises
      // ClassCastException.
      Button btnDialogScanSuccessDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogScanSuccessDone == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Scan_Success_Msg;
      TextView tvDialogScanSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogScanSuccessMsg == null) {
        break missingId;
      }

      return new DialogScanSuccessBinding((RelativeLayout) rootView, btnDialogScanSuccessDone,
          tvDialogScanSuccessMsg);
    }
    // Reached only through a break. If the button is present but the text view is not, id is
    // R.id.tv_Dialog_Scan_Success_Msg, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
