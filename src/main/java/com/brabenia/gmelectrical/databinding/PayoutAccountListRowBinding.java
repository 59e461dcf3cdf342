/*
 * Binds the payout_account_list_row layout, whose root is a CardView, to three MaterialButtons and
 * five TextViews held in typed final fields. inflate builds the view tree, adds it to a parent
 * only when asked, and passes it to bind. bind looks up the eight children by ID, the buttons
 * first and then the text views. It returns a binding only when all are present; otherwise it
 * throws naming the first missing ID.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class PayoutAccountListRowBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the LinearLayout roots of the other row bindings; bind casts the
   * given view to CardView, so the layout root must be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID and typed as MaterialButton; a view with this ID but of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final MaterialButton btnPayoutAccountListDefault;

  @NonNull
  public final MaterialButton btnPayoutAccountListRemove;

  @NonNull
  public final MaterialButton btnPayoutAccountListTransfer;

  @NonNull
  public final TextView tvPayoutAccountListAccountDetail;

  @NonNull
  public final TextView tvPayoutAccountListAccountDetailHeader;

  @NonNull
  public final TextView tvPayoutAccountListAccountType;

  @NonNull
  public final TextView tvPayoutAccountListAddedOn;

  @NonNull
  public final TextView tvPayoutAccountListDefault;

  /**
   * Private; instances come only from bind, after each of the eight children has been found.
   */
  private PayoutAccountListRowBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPayoutAccountListDefault,
      @NonNull MaterialButton btnPayoutAccountListRemove,
      @NonNull MaterialButton btnPayoutAccountListTransfer,
      @NonNull TextView tvPayoutAccountListAccountDetail,
      @NonNull TextView tvPayoutAccountListAccountDetailHeader,
      @NonNull TextView tvPayoutAccountListAccountType,
      @NonNull TextView tvPayoutAccountListAddedOn, @NonNull TextView tvPayoutAccountListDefault) {
    this.rootView = rootView;
    this.btnPayoutAccountListDefault = btnPayoutAccountListDefault;
    this.btnPayoutAccountListRemove = btnPayoutAccountListRemove;
    this.btnPayoutAccountListTransfer = btnPayoutAccountListTransfer;
    this.tvPayoutAccountListAccountDetail = tvPayoutAccountListAccountDetail;
    this.tvPayoutAccountListAccountDetailHeader = tvPayoutAccountListAccountDetailHeader;
    this.tvPayoutAccountListAccountType = tvPayoutAccountListAccountType;
    this.tvPayoutAccountListAddedOn = tvPayoutAccountListAddedOn;
    this.tvPayoutAccountListDefault = tvPayoutAccountListDefault;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutAccountListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutAccountListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the CardView root; the inflater never attaches
    // here, and the addView below does it when asked.
    View root = inflater.inflate(R.layout.payout_account_list_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutAccountListRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    // A break skips the return and falls through to the exception below; the constructor runs only
    // when all eight lookups return non-null.
    missingId: {
      id = R.id.btn_Payout_Account_List_Default;
      // Lookups follow field order, so if several IDs are missing the first is reported; for
      // example, btn_Payout_Account_List_Default is named before btn_Payout_Account_List_Remove.
      MaterialButton btnPayoutAccountListDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnPayoutAccountListDefault == null) {
        break missingId;
      }

      id = R.id.btn_Payout_Account_List_Remove;
      MaterialButton btnPayoutAccountListRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnPayoutAccountListRemove == null) {
        break missingId;
      }

      id = R.id.btn_Payout_Account_List_Transfer;
      MaterialButton btnPayoutAccountListTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnPayoutAccountListTransfer == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Account_List_Account_Detail;
      TextView tvPayoutAccountListAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAccountListAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Account_List_Account_Detail_Header;
      TextView tvPayoutAccountListAccountDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAccountListAccountDetailHeader == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Account_List_Account_Type;
      TextView tvPayoutAccountListAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAccountListAccountType == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Account_List_Added_On;
      TextView tvPayoutAccountListAddedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAccountListAddedOn == null) {
        break missingId;
      }

      id = R.id.tv_Payout_Account_List_Default;
      TextView tvPayoutAccountListDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPayoutAccountListDefault == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast of rootView to CardView is the only check left that can
      // fail.
      return new PayoutAccountListRowBinding((CardView) rootView, btnPayoutAccountListDefault,
          btnPayoutAccountListRemove, btnPayoutAccountListTransfer, tvPayoutAccountListAccountDetail,
          tvPayoutAccountListAccountDetailHeader, tvPayoutAccountListAccountType,
          tvPayoutAccountListAddedOn, tvPayoutAccountListDefault);
    }
    // getResourceName turns the numeric ID into its resource name; for example, a missing
    // tv_Payout_Account_List_Added_On gives a message ending in
    // id/tv_Payout_Account_List_Added_On.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
