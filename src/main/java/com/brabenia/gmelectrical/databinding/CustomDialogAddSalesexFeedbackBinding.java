/*
 * Binds the views of the custom_dialog_add_salesex_feedback layout, whose root is a LinearLayout,
 * into one object whose public final fields hold a button, an edit text, two image views, two
 * relative layouts and two text views. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or hand an already inflated view straight to bind. bind looks up
 * each required id under the root in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws before any instance exists. Once built, the object holds no other
 * state and its fields never change.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class CustomDialogAddSalesexFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers get the root typed as LinearLayout, the
   * same type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSalesFeedbackAdd;

  @NonNull
  public final EditText etSalesFeedbackComment;

  @NonNull
  public final ImageView imvSalesFeedbackClose;

  @NonNull
  public final ImageView imvSalesFeedbackDown;

  @NonNull
  public final RelativeLayout rlSalesFeedbackDate;

  @NonNull
  public final RelativeLayout rlSalesFeedbackReason;

  @NonNull
  public final TextView tvSalesFeedbackDate;

  @NonNull
  public final TextView tvSalesFeedbackReason;

  /**
   * Private, so bind is the only caller and every instance has all eight views set to non-null
   * values.
   */
  private CustomDialogAddSalesexFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSalesFeedbackAdd, @NonNull EditText etSalesFeedbackComment,
      @NonNull ImageView imvSalesFeedbackClose, @NonNull ImageView imvSalesFeedbackDown,
      @NonNull RelativeLayout rlSalesFeedbackDate, @NonNull RelativeLayout rlSalesFeedbackReason,
      @NonNull TextView tvSalesFeedbackDate, @NonNull TextView tvSalesFeedbackReason) {
    this.rootView = rootView;
    this.btnSalesFeedbackAdd = btnSalesFeedbackAdd;
    this.etSalesFeedbackComment = etSalesFeedbackComment;
    this.imvSalesFeedbackClose = imvSalesFeedbackClose;
    this.imvSalesFeedbackDown = imvSalesFeedbackDown;
    this.rlSalesFeedbackDate = rlSalesFeedbackDate;
    this.rlSalesFeedbackReason = rlSalesFeedbackReason;
    this.tvSalesFeedbackDate = tvSalesFeedbackDate;
    this.tvSalesFeedbackReason = tvSalesFeedbackReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAddSalesexFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAddSalesexFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the step below, so bind receives the root itself either way.
    View root = inflater.inflate(R.layout.custom_dialog_add_salesex_feedback, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAddSalesexFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path while id still
    // holds the id that failed; e.g. if the button is found but the comment field is not, id
    // equals R.id.et_Sales_Feedback_Comment when the block exits.
    missingId: {
      id = R.id.btn_Sales_Feedback_Add;
      Button btnSalesFeedbackAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesFeedbackAdd == null) {
        break missingId;
      }

      id = R.id.et_Sales_Feedback_Comment;
      EditText etSalesFeedbackComment = ViewBindings.findChildViewById(rootView, id);
      if (etSalesFeedbackComment == null) {
        break missingId;
      }

      id = R.id.imv_Sales_Feedback_Close;
      ImageView imvSalesFeedbackClose = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesFeedbackClose == null) {
        break missingId;
      }

      id = R.id.imv_Sales_Feedback_Down;
      ImageView imvSalesFeedbackDown = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesFeedbackDown == null) {
        break missingId;
      }

      id = R.id.rl_Sales_Feedback_Date;
      RelativeLayout rlSalesFeedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesFeedbackDate == null) {
        break missingId;
      }

      id = R.id.rl_Sales_Feedback_Reason;
      RelativeLayout rlSalesFeedbackReason = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesFeedbackReason == null) {
        break missingId;
      }

      id = R.id.tv_Sales_Feedback_Date;
      TextView tvSalesFeedbackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesFeedbackDate == null) {
        break missingId;
      }

      id = R.id.tv_Sales_Feedback_Reason;
      TextView tvSalesFeedbackReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesFeedbackReason == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new CustomDialogAddSalesexFeedbackBinding((LinearLayout) rootView, btnSalesFeedbackAdd,
          etSalesFeedbackComment, imvSalesFeedbackClose, imvSalesFeedbackDown,
          rlSalesFeedbackDate, rlSalesFeedbackReason, tvSalesFeedbackDate, tvSalesFeedbackReason);
    }
    // Turns the failing id into its full resource name for the message, so only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
