/*
 * Wraps a LinearLayout-rooted layout in an object holding final references to three buttons, two
 * CardViews, an ImageView and two TextViews. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and optionally adds it to a parent before calling
 * bind. bind checks the eight children one at a time and throws a NullPointerException naming the
 * first absent id. As a result, a returned binding never holds a null field.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCardDetailsActiveInactive;

  @NonNull
  public final Button btnCardDetailsReissue;

  @NonNull
  public final Button btnCardManageLimit;

  @NonNull
  public final CardView cardViewCardDetailsPinSet;

  @NonNull
  public final CardView cardViewCardDetailsStatement;

  @NonNull
  public final ImageView imvCardDetailsRefreshBalance;

  @NonNull
  public final TextView tvCardDetailsAddMoney;

  @NonNull
  public final TextView tvCardDetailsCardBalance;

  private ActivityCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCardDetailsActiveInactive, @NonNull Button btnCardDetailsReissue,
      @NonNull Button btnCardManageLimit, @NonNull CardView cardViewCardDetailsPinSet,
      @NonNull CardView cardViewCardDetailsStatement,
      @NonNull ImageView imvCardDetailsRefreshBalance, @NonNull TextView tvCardDetailsAddMoney,
      @NonNull TextView tvCardDetailsCardBalance) {
    this.rootView = rootView;
    this.btnCardDetailsActiveInactive = btnCardDetailsActiveInactive;
    this.btnCardDetailsReissue = btnCardDetailsReissue;
    this.btnCardManageLimit = btnCardManageLimit;
    this.cardViewCardDetailsPinSet = cardViewCardDetailsPinSet;
    this.cardViewCardDetailsStatement = cardViewCardDetailsStatement;
    this.imvCardDetailsRefreshBalance = imvCardDetailsRefreshBalance;
    this.tvCardDetailsAddMoney = tvCardDetailsAddMoney;
    this.tvCardDetailsCardBalance = tvCardDetailsCardBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params, but false means it never attaches; the flag
    // below decides attachment.
    View root = inflater.inflate(R.layout.activity_card_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one, so on break it
    // identifies exactly the view that was not found.
    missingId: {
      id = R.id.btn_Card_Details_Active_Inactive;
      Button btnCardDetailsActiveInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDetailsActiveInactive == null) {
        break missingId;
      }

      id = R.id.btn_Card_Details_reissue;
      Button btnCardDetailsReissue = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDetailsReissue == null) {
        break missingId;
      }

      id = R.id.btn_Card_Manage_Limit;
      Button btnCardManageLimit = ViewBindings.findChildViewById(rootView, id);
      if (btnCardManageLimit == null) {
        break missingId;
      }

      id = R.id.cardView_Card_Details_Pin_Set;
      CardView cardViewCardDetailsPinSet = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardDetailsPinSet == null) {
        break missingId;
      }

      id = R.id.cardView_Card_Details_Statement;
      CardView cardViewCardDetailsStatement = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardDetailsStatement == null) {
        break missingId;
      }

      id = R.id.imv_Card_Details_Refresh_Balance;
      ImageView imvCardDetailsRefreshBalance = ViewBindings.findChildViewById(rootView, id);
      if (imvCardDetailsRefreshBalance == null) {
        break missingId;
      }

      id = R.id.tv_Card_Details_Add_Money;
      TextView tvCardDetailsAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetailsAddMoney == null) {
        break missingId;
      }

      id = R.id.tv_Card_Details_Card_Balance;
      TextView tvCardDetailsCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetailsCardBalance == null) {
        break missingId;
      }

      // All eight views were found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ActivityCardDetailsBinding((LinearLayout) rootView, btnCardDetailsActiveInactive,
          btnCardDetailsReissue, btnCardManageLimit, cardViewCardDetailsPinSet,
          cardViewCardDetailsStatement, imvCardDetailsRefreshBalance, tvCardDetailsAddMoney,
          tvCardDetailsCardBalance);
    }
    // For example, if only tv_Card_Details_Add_Money is missing, the first six lookups succeed and
    // id is set to that id. The null check then breaks out and the message carries its resource
    // name; the card balance TextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
