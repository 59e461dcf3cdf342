/*
 * Binds the activity_reward_store_success layout, whose root is a RelativeLayout, to two typed
 * Button references. inflate builds the view tree and passes its root to bind. bind can also be
 * called on an existing tree. It returns an instance only when both buttons are present, and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityRewardStoreSuccessBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final Button btnRewardSuccessHistory;

   @NonNull
   public final Button btnRewardSuccessNo;

   /**
    * Private, so bind is the only path to an instance and both buttons are known to be non-null.
    */
   private ActivityRewardStoreSuccessBinding(@NonNull RelativeLayout rootView,
       @NonNull Button btnRewardSuccessHistory, @NonNull Button btnRewardSuccessNo) {
     this.rootView = rootView;
     this.btnRewardSuccessHistory = btnRewardSuccessHistory;
     this.btnRewardSuccessNo = btnRewardSuccessNo;
   }

   @Override
   @NonNull
  public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityRewardStoreSuccessBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityRewardStoreSuccessBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated unattached so that bind gets the layout root itself. addView below attaches it on
     // request, which needs a non-null parent.
     View root = inflater.inflate(R.layout.activity_reward_store_success, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityRewardStoreSuccessBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       // The history button is checked before the other one, so if both are missing the error
       // names btn_Reward_Success_History.
       id = R.id.btn_Reward_Success_History;
       Button btnRewardSuccessHistory = ViewBindings.findChildViewById(rootView, id);
       if (btnRewardSuccessHistory == null) {
         break missingId;
       }

       id = R.id.btn_Reward_Success_No;
       Button btnRewardSuccessNo = ViewBindings.findChildViewById(rootView, id);
       if (btnRewardSuccessNo == null) {
         break missingId;
       }

       // Fails with ClassCastException if the given root is not a RelativeLayout.
       return new ActivityRewardStoreSuccessBinding((RelativeLayout) rootView,
           btnRewardSuccessHistory, btnRewardSuccessNo);
     }
     // Uses the id left by the failed lookup, so the message carries a resource name rather than a
     // bare number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
