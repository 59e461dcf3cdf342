/*
 * Wraps the inflated dialog_slabwise_gift_list layout, whose root is a CardView, in an object
 * holding its Button and RecyclerView. inflate creates the view tree and hands it to bind. bind
 * finds both children by id and stops at the first missing one with a NullPointerException naming
 * it. Otherwise it casts the root to CardView and builds the binding.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DialogSlabwiseGiftListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogSlabwiseGiftList;

  @NonNull
  public final RecyclerView rvDialogSlabwiseGiftList;

  private DialogSlabwiseGiftListBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogSlabwiseGiftList, @NonNull RecyclerView rvDialogSlabwiseGiftList) {
    this.rootView = rootView;
    this.btnDialogSlabwiseGiftList = btnDialogSlabwiseGiftList;
    this.rvDialogSlabwiseGiftList = rvDialogSlabwiseGiftList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlabwiseGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlabwiseGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so inflate returns the new root;
    // attaching, when asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_slabwise_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlabwiseGiftListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names this id, not the
      // RecyclerView's.
      id = R.id.btn_Dialog_Slabwise_Gift_List;
      Button btnDialogSlabwiseGiftList = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSlabwiseGiftList == null) {
        break missingId;
      }

      id = R.id.rv_Dialog_Slabwise_Gift_List;
      RecyclerView rvDialogSlabwiseGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSlabwiseGiftList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CardView.
      return new DialogSlabwiseGiftListBinding((CardView) rootView, btnDialogSlabwiseGiftList,
          rvDialogSlabwiseGiftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
