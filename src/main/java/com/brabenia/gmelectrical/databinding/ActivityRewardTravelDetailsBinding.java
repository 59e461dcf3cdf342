/*
 * Binds the activity_reward_travel_details layout, whose root is a ScrollView, to eleven typed
 * child views: three buttons, four image views, a container layout, a passenger spinner and two
 * text views. The inflate overloads create the tree and pass its root to bind, or a caller can
 * bind an existing tree directly. bind checks each id in declaration order. Only when all eleven
 * resolve does it call the private constructor, which just stores them. The first missing id ends
 * the search and is reported through a NullPointerException carrying its resource name.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Because construction goes only through bind, an instance never holds a null view reference.
 */
public final class ActivityRewardTravelDetailsBinding implements ViewBinding {
   /**
    * Returned by getRoot typed as ScrollView. Callers attach this view, not any child, to show the
    * layout.
    */
   @NonNull
   private final ScrollView rootView;

   @NonNull
   public final Button btnTravelDetailsCancel;

   @NonNull
   public final Button btnTravelDetailsEdit;

   @NonNull
   public final Button btnTravelDetailsUpdatePassportDetails;

   @NonNull
   public final ImageView imvTravelDetailsAdvisory;

   @NonNull
   public final ImageView imvTravelDetailsItenerary;

   @NonNull
   public final ImageView imvTravelDetailsTicket;

   @NonNull
   public final ImageView imvTravelDetailsVisa;

   @NonNull
   public final LinearLayout llTravelDetailsActivityContainer;

   @NonNull
   public final Spinner spinnerPassengerSelection;

   @NonNull
   public final TextView tvTravelDetailsBoarding;

   @NonNull
   public final TextView tvTravelDetailsTour;

   /**
    * Assigns the eleven references as given. Validation has already happened in bind.
    */
   private ActivityRewardTravelDetailsBinding(@NonNull ScrollView rootView,
       @NonNull Button btnTravelDetailsCancel, @NonNull Button btnTravelDetailsEdit,
       @NonNull Button btnTravelDetailsUpdatePassportDetails,
       @NonNull ImageView imvTravelDetailsAdvisory, @NonNull ImageView imvTravelDetailsItenerary,
       @NonNull ImageView imvTravelDetailsTicket, @NonNull ImageView imvTravelDetailsVisa,
       @NonNull LinearLayout llTravelDetailsActivityContainer,
       @NonNull Spinner spinnerPassengerSelection, @NonNull TextView tvTravelDetailsBoarding,
       @NonNull TextView tvTravelDetailsTour) {
     this.rootView = rootView;
     this.btnTravelDetailsCancel = btnTravelDetailsCancel;
     this.btnTravelDetailsEdit = btnTravelDetailsEdit;
     this.btnTravelDetailsUpdatePassportDetails = btnTravelDetailsUpdatePassportDetails;
     this.imvTravelDetailsAdvisory = imvTravelDetailsAdvisory;
     this.imvTravelDetailsItenerary = imvTravelDetailsItenerary;
     this.imvTravelDetailsTicket = imvTravelDetailsTicket;
     this.imvTravelDetailsVisa = imvTravelDetailsVisa;
     this.llTravelDetailsActivityContainer = llTravelDetailsActivityContainer;
     this.spinnerPassengerSelection = spinnerPassengerSelection;
     this.tvTravelDetailsBoarding = tvTravelDetailsBoarding;
     this.tvTravelDetailsTour = tvTravelDetailsTour;
   }

