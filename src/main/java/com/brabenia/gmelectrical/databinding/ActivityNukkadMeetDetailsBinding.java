/*
 * Wraps the activity_nukkad_meet_details layout so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. Callers either use an inflate overload, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already hold.
 * bind looks up each required child by ID in a fixed order and constructs the binding only when
 * every one is found, so a returned instance never holds a null view. A missing child stops
 * binding with a NullPointerException naming the ID that failed.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class ActivityNukkadMeetDetailsBinding implements ViewBinding {
  /**
   * Kept private so the root is reachable only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the private constructor, which only bind calls after its
   * null checks, so code holding the binding can use the views without checking for null.
   */
  @NonNull
  public final MaterialButton btnNukkadMeetDetailsDownloadPdf;

  @NonNull
  public final MaterialButton btnNukkadMeetDetailsEntryPass;

  @NonNull
  public final MaterialButton btnNukkadMeetDetailsLocation;

  @NonNull
  public final CardView cardviewNukkadMeetDetails;

  @NonNull
  public final CardView cardviewNukkadMeetDetailsGift;

  @NonNull
  public final LinearLayout llNukkadMeetDetailsGiftContainer;

  @NonNull
  public final LinearLayout llNukkadMeetDetailsSalesExContainer;

  @NonNull
  public final TextView tvNukkadMeetDetailsAddress;

  @NonNull
  public final TextView tvNukkadMeetDetailsDateTime;

  @NonNull
  public final TextView tvNukkadMeetDetailsEmailId;

  @NonNull
  public final TextView tvNukkadMeetDetailsMeetName;

  @NonNull
  public final TextView tvNukkadMeetDetailsVenueAddress;

  /**
   * Private so that bind is the single path to an instance; the argument order must match the call
   * at the end of bind, because several parameters share a type and a swap would still compile but
   * wire the wrong view.
   */
  private ActivityNukkadMeetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNukkadMeetDetailsDownloadPdf,
      @NonNull MaterialButton btnNukkadMeetDetailsEntryPass,
      @NonNull MaterialButton btnNukkadMeetDetailsLocation,
      @NonNull CardView cardviewNukkadMeetDetails, @NonNull CardView cardviewNukkadMeetDetailsGift,
      @NonNull LinearLayout llNukkadMeetDetailsGiftContainer,
      @NonNull LinearLayout llNukkadMeetDetailsSalesExContainer,
      @NonNull TextView tvNukkadMeetDetailsAddress, @NonNull TextView tvNukkadMeetDetailsDateTime,
      @NonNull TextView tvNukkadMeetDetailsEmailId,
      @NonNull TextView tvNukkadMeetDetailsMeetName,
      @NonNull TextView tvNukkadMeetDetailsVenueAddress) {
    this.rootView = rootView;
    this.btnNukkadMeetDetailsDownloadPdf = btnNukkadMeetDetailsDownloadPdf;
    this.btnNukkadMeetDetailsEntryPass = btnNukkadMeetDetailsEntryPass;
    this.btnNukkadMeetDetailsLocation = btnNukkadMeetDetailsLocation;
    this.cardviewNukkadMeetDetails = cardviewNukkadMeetDetails;
    this.cardviewNukkadMeetDetailsGift = cardviewNukkadMeetDetailsGift;
    this.llNukkadMeetDetailsGiftContainer = llNukkadMeetDetailsGiftContainer;
    this.llNukkadMeetDetailsSalesExContainer = llNukkadMeetDetailsSalesExContainer;
    this.tvNukkadMeetDetailsAddress = tvNukkadMeetDetailsAddress;
    this.tvNukkadMeetDetailsDateTime = tvNukkadMeetDetailsDateTime;
    this.tvNukkadMeetDetailsEmailId = tvNukkadMeetDetailsEmailId;
    this.tvNukkadMeetDetailsMeetName = tvNukkadMeetDetailsMeetName;
    this.tvNukkadMeetDetailsVenueAddress = tvNukkadMeetDetailsVenueAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNukkadMeetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the returned root is not attached and gets
    // no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNukkadMeetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that a given parent only supplies LayoutParams;
    // the explicit addView below does the attaching, which keeps the inflated root itself, not the
    // parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_nukkad_meet_details, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNukkadMeetDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump with break past the constructor call to the
    // error path below; id is reassigned before every lookup, so after a break it still holds the
    // ID of the view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first failure; for example, if both the entry
      // pass button and the venue address text are absent, the break happens at the second check
      // and only the entry pass ID is reported.
      id = R.id.btn_Nukkad_Meet_Details_Download_Pdf;
      MaterialButton btnNukkadMeetDetailsDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnNukkadMeetDetailsDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btn_Nukkad_Meet_Details_Entry_Pass;
      MaterialButton btnNukkadMeetDetailsEntryPass = ViewBindings.findChildViewById(rootView, id);
      if (btnNukkadMeetDetailsEntryPass == null) {
        break missingId;
      }

      id = R.id.btn_Nukkad_Meet_Details_Location;
      MaterialButton btnNukkadMeetDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnNukkadMeetDetailsLocation == null) {
        break missingId;
      }

      id = R.id.cardview_nukkad_meet_details_;
      CardView cardviewNukkadMeetDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNukkadMeetDetails == null) {
        break missingId;
      }

      id = R.id.cardview_nukkad_meet_details_Gift;
      CardView cardviewNukkadMeetDetailsGift = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNukkadMeetDetailsGift == null) {
        break missingId;
      }

      id = R.id.ll_Nukkad_Meet_Details_Gift_Container;
      LinearLayout llNukkadMeetDetailsGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNukkadMeetDetailsGiftContainer == null) {
        break missingId;
      }

      id = R.id.ll_Nukkad_Meet_Details_SalesEx_Container;
      LinearLayout llNukkadMeetDetailsSalesExContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNukkadMeetDetailsSalesExContainer == null) {
        break missingId;
      }

      id = R.id.tv_Nukkad_Meet_Details_Address;
      TextView tvNukkadMeetDetailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNukkadMeetDetailsAddress == null) {
        break missingId;
      }

      id = R.id.tv_Nukkad_Meet_Details_Date_Time;
      TextView tvNukkadMeetDetailsDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNukkadMeetDetailsDateTime == null) {
        break missingId;
      }

      id = R.id.tv_Nukkad_Meet_Details_Email_Id;
      TextView tvNukkadMeetDetailsEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvNukkadMeetDetailsEmailId == null) {
        break missingId;
      }

      id = R.id.tv_Nukkad_Meet_Details_Meet_Name;
      TextView tvNukkadMeetDetailsMeetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNukkadMeetDetailsMeetName == null) {
        break missingId;
      }

      id = R.id.tv_Nukkad_Meet_Details_Venue_Address;
      TextView tvNukkadMeetDetailsVenueAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNukkadMeetDetailsVenueAddress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new ActivityNukkadMeetDetailsBinding((LinearLayout) rootView,
          btnNukkadMeetDetailsDownloadPdf, btnNukkadMeetDetailsEntryPass,
          btnNukkadMeetDetailsLocation, cardviewNukkadMeetDetails, cardviewNukkadMeetDetailsGift,
          llNukkadMeetDetailsGiftContainer, llNukkadMeetDetailsSalesExContainer,
          tvNukkadMeetDetailsAddress, tvNukkadMeetDetailsDateTime, tvNukkadMeetDetailsEmailId,
          tvNukkadMeetDetailsMeetName, tvNukkadMeetDetailsVenueAddress);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.brabenia.gmelectrical:id/tv_Nukkad_Meet_Details_Address.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this String can share the name missingId because Java keeps labels and
    // variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
