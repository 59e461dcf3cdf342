/*
 * Gives typed, non-null references to the views of the activity_retailer_order_commitment layout:
 * a submit button, an EditText, a card, three LinearLayouts, a RadioGroup with two RadioButtons,
 * two RecyclerViews and four TextViews. inflate builds the tree from that layout and always routes
 * through bind. bind resolves every id before constructing the object and throws on the first one
 * that is absent. All fields are final, so a binding keeps the same view references from creation
 * onward.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityRetailerOrderCommitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrderTargetSubmit;

  @NonNull
  public final CardView cardviewOrderTargetDivision;

  /**
   * The EditText is only referenced here; reading or validating its text is left to the caller.
   */
  @NonNull
  public final EditText etOrderTargetDealerNumber;

  @NonNull
  public final LinearLayout llOrderTargetDealerDivisionSelection;

  @NonNull
  public final LinearLayout llOrderTargetLumpsum;

  @NonNull
  public final LinearLayout llOrderTargetOrderHistory;

  /**
   * The group and its two buttons are separate fields because bind looks each one up by its own
   * id.
   */
  @NonNull
  public final RadioGroup radioGroupOrderTarget;

  @NonNull
  public final RadioButton radioPassengerFemale;

  @NonNull
  public final RadioButton radioPassengerMale;

  @NonNull
  public final RecyclerView rvOrderTargetDivision;

  @NonNull
  public final RecyclerView rvOrderTargetHistory;

  @NonNull
  public final TextView tvOrderTargetDealerCIN;

  @NonNull
  public final TextView tvOrderTargetDealerName;

  @NonNull
  public final TextView tvOrderTargetDivisionTotalAmount;

  @NonNull
  public final TextView tvOrderTargetLumpsum;

  /**
   * Private constructor reached only from bind, once every one of the fifteen child views and the
   * root has been resolved.
   */
  private ActivityRetailerOrderCommitmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOrderTargetSubmit, @NonNull CardView cardviewOrderTargetDivision,
      @NonNull EditText etOrderTargetDealerNumber,
      @NonNull LinearLayout llOrderTargetDealerDivisionSelection,
      @NonNull LinearLayout llOrderTargetLumpsum, @NonNull LinearLayout llOrderTargetOrderHistory,
      @NonNull RadioGroup radioGroupOrderTarget, @NonNull RadioButton radioPassengerFemale,
      @NonNull RadioButton radioPassengerMale, @NonNull RecyclerView rvOrderTargetDivision,
      @NonNull RecyclerView rvOrderTargetHistory, @NonNull TextView tvOrderTargetDealerCIN,
      @NonNull TextView tvOrderTargetDealerName,
      @NonNull TextView tvOrderTargetDivisionTotalAmount, @NonNull TextView tvOrderTargetLumpsum) {
    this.rootView = rootView;
    this.btnOrderTargetSubmit = btnOrderTargetSubmit;
    this.cardviewOrderTargetDivision = cardviewOrderTargetDivision;
    this.etOrderTargetDealerNumber = etOrderTargetDealerNumber;
    this.llOrderTargetDealerDivisionSelection = llOrderTargetDealerDivisionSelection;
    this.llOrderTargetLumpsum = llOrderTargetLumpsum;
    this.llOrderTargetOrderHistory = llOrderTargetOrderHistory;
    this.radioGroupOrderTarget = radioGroupOrderTarget;
    this.radioPassengerFemale = radioPassengerFemale;
    this.radioPassengerMale = radioPassengerMale;
    this.rvOrderTargetDivision = rvOrderTargetDivision;
    this.rvOrderTargetHistory = rvOrderTargetHistory;
    this.tvOrderTargetDealerCIN = tvOrderTargetDealerCIN;
    this.tvOrderTargetDealerName = tvOrderTargetDealerName;
    this.tvOrderTargetDivisionTotalAmount = tvOrderTargetDivisionTotalAmount;
    this.tvOrderTargetLumpsum = tvOrderTargetLumpsum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerOrderCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container or passes it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerOrderCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs;
    // the given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_retailer_order_commitment, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only when asked. attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerOrderCommitmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still holds the id that failed.
    int id;
    // Any missing view breaks out of this labeled block to the error path below it; reaching the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.btn_Order_Target_Submit;
      Button btnOrderTargetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderTargetSubmit == null) {
        break missingId;
      }

      id = R.id.cardview_Order_Target_Division;
      CardView cardviewOrderTargetDivision = ViewBindings.findChildViewById(rootView, id);
      if (cardviewOrderTargetDivision == null) {
        break missingId;
      }

      id = R.id.et_Order_Target_Dealer_Number;
      EditText etOrderTargetDealerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOrderTargetDealerNumber == null) {
        break missingId;
      }

      id = R.id.ll_Order_Target_Dealer_Division_Selection;
      LinearLayout llOrderTargetDealerDivisionSelection = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTargetDealerDivisionSelection == null) {
        break missingId;
      }

      id = R.id.ll_Order_Target_Lumpsum;
      LinearLayout llOrderTargetLumpsum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTargetLumpsum == null) {
        break missingId;
      }

      id = R.id.ll_Order_Target_Order_History;
      LinearLayout llOrderTargetOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTargetOrderHistory == null) {
        break missingId;
      }

      id = R.id.radioGroup_Order_Target;
      // findChildViewById searches every descendant, not only direct children, so buttons nested
      // inside this RadioGroup are still found by their own ids below.
      RadioGroup radioGroupOrderTarget = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOrderTarget == null) {
        break missingId;
      }

      id = R.id.radio_Passenger_Female;
      RadioButton radioPassengerFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioPassengerFemale == null) {
        break missingId;
      }

      id = R.id.radio_Passenger_Male;
      RadioButton radioPassengerMale = ViewBindings.findChildViewById(rootView, id);
      if (radioPassengerMale == null) {
        break missingId;
      }

      id = R.id.rv_Order_Target_Division;
      RecyclerView rvOrderTargetDivision = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTargetDivision == null) {
        break missingId;
      }

      id = R.id.rv_Order_Target_History;
      RecyclerView rvOrderTargetHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderTargetHistory == null) {
        break missingId;
      }

      id = R.id.tv_Order_Target_Dealer_CIN;
      TextView tvOrderTargetDealerCIN = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTargetDealerCIN == null) {
        break missingId;
      }

      id = R.id.tv_Order_Target_Dealer_Name;
      TextView tvOrderTargetDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTargetDealerName == null) {
        break missingId;
      }

      id = R.id.tv_Order_Target_Division_Total_Amount;
      TextView tvOrderTargetDivisionTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTargetDivisionTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_Order_Target_Lumpsum;
      TextView tvOrderTargetLumpsum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTargetLumpsum == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityRetailerOrderCommitmentBinding((LinearLayout) rootView,
          btnOrderTargetSubmit, cardviewOrderTargetDivision, etOrderTargetDealerNumber,
          llOrderTargetDealerDivisionSelection, llOrderTargetLumpsum, llOrderTargetOrderHistory,
          radioGroupOrderTarget, radioPassengerFemale, radioPassengerMale, rvOrderTargetDivision,
          rvOrderTargetHistory, tvOrderTargetDealerCIN, tvOrderTargetDealerName,
          tvOrderTargetDivisionTotalAmount, tvOrderTargetLumpsum);
    }
    // Only the first missing id in lookup order is reported. If both et_Order_Target_Dealer_Number
    // and tv_Order_Target_Lumpsum were absent, the message names the dealer-number field alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
