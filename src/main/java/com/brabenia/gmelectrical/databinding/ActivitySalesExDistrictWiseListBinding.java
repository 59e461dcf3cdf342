/*
 * Binds the activity_sales_ex_district_wise_list layout, a LinearLayout root holding one
 * RecyclerView, so callers reach the list through a typed field. inflate builds the tree and hands
 * its root to bind, which succeeds only when the RecyclerView id is found and otherwise throws
 * naming it.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivitySalesExDistrictWiseListBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final RecyclerView rvSalesExDistrictList;

   /**
    * Private, so bind is the only way to get an instance and the RecyclerView field is never null.
    */
   private ActivitySalesExDistrictWiseListBinding(@NonNull LinearLayout rootView,
       @NonNull RecyclerView rvSalesExDistrictList) {
     this.rootView = rootView;
     this.rvSalesExDistrictList = rvSalesExDistrictList;
   }

   @Override
   @NonNull
  public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivitySalesExDistrictWiseListBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivitySalesExDistrictWiseListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attached by hand afterwards so that bind always receives the layout root. A true
     // attachToParent needs a non-null parent.
     View root = inflater.inflate(R.layout.activity_sales_ex_district_wise_list, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivitySalesExDistrictWiseListBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.rv_SalesEx_District_List;
       // With a single lookup, any failure here always reports rv_SalesEx_District_List.
       RecyclerView rvSalesExDistrictList = ViewBindings.findChildViewById(rootView, id);
       if (rvSalesExDistrictList == null) {
         break missingId;
       }

       // Throws ClassCastException if rootView is not a LinearLayout.
       return new ActivitySalesExDistrictWiseListBinding((LinearLayout) rootView,
           rvSalesExDistrictList);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
