/*
 * Binds the activity_whats_new_common_list layout, a LinearLayout with an included header and a
 * RecyclerView. bind finds the header's root view, wraps it with CommonHeaderBlackBinding.bind,
 * then finds the list. It builds the holder only when both exist; otherwise it throws, naming the
 * id that was absent. Both inflate overloads end in bind.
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

public final class ActivityWhatsNewCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeaderBlackBinding headerWhatsnewCommonList;

  @NonNull
  public final RecyclerView rvWhatsNewCommon;

  private ActivityWhatsNewCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeaderBlackBinding headerWhatsnewCommonList,
      @NonNull RecyclerView rvWhatsNewCommon) {
    this.rootView = rootView;
    this.headerWhatsnewCommonList = headerWhatsnewCommonList;
    this.rvWhatsNewCommon = rvWhatsNewCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whats_new_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewCommonListBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.header_Whatsnew_Common_List;
      // Looked up as a plain View; the included header's own children are handled by the nested
      // bind on the next step.
      View headerWhatsnewCommonList = ViewBindings.findChildViewById(rootView, id);
      if (headerWhatsnewCommonList == null) {
        break missingId;
      }
      // Runs before the list lookup, so an exception from the nested bind leaves before
      // rvWhatsNewCommon is checked.
      CommonHeaderBlackBinding binding_headerWhatsnewCommonList = CommonHeaderBlackBinding.bind(headerWhatsnewCommonList);

      id = R.id.rv_WhatsNew_Common;
      RecyclerView rvWhatsNewCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatsNewCommon == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new ActivityWhatsNewCommonListBinding((LinearLayout) rootView,
          binding_headerWhatsnewCommonList, rvWhatsNewCommon);
    }
    // id is the header's id if the header was missing, or the list's id if only the list was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
