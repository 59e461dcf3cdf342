/*
 * Holds typed references to a button and a RecyclerView inside a layout whose root is a
 * LinearLayout, so callers skip their own lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind finds each child by id and fails with a message naming the first id
 * it cannot find.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class ActivityAdditionalMobileNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdditionalNoAdd;

  @NonNull
  public final RecyclerView rvAdditionalNoList;

  private ActivityAdditionalMobileNoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdditionalNoAdd, @NonNull RecyclerView rvAdditionalNoList) {
    this.rootView = rootView;
    this.btnAdditionalNoAdd = btnAdditionalNoAdd;
    this.rvAdditionalNoList = rvAdditionalNoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while leaving
    // attachment to the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_additional_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalMobileNoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it always holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btn_AdditionalNo_Add;
      Button btnAdditionalNoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdditionalNoAdd == null) {
        break missingId;
      }

      id = R.id.rv_AdditionalNo_List;
      RecyclerView rvAdditionalNoList = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalNoList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityAdditionalMobileNoBinding((LinearLayout) rootView, btnAdditionalNoAdd,
          rvAdditionalNoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
