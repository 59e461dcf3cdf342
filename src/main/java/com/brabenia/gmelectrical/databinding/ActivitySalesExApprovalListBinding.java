/*
 * Binds the activity_sales_ex_approval_list layout, rooted at a LinearLayout, to nine typed views:
 * two category input views, two date containers with their date text views, a RecyclerView, a
 * SearchView and a type Spinner. inflate creates the tree and hands its root to bind. bind looks
 * up each child id in a fixed order and constructs the binding only when all nine are found. The
 * first failed lookup aborts binding with a NullPointerException that names the missing id, so a
 * returned instance never carries a null view.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brabenia.gmelectrical.R;

/**
 * The private constructor is called only from bind, so each public field is a view that bind
 * located under the root.
 */
public final class ActivitySalesExApprovalListBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Looked up directly under the root by its own id, independently of categoryTextInputLayout.
    * bind requires both to exist.
    */
   @NonNull
   public final AutoCompleteTextView categoryAutoCompleteTextView;

   @NonNull
   public final TextInputLayout categoryTextInputLayout;

   @NonNull
   public final RelativeLayout rlSalesExApprovalFromDate;

   @NonNull
   public final RelativeLayout rlSalesExApprovalToDate;

   @NonNull
   public final RecyclerView rvSalesExApprovalList;

   @NonNull
   public final SearchView searviewSalesExApprove;

   @NonNull
   public final Spinner spinnerSalesExApprovalType;

   @NonNull
   public final TextView tvSalesExApprovalFromDate;

   @NonNull
   public final TextView tvSalesExApprovalToDate;

   /**
    * Stores the nine references as given. All presence checks were done in bind.
    */
   private ActivitySalesExApprovalListBinding(@NonNull LinearLayout rootView,
       @NonNull AutoCompleteTextView categoryAutoCompleteTextView,
       @NonNull TextInputLayout categoryTextInputLayout,
       @NonNull RelativeLayout rlSalesExApprovalFromDate,
       @NonNull RelativeLayout rlSalesExApprovalToDate, @NonNull RecyclerView rvSalesExApprovalList,
       @NonNull SearchView searviewSalesExApprove, @NonNull Spinner spinnerSalesExApprovalType,
       @NonNull TextView tvSalesExApprovalFromDate, @NonNull TextView tvSalesExApprovalToDate) {
     this.rootView = rootView;
     this.categoryAutoCompleteTextView = categoryAutoCompleteTextView;
     this.categoryTextInputLayout = categoryTextInputLayout;
     this.rlSalesExApprovalFromDate = rlSalesExApprovalFromDate;
     this.rlSalesExApprovalToDate = rlSalesExApprovalToDate;
     this.rvSalesExApprovalList = rvSalesExApprovalList;
     this.searviewSalesExApprove = searviewSalesExApprove;
     this.spinnerSalesExApprovalType = spinnerSalesExApprovalType;
     this.tvSalesExApprovalFromDate = tvSalesExApprovalFromDate;
     this.tvSalesExApprovalToDate = tvSalesExApprovalToDate;
   }

   @Override
   @NonNull
  public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySalesExApprovalListBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent and no attachment, the caller is responsible for placing getRoot() on
     // screen.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySalesExApprovalListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated without attaching so the returned view is the layout root that bind expects. A
     // parent, if given, only shapes the root's layout params.
     View root = inflater.inflate(R.layout.activity_sales_ex_approval_list, parent, false);
     // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySalesExApprovalListBinding bind(@NonNull View rootView) {
     // Records the id of each lookup before it runs, so a failed lookup leaves its own id here for
     // the error message.
     int id;
     missingId: {
       // These lookups run in a fixed order and stop at the first miss. For instance, if both the
       // RecyclerView and the to-date text are missing, only rv_SalesEx_Approval_List is reported,
       // because it is checked first.
       id = R.id.categoryAutoCompleteTextView;
       AutoCompleteTextView categoryAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
       if (categoryAutoCompleteTextView == null) {
         break missingId;
       }

       id = R.id.categoryTextInputLayout;
       TextInputLayout categoryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
       if (categoryTextInputLayout == null) {
         break missingId;
       }

       id = R.id.rl_SalesEx_Approval_FromDate;
       RelativeLayout rlSalesExApprovalFromDate = ViewBindings.findChildViewById(rootView, id);
       if (rlSalesExApprovalFromDate == null) {
         break missingId;
       }

       id = R.id.rl_SalesEx_Approval_ToDate;
       RelativeLayout rlSalesExApprovalToDate = ViewBindings.findChildViewById(rootView, id);
       if (rlSalesExApprovalToDate == null) {
         break missingId;
       }

       id = R.id.rv_SalesEx_Approval_List;
       RecyclerView rvSalesExApprovalList = ViewBindings.findChildViewById(rootView, id);
       if (rvSalesExApprovalList == null) {
         break missingId;
       }

       // Must be an android.widget.SearchView, matching the field type, for the assignment to
       // hold.
       id = R.id.searview_SalesEx_Approve;
       SearchView searviewSalesExApprove = ViewBindings.findChildViewById(rootView, id);
       if (searviewSalesExApprove == null) {
         break missingId;
       }

       id = R.id.spinner_SalesEx_Approval_Type;
       Spinner spinnerSalesExApprovalType = ViewBindings.findChildViewById(rootView, id);
       if (spinnerSalesExApprovalType == null) {
         break missingId;
       }

       id = R.id.tv_SalesEx_Approval_FromDate;
       TextView tvSalesExApprovalFromDate = ViewBindings.findChildViewById(rootView, id);
       if (tvSalesExApprovalFromDate == null) {
         break missingId;
       }

       id = R.id.tv_SalesEx_Approval_ToDate;
       TextView tvSalesExApprovalToDate = ViewBindings.findChildViewById(rootView, id);
       if (tvSalesExApprovalToDate == null) {
         break missingId;
       }

       // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
       // root is not a LinearLayout.
       return new ActivitySalesExApprovalListBinding((LinearLayout) rootView,
           categoryAutoCompleteTextView, categoryTextInputLayout, rlSalesExApprovalFromDate,
           rlSalesExApprovalToDate, rvSalesExApprovalList, searviewSalesExApprove,
           spinnerSalesExApprovalType, tvSalesExApprovalFromDate, tvSalesExApprovalToDate);
     }
     // Reached only via a break. getResourceName makes the message show a resource name instead of
     // a number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