   @Override
   @NonNull
  public ScrollView getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityRewardTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes a null parent and false, so the root is neither attached nor given parent layout
     // params.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityRewardTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent, when given, only supplies layout params here. Attachment is left to addView
     // below so that bind always receives the layout root instead of the parent the inflater would
     // otherwise return.
     View root = inflater.inflate(R.layout.activity_reward_travel_details, parent, false);
     // This branch dereferences parent, so callers passing true must pass a non-null parent.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityRewardTravelDetailsBinding bind(@NonNull View rootView) {
     // Keeps the most recent id tried, which is exactly the missing one when control leaves the
     // block by break.
     int id;
     // Every null lookup breaks out of this labeled block, skipping all later lookups and the
     // constructor call.
     missingId: {
       // The order of these lookups decides what is reported. For example, if the visa image and
       // the tour text are both missing, the visa check comes first and the message names
       // imv_Travel_Details_Visa.
       id = R.id.btn_Travel_Details_Cancel;
       Button btnTravelDetailsCancel = ViewBindings.findChildViewById(rootView, id);
       if (btnTravelDetailsCancel == null) {
         break missingId;
       }

       id = R.id.btn_Travel_Details_Edit;
       Button btnTravelDetailsEdit = ViewBindings.findChildViewById(rootView, id);
       if (btnTravelDetailsEdit == null) {
         break missingId;
       }

       id = R.id.btn_Travel_Details_Update_Passport_Details;
       Button btnTravelDetailsUpdatePassportDetails = ViewBindings.findChildViewById(rootView, id);
       if (btnTravelDetailsUpdatePassportDetails == null) {
         break missingId;
       }

       id = R.id.imv_Travel_Details_Advisory;
       ImageView imvTravelDetailsAdvisory = ViewBindings.findChildViewById(rootView, id);
       if (imvTravelDetailsAdvisory == null) {
         break missingId;
       }

       id = R.id.imv_Travel_Details_Itenerary;
       ImageView imvTravelDetailsItenerary = ViewBindings.findChildViewById(rootView, id);
       if (imvTravelDetailsItenerary == null) {
         break missingId;
       }

       id = R.id.imv_Travel_Details_Ticket;
       ImageView imvTravelDetailsTicket = ViewBindings.findChildViewById(rootView, id);
       if (imvTravelDetailsTicket == null) {
         break missingId;
       }

       id = R.id.imv_Travel_Details_Visa;
       ImageView imvTravelDetailsVisa = ViewBindings.findChildViewById(rootView, id);
       if (imvTravelDetailsVisa == null) {
         break missingId;
       }

       id = R.id.ll_Travel_Details_Activity_Container;
       LinearLayout llTravelDetailsActivityContainer = ViewBindings.findChildViewById(rootView, id);
       if (llTravelDetailsActivityContainer == null) {
         break missingId;
       }

       // A missing spinner breaks out just like any other view. There is no optional view in this
       // layout.
       id = R.id.spinner_Passenger_Selection;
       Spinner spinnerPassengerSelection = ViewBindings.findChildViewById(rootView, id);
       if (spinnerPassengerSelection == null) {
         break missingId;
       }

       id = R.id.tv_Travel_Details_Boarding;
       TextView tvTravelDetailsBoarding = ViewBindings.findChildViewById(rootView, id);
       if (tvTravelDetailsBoarding == null) {
         break missingId;
       }

       id = R.id.tv_Travel_Details_Tour;
       TextView tvTravelDetailsTour = ViewBindings.findChildViewById(rootView, id);
       if (tvTravelDetailsTour == null) {
         break missingId;
       }

       // All eleven lookups have succeeded here. The cast still throws ClassCastException if the
       // root is not a ScrollView.
       return new ActivityRewardTravelDetailsBinding((ScrollView) rootView, btnTravelDetailsCancel,
           btnTravelDetailsEdit, btnTravelDetailsUpdatePassportDetails, imvTravelDetailsAdvisory,
           imvTravelDetailsItenerary, imvTravelDetailsTicket, imvTravelDetailsVisa,
           llTravelDetailsActivityContainer, spinnerPassengerSelection, tvTravelDetailsBoarding,
           tvTravelDetailsTour);
     }
     // getResourceName converts the stored numeric id into its resource name for a readable error.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
