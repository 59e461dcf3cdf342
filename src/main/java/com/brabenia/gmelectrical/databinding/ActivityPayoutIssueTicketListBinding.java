/*
 * Holds typed references for the activity_payout_issue_ticket_list layout: a RelativeLayout root,
 * a Button and a RecyclerView. inflate creates the tree, adds it to a parent only when asked, and
 * delegates to bind. bind checks both ids and either builds the holder or throws with the missing
 * id's name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityPayoutIssueTicketListBinding implements ViewBinding {
  /**
   * Exposed through getRoot(), typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both public fields are set once and are non-null, because bind calls the constructor only
   * after confirming each view exists.
   */
  @NonNull
  public final Button btnPayoutIssueTicketListLoadTickets;

  @NonNull
  public final RecyclerView rvPayoutIssueTicketList;

  private ActivityPayoutIssueTicketListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayoutIssueTicketListLoadTickets,
      @NonNull RecyclerView rvPayoutIssueTicketList) {
    this.rootView = rootView;
    this.btnPayoutIssueTicketListLoadTickets = btnPayoutIssueTicketListLoadTickets;
    this.rvPayoutIssueTicketList = rvPayoutIssueTicketList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutIssueTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutIssueTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the layout params,
    // and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_payout_issue_ticket_list, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so true here requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutIssueTicketListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    missingId: {
      // The Button is checked before the RecyclerView. If both are absent, the message names
      // btn_Payout_Issue_ticket_List_Load_Tickets only.
      id = R.id.btn_Payout_Issue_ticket_List_Load_Tickets;
      Button btnPayoutIssueTicketListLoadTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnPayoutIssueTicketListLoadTickets == null) {
        break missingId;
      }

      id = R.id.rv_Payout_Issue_ticket_List;
      RecyclerView rvPayoutIssueTicketList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayoutIssueTicketList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityPayoutIssueTicketListBinding((RelativeLayout) rootView,
          btnPayoutIssueTicketListLoadTickets, rvPayoutIssueTicketList);
    }
    // id still holds the value from the failed check, and getResourceName gives its full name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
