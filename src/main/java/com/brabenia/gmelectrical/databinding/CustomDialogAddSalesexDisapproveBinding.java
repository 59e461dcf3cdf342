/*
 * Collects the views of the custom_dialog_add_salesex_disapprove layout, a LinearLayout with a
 * disapprove button, a comment field and a close image, into one object. inflate inflates the
 * layout and hands the root to bind. bind resolves the three children by id, in a fixed order,
 * before calling the private constructor. A missing child makes bind throw with that id's name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogAddSalesexDisapproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSalesDisApprove;

  @NonNull
  public final EditText etSalesDisApproveComment;

  @NonNull
  public final ImageView imvSalesDisApproveClose;

  private CustomDialogAddSalesexDisapproveBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSalesDisApprove, @NonNull EditText etSalesDisApproveComment,
      @NonNull ImageView imvSalesDisApproveClose) {
    this.rootView = rootView;
    this.btnSalesDisApprove = btnSalesDisApprove;
    this.etSalesDisApproveComment = etSalesDisApproveComment;
    this.imvSalesDisApproveClose = imvSalesDisApproveClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddSalesexDisapproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Default inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddSalesexDisapproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the LinearLayout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_dialog_add_salesex_disapprove, parent, false);
    // A null parent cannot be combined with attachToParent true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddSalesexDisapproveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The first failed lookup breaks here with id naming the missing view.
    missingId: {
      id = R.id.btn_Sales_DisApprove;
      Button btnSalesDisApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesDisApprove == null) {
        break missingId;
      }

      id = R.id.et_Sales_DisApprove_Comment;
      EditText etSalesDisApproveComment = ViewBindings.findChildViewById(rootView, id);
      if (etSalesDisApproveComment == null) {
        break missingId;
      }

      id = R.id.imv_Sales_DisApprove_Close;
      ImageView imvSalesDisApproveClose = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesDisApproveClose == null) {
        break missingId;
      }

      // Only reached when the button, comment field and close image were all found.
      return new CustomDialogAddSalesexDisapproveBinding((LinearLayout) rootView, btnSalesDisApprove,
          etSalesDisApproveComment, imvSalesDisApproveClose);
    }
    // With the button and image both missing, the button is reported, since its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
