/*
 * Binds the activity_reward_terms_and_conditions layout, rooted at a RelativeLayout, to two
 * MaterialButton references and one TextView. Both inflate overloads build the tree and delegate
 * to bind. bind finds the three children by id in a fixed order and constructs the object only
 * when every one exists. A missing child stops the search at once and raises NullPointerException
 * with that child's resource name, so no partly filled binding is ever returned.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

/**
 * The constructor is private and called only from bind, so every field of an instance is a view
 * that was found under the root.
 */
public final class ActivityRewardTermsAndConditionsBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final MaterialButton btnRewardTermsDescAccept;

   @NonNull
   public final MaterialButton btnRewardTermsDescDecline;

   @NonNull
   public final TextView tvRewardTermsDesc;

   private ActivityRewardTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
       @NonNull MaterialButton btnRewardTermsDescAccept,
       @NonNull MaterialButton btnRewardTermsDescDecline, @NonNull TextView tvRewardTermsDesc) {
     this.rootView = rootView;
     this.btnRewardTermsDescAccept = btnRewardTermsDescAccept;
     this.btnRewardTermsDescDecline = btnRewardTermsDescDecline;
     this.tvRewardTermsDesc = tvRewardTermsDesc;
   }

   @Override
   @NonNull
  public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityRewardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
     // Shorthand for inflating with no parent and no attachment. The caller places getRoot()
     // itself.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityRewardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false so the returned view is the layout root. When asked, attachment
     // happens next through addView, which requires parent to be non-null.
     View root = inflater.inflate(R.layout.activity_reward_terms_and_conditions, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityRewardTermsAndConditionsBinding bind(@NonNull View rootView) {
     // Updated before each lookup so that, when a lookup fails, it identifies the failing view for
     // the message below.
     int id;
     missingId: {
       // Suppose the accept button is present and the decline button is missing. The first check
       // passes, the second breaks out with id set to btn_Reward_Terms_Desc_Decline, and the text
       // view is never looked up.
       id = R.id.btn_Reward_Terms_Desc_Accept;
       MaterialButton btnRewardTermsDescAccept = ViewBindings.findChildViewById(rootView, id);
       if (btnRewardTermsDescAccept == null) {
         break missingId;
       }

       id = R.id.btn_Reward_Terms_Desc_Decline;
       MaterialButton btnRewardTermsDescDecline = ViewBindings.findChildViewById(rootView, id);
       if (btnRewardTermsDescDecline == null) {
         break missingId;
       }

       id = R.id.tv_Reward_Terms_Desc;
       TextView tvRewardTermsDesc = ViewBindings.findChildViewById(rootView, id);
       if (tvRewardTermsDesc == null) {
         break missingId;
       }

       // Throws ClassCastException if rootView is not a RelativeLayout.
       return new ActivityRewardTermsAndConditionsBinding((RelativeLayout) rootView,
           btnRewardTermsDescAccept, btnRewardTermsDescDecline, tvRewardTermsDesc);
     }
     // Reached only through a break, since the block's last statement returns.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
