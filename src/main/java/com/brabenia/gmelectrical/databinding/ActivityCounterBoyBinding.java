/*
 * Binds the activity_counter_boy layout: an add button, an included header bound through its own
 * CommonHeaderBlackBinding, and a RecyclerView list. bind looks these up in order under a
 * RelativeLayout root, binds the header view as soon as it is found, and throws naming the first
 * id it cannot find.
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

public final class ActivityCounterBoyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCounterBoyAdd;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the header's children
   * through that object's own fields.
   */
  @NonNull
  public final CommonHeaderBlackBinding headerCounterBoy;

  @NonNull
  public final RecyclerView rvCounterBoyList;

  private ActivityCounterBoyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCounterBoyAdd, @NonNull CommonHeaderBlackBinding headerCounterBoy,
      @NonNull RecyclerView rvCounterBoyList) {
    this.rootView = rootView;
    this.btnCounterBoyAdd = btnCounterBoyAdd;
    this.headerCounterBoy = headerCounterBoy;
    this.rvCounterBoyList = rvCounterBoyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterBoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_counter_boy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterBoyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_CounterBoy_Add;
      Button btnCounterBoyAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCounterBoyAdd == null) {
        break missingId;
      }

      id = R.id.header_CounterBoy;
      // Looked up as a plain View because only its presence matters here; typed access comes from
      // the nested binding built next.
      View headerCounterBoy = ViewBindings.findChildViewById(rootView, id);
      if (headerCounterBoy == null) {
        break missingId;
      }
      // This runs before the list lookup, so any exception from binding the header's contents
      // comes first, and a missing rv_CounterBoy_List is reported only after the header has bound.
      CommonHeaderBlackBinding binding_headerCounterBoy = CommonHeaderBlackBinding.bind(headerCounterBoy);

      id = R.id.rv_CounterBoy_List;
      RecyclerView rvCounterBoyList = ViewBindings.findChildViewById(rootView, id);
      if (rvCounterBoyList == null) {
        break missingId;
      }

      // All three parts are present at this point; the root is cast to RelativeLayout, which fails
      // for any other root class.
      return new ActivityCounterBoyBinding((RelativeLayout) rootView, btnCounterBoyAdd,
          binding_headerCounterBoy, rvCounterBoyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
