/*
 * Wraps the dialog_points_summary_statement layout, exposing a search EditText, a RecyclerView, a
 * header TextView and six label-and-value TextView pairs for earned, redeemed, remaining, revoked,
 * transferred and total points. inflate creates the view tree and hands it to bind. bind resolves
 * all fifteen child ids in a fixed order and stops at the first one absent, throwing with that
 * id's resource name. Only a root where all fifteen are found yields an instance, and the private
 * constructor stores every reference once as a final field, so callers can use any field without
 * null checks.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DialogPointsSummaryStatementBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Input field for search text; this binding only exposes it, and any filtering of the list must
   * be wired up by the caller.
   */
  @NonNull
  public final EditText etDialogSummaryStatementSearch;

  /**
   * The list area of the dialog; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvDialogSummaryStatement;

  @NonNull
  public final TextView tvDialogSummaryStatementHeader;

  /**
   * Each ...Header field is the label for the value field of the same name without that suffix, so
   * a caller changing a figure writes to the value field only.
   */
  @NonNull
  public final TextView tvDialogSummaryStatementPointsEarned;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsEarnedHeader;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsRedeemed;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsRedeemedHeader;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsRemaining;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsRemainingHeader;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsRevoked;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsRevokedHeader;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsTransferred;

  @NonNull
  public final TextView tvDialogSummaryStatementPointsTransferredHeader;

  /**
   * Total points is one more label-and-value pair like the others; nothing here computes it from
   * the earned, redeemed or other figures.
   */
  @NonNull
  public final TextView tvDialogSummaryStatementTotalPoints;

  @NonNull
  public final TextView tvDialogSummaryStatementTotalPointsHeader;

  /**
   * Private so only bind can build an instance, and only after it has found each of the fifteen
   * child views passed here.
   */
  private DialogPointsSummaryStatementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogSummaryStatementSearch,
      @NonNull RecyclerView rvDialogSummaryStatement,
      @NonNull TextView tvDialogSummaryStatementHeader,
      @NonNull TextView tvDialogSummaryStatementPointsEarned,
      @NonNull TextView tvDialogSummaryStatementPointsEarnedHeader,
      @NonNull TextView tvDialogSummaryStatementPointsRedeemed,
      @NonNull TextView tvDialogSummaryStatementPointsRedeemedHeader,
      @NonNull TextView tvDialogSummaryStatementPointsRemaining,
      @NonNull TextView tvDialogSummaryStatementPointsRemainingHeader,
      @NonNull TextView tvDialogSummaryStatementPointsRevoked,
      @NonNull TextView tvDialogSummaryStatementPointsRevokedHeader,
      @NonNull TextView tvDialogSummaryStatementPointsTransferred,
      @NonNull TextView tvDialogSummaryStatementPointsTransferredHeader,
      @NonNull TextView tvDialogSummaryStatementTotalPoints,
      @NonNull TextView tvDialogSummaryStatementTotalPointsHeader) {
    this.rootView = rootView;
    this.etDialogSummaryStatementSearch = etDialogSummaryStatementSearch;
    this.rvDialogSummaryStatement = rvDialogSummaryStatement;
    this.tvDialogSummaryStatementHeader = tvDialogSummaryStatementHeader;
    this.tvDialogSummaryStatementPointsEarned = tvDialogSummaryStatementPointsEarned;
    this.tvDialogSummaryStatementPointsEarnedHeader = tvDialogSummaryStatementPointsEarnedHeader;
    this.tvDialogSummaryStatementPointsRedeemed = tvDialogSummaryStatementPointsRedeemed;
    this.tvDialogSummaryStatementPointsRedeemedHeader = tvDialogSummaryStatementPointsRedeemedHeader;
    this.tvDialogSummaryStatementPointsRemaining = tvDialogSummaryStatementPointsRemaining;
    this.tvDialogSummaryStatementPointsRemainingHeader = tvDialogSummaryStatementPointsRemainingHeader;
    this.tvDialogSummaryStatementPointsRevoked = tvDialogSummaryStatementPointsRevoked;
    this.tvDialogSummaryStatementPointsRevokedHeader = tvDialogSummaryStatementPointsRevokedHeader;
    this.tvDialogSummaryStatementPointsTransferred = tvDialogSummaryStatementPointsTransferred;
    this.tvDialogSummaryStatementPointsTransferredHeader = tvDialogSummaryStatementPointsTransferredHeader;
    this.tvDialogSummaryStatementTotalPoints = tvDialogSummaryStatementTotalPoints;
    this.tvDialogSummaryStatementTotalPointsHeader = tvDialogSummaryStatementTotalPointsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root stored at bind time; the same instance is returned on every call.
    return rootView;
  }

  @NonNull
  public static DialogPointsSummaryStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointsSummaryStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is deferred to the addView
    // below.
    View root = inflater.inflate(R.layout.dialog_points_summary_statement, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointsSummaryStatementBinding bind(@NonNull View rootView) {
    // Generated code: a missing view breaks out with its id for the error below.
    int id;
    // id is assigned before every lookup so that, after a break, it still holds the id of the view
    // that was not found.
    missingId: {
      // Lookups run in this order, so if several views are absent only the first in this sequence
      // is reported; for example, a layout lacking both the search field and the list reports only
      // et_Dialog_Summary_Statement_Search.
      id = R.id.et_Dialog_Summary_Statement_Search;
      EditText etDialogSummaryStatementSearch = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSummaryStatementSearch == null) {
        break missingId;
      }

      id = R.id.rv_Dialog_Summary_Statement;
      RecyclerView rvDialogSummaryStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSummaryStatement == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_Statement_Header;
      TextView tvDialogSummaryStatementHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementHeader == null) {
        break missingId;
      }

      // From here on the ids use a lowercase "statement"; resource names are matched exactly, so
      // the layout must use the same spelling.
      id = R.id.tv_Dialog_Summary_statement_Points_Earned;
      TextView tvDialogSummaryStatementPointsEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsEarned == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Earned_Header;
      TextView tvDialogSummaryStatementPointsEarnedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsEarnedHeader == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Redeemed;
      TextView tvDialogSummaryStatementPointsRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsRedeemed == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Redeemed_Header;
      TextView tvDialogSummaryStatementPointsRedeemedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsRedeemedHeader == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Remaining;
      TextView tvDialogSummaryStatementPointsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsRemaining == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Remaining_Header;
      TextView tvDialogSummaryStatementPointsRemainingHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsRemainingHeader == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Revoked;
      TextView tvDialogSummaryStatementPointsRevoked = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsRevoked == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Revoked_Header;
      TextView tvDialogSummaryStatementPointsRevokedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsRevokedHeader == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Transferred;
      TextView tvDialogSummaryStatementPointsTransferred = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsTransferred == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Points_Transferred_Header;
      TextView tvDialogSummaryStatementPointsTransferredHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementPointsTransferredHeader == null) {
        break missingId;
      }

      // These are the last two of the fifteen lookups; passing the total-points header check is
      // what lets construction proceed.
      id = R.id.tv_Dialog_Summary_statement_Total_Points;
      TextView tvDialogSummaryStatementTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_Summary_statement_Total_Points_Header;
      TextView tvDialogSummaryStatementTotalPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSummaryStatementTotalPointsHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogPointsSummaryStatementBinding((LinearLayout) rootView,
          etDialogSummaryStatementSearch, rvDialogSummaryStatement, tvDialogSummaryStatementHeader,
          tvDialogSummaryStatementPointsEarned, tvDialogSummaryStatementPointsEarnedHeader,
          tvDialogSummaryStatementPointsRedeemed, tvDialogSummaryStatementPointsRedeemedHeader,
          tvDialogSummaryStatementPointsRemaining, tvDialogSummaryStatementPointsRemainingHeader,
          tvDialogSummaryStatementPointsRevoked, tvDialogSummaryStatementPointsRevokedHeader,
          tvDialogSummaryStatementPointsTransferred, tvDialogSummaryStatementPointsTransferredHeader,
          tvDialogSummaryStatementTotalPoints, tvDialogSummaryStatementTotalPointsHeader);
    }
    // getResourceName yields a package:type/entry string, so a missing revoked-points label would
    // end the message with ":id/tv_Dialog_Summary_statement_Points_Revoked_Header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
