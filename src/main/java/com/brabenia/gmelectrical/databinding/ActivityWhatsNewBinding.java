/*
 * Binds the activity_whats_new layout: a LinearLayout root with four card views, a user picture, a
 * user name label and an included header. bind looks up each id below the root in order. The
 * header is found as a plain View and then passed to CommonHeaderBlackBinding.bind, so this holder
 * exposes it as a nested binding. inflate builds the tree and calls bind.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityWhatsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewLatestUpdates;

  @NonNull
  public final CardView cardviewNewProducts;

  @NonNull
  public final CardView cardviewShowrooms;

  @NonNull
  public final CardView cardviewVideos;

  /**
   * Holds the result of CommonHeaderBlackBinding.bind on the included header view, not the view
   * itself.
   */
  @NonNull
  public final CommonHeaderBlackBinding headerWhatsNew;

  @NonNull
  public final ImageView imvWhatsnewUserPic;

  @NonNull
  public final TextView tvWhatsNewUserName;

  private ActivityWhatsNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewLatestUpdates, @NonNull CardView cardviewNewProducts,
      @NonNull CardView cardviewShowrooms, @NonNull CardView cardviewVideos,
      @NonNull CommonHeaderBlackBinding headerWhatsNew, @NonNull ImageView imvWhatsnewUserPic,
      @NonNull TextView tvWhatsNewUserName) {
    this.rootView = rootView;
    this.cardviewLatestUpdates = cardviewLatestUpdates;
    this.cardviewNewProducts = cardviewNewProducts;
    this.cardviewShowrooms = cardviewShowrooms;
    this.cardviewVideos = cardviewVideos;
    this.headerWhatsNew = headerWhatsNew;
    this.imvWhatsnewUserPic = imvWhatsnewUserPic;
    this.tvWhatsNewUserName = tvWhatsNewUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent while leaving
    // attachment to the addView call below.
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardview_Latest_Updates;
      CardView cardviewLatestUpdates = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLatestUpdates == null) {
        break missingId;
      }

      id = R.id.cardview_New_Products;
      CardView cardviewNewProducts = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNewProducts == null) {
        break missingId;
      }

      id = R.id.cardview_Showrooms;
      CardView cardviewShowrooms = ViewBindings.findChildViewById(rootView, id);
      if (cardviewShowrooms == null) {
        break missingId;
      }

      id = R.id.cardview_Videos;
      CardView cardviewVideos = ViewBindings.findChildViewById(rootView, id);
      if (cardviewVideos == null) {
        break missingId;
      }

      id = R.id.header_Whats_New;
      // Typed as View because only the include's root is needed here; its contents are bound by
      // the next call.
      View headerWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (headerWhatsNew == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged and skips the remaining checks.
      CommonHeaderBlackBinding binding_headerWhatsNew = CommonHeaderBlackBinding.bind(headerWhatsNew);

      // If the header is present but this picture is not, id now holds the picture's id, so the
      // message names the picture rather than the header.
      id = R.id.imv_Whatsnew_UserPic;
      ImageView imvWhatsnewUserPic = ViewBindings.findChildViewById(rootView, id);
      if (imvWhatsnewUserPic == null) {
        break missingId;
      }

      id = R.id.tv_WhatsNew_User_Name;
      TextView tvWhatsNewUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNewUserName == null) {
        break missingId;
      }

      // Passes the nested header binding, not the raw header view, into the holder.
      return new ActivityWhatsNewBinding((LinearLayout) rootView, cardviewLatestUpdates,
          cardviewNewProducts, cardviewShowrooms, cardviewVideos, binding_headerWhatsNew,
          imvWhatsnewUserPic, tvWhatsNewUserName);
    }
    // Reached only after a break, with id set to the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
