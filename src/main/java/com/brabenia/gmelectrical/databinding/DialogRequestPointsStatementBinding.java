/*
 * Wraps the inflated dialog_request_points_statement layout in an object holding typed references
 * to its views, so callers reach them without repeated lookups. Either inflate overload inflates
 * the layout and passes the result to bind. bind looks up every required view by id, wraps the
 * header view in a CommonHeaderBlackBinding and hands everything to the private constructor. It
 * fails fast: the first id that cannot be found stops the lookups and goes into the message of a
 * NullPointerException. All references are final and set once, so each binding belongs to the
 * single view tree it was built from.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DialogRequestPointsStatementBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; bind casts the incoming view to
   * RelativeLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRequestPointsStatementProceed;

  @NonNull
  public final CardView cardViewDialogGetStatement;

  /**
   * Holds a nested binding made from the header view rather than the view itself, so the header's
   * inner views are reached through this object.
   */
  @NonNull
  public final CommonHeaderBlackBinding headerRequestPointsStatement;

  @NonNull
  public final ImageView imvLastMonth;

  @NonNull
  public final ImageView imvLastSixMonths;

  @NonNull
  public final ImageView imvLastThreeMonths;

  @NonNull
  public final ImageView imvLastYear;

  @NonNull
  public final ImageView imvSelectDuration;

  @NonNull
  public final LinearLayout llSelectDurationContainer;

  @NonNull
  public final RelativeLayout rlLastMonth;

  @NonNull
  public final RelativeLayout rlLastSixMonths;

  @NonNull
  public final RelativeLayout rlLastThreeMonths;

  @NonNull
  public final RelativeLayout rlLastYear;

  @NonNull
  public final RelativeLayout rlSelectDuration;

  @NonNull
  public final RelativeLayout rlStatementFromDt;

  @NonNull
  public final RelativeLayout rlStatementToDate;

  @NonNull
  public final TextView tvStatementFromDt;

  @NonNull
  public final TextView tvStatementTodate;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogRequestPointsStatementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRequestPointsStatementProceed, @NonNull CardView cardViewDialogGetStatement,
      @NonNull CommonHeaderBlackBinding headerRequestPointsStatement,
      @NonNull ImageView imvLastMonth, @NonNull ImageView imvLastSixMonths,
      @NonNull ImageView imvLastThreeMonths, @NonNull ImageView imvLastYear,
      @NonNull ImageView imvSelectDuration, @NonNull LinearLayout llSelectDurationContainer,
      @NonNull RelativeLayout rlLastMonth, @NonNull RelativeLayout rlLastSixMonths,
      @NonNull RelativeLayout rlLastThreeMonths, @NonNull RelativeLayout rlLastYear,
      @NonNull RelativeLayout rlSelectDuration, @NonNull RelativeLayout rlStatementFromDt,
      @NonNull RelativeLayout rlStatementToDate, @NonNull TextView tvStatementFromDt,
      @NonNull TextView tvStatementTodate) {
    this.rootView = rootView;
    this.btnRequestPointsStatementProceed = btnRequestPointsStatementProceed;
    this.cardViewDialogGetStatement = cardViewDialogGetStatement;
    this.headerRequestPointsStatement = headerRequestPointsStatement;
    this.imvLastMonth = imvLastMonth;
    this.imvLastSixMonths = imvLastSixMonths;
    this.imvLastThreeMonths = imvLastThreeMonths;
    this.imvLastYear = imvLastYear;
    this.imvSelectDuration = imvSelectDuration;
    this.llSelectDurationContainer = llSelectDurationContainer;
    this.rlLastMonth = rlLastMonth;
    this.rlLastSixMonths = rlLastSixMonths;
    this.rlLastThreeMonths = rlLastThreeMonths;
    this.rlLastYear = rlLastYear;
    this.rlSelectDuration = rlSelectDuration;
    this.rlStatementFromDt = rlStatementFromDt;
    this.rlStatementToDate = rlStatementToDate;
    this.tvStatementFromDt = tvStatementFromDt;
    this.tvStatementTodate = tvStatementTodate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater applies no container
   * layout parameters to the root, and nothing is attached.
   */
  @NonNull
  public static DialogRequestPointsStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPointsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true would return the
    // parent instead of the new root that bind needs; the parent, when given, only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.dialog_request_points_statement, parent, false);
    // With attachToParent true the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up all eighteen required views in a fixed order and builds the binding only when every
   * lookup returns non-null.
   */
  @NonNull
  public static DialogRequestPointsStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was just
      // searched for.
      id = R.id.btn_Request_Points_Statement_Proceed;
      // The lookup is generic, so its result is cast to the variable's type on assignment; a view
      // of another class under this id raises ClassCastException here.
      Button btnRequestPointsStatementProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPointsStatementProceed == null) {
        break missingId;
      }

      id = R.id.cardView_Dialog_Get_Statement;
      CardView cardViewDialogGetStatement = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDialogGetStatement == null) {
        break missingId;
      }

      id = R.id.header_Request_Points_Statement;
      // Taken as a plain View because it is wrapped in its own binding next, which happens only
      // after this null check.
      View headerRequestPointsStatement = ViewBindings.findChildViewById(rootView, id);
      if (headerRequestPointsStatement == null) {
        break missingId;
      }
      CommonHeaderBlackBinding binding_headerRequestPointsStatement = CommonHeaderBlackBinding.bind(headerRequestPointsStatement);

      id = R.id.imv_Last_Month;
      ImageView imvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (imvLastMonth == null) {
        break missingId;
      }

      id = R.id.imv_Last_Six_Months;
      ImageView imvLastSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (imvLastSixMonths == null) {
        break missingId;
      }

      id = R.id.imv_Last_Three_Months;
      ImageView imvLastThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (imvLastThreeMonths == null) {
        break missingId;
      }

      id = R.id.imv_Last_Year;
      ImageView imvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (imvLastYear == null) {
        break missingId;
      }

      id = R.id.imv_Select_Duration;
      ImageView imvSelectDuration = ViewBindings.findChildViewById(rootView, id);
      if (imvSelectDuration == null) {
        break missingId;
      }

      id = R.id.ll_Select_Duration_Container;
      LinearLayout llSelectDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDurationContainer == null) {
        break missingId;
      }

      id = R.id.rl_Last_Month;
      RelativeLayout rlLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlLastMonth == null) {
        break missingId;
      }

      id = R.id.rl_Last_Six_Months;
      RelativeLayout rlLastSixMonths = ViewBindings.findChildViewById(rootView, id);
      if (rlLastSixMonths == null) {
        break missingId;
      }

      id = R.id.rl_Last_Three_Months;
      RelativeLayout rlLastThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (rlLastThreeMonths == null) {
        break missingId;
      }

      id = R.id.rl_Last_Year;
      RelativeLayout rlLastYear = ViewBindings.findChildViewById(rootView, id);
      if (rlLastYear == null) {
        break missingId;
      }

      id = R.id.rl_Select_Duration;
      RelativeLayout rlSelectDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDuration == null) {
        break missingId;
      }

      id = R.id.rl_Statement_FromDt;
      RelativeLayout rlStatementFromDt = ViewBindings.findChildViewById(rootView, id);
      if (rlStatementFromDt == null) {
        break missingId;
      }

      id = R.id.rl_Statement_ToDate;
      RelativeLayout rlStatementToDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStatementToDate == null) {
        break missingId;
      }

      id = R.id.tv_Statement_FromDt;
      TextView tvStatementFromDt = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementFromDt == null) {
        break missingId;
      }

      id = R.id.tv_Statement_Todate;
      TextView tvStatementTodate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementTodate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new DialogRequestPointsStatementBinding((RelativeLayout) rootView,
          btnRequestPointsStatementProceed, cardViewDialogGetStatement,
          binding_headerRequestPointsStatement, imvLastMonth, imvLastSixMonths,
          imvLastThreeMonths, imvLastYear, imvSelectDuration, llSelectDurationContainer,
          rlLastMonth, rlLastSixMonths, rlLastThreeMonths, rlLastYear, rlSelectDuration,
          rlStatementFromDt, rlStatementToDate, tvStatementFromDt, tvStatementTodate);
    }
    // Reached only through a break, with id holding the first missing view. Example: if every view
    // exists except tv_Statement_Todate, id equals R.id.tv_Statement_Todate, and getResourceName
    // turns it into com.brabenia.gmelectrical:id/tv_Statement_Todate for the message. Views after
    // a missing one are never checked, so only one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
