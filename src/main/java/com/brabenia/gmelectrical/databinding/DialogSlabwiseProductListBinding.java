/*
 * Wraps the inflated dialog_slabwise_product_list layout, rooted at a CardView, in an object
 * holding its ImageView and RecyclerView. Either inflate overload builds the view tree and passes
 * it to bind. bind resolves both views by id in order and throws a NullPointerException naming the
 * first one that is absent. Only when both are found does it cast the root and call the private
 * constructor.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class DialogSlabwiseProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvDialogSlabwiseProductClose;

  @NonNull
  public final RecyclerView rvDialogSlabwiseProductList;

  private DialogSlabwiseProductListBinding(@NonNull CardView rootView,
      @NonNull ImageView imvDialogSlabwiseProductClose,
      @NonNull RecyclerView rvDialogSlabwiseProductList) {
    this.rootView = rootView;
    this.imvDialogSlabwiseProductClose = imvDialogSlabwiseProductClose;
    this.rvDialogSlabwiseProductList = rvDialogSlabwiseProductList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlabwiseProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout parameters are applied to the root and
    // it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlabwiseProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_slabwise_product_list, parent, false);
    // Inflation never attaches; this step does, and it needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlabwiseProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_Dialog_Slabwise_Product_Close;
      // id is assigned before each lookup so that a break carries the id just searched for out of
      // the block.
      ImageView imvDialogSlabwiseProductClose = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogSlabwiseProductClose == null) {
        break missingId;
      }

      id = R.id.rv_Dialog_Slabwise_Product_List;
      RecyclerView rvDialogSlabwiseProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogSlabwiseProductList == null) {
        break missingId;
      }

      return new DialogSlabwiseProductListBinding((CardView) rootView,
          imvDialogSlabwiseProductClose, rvDialogSlabwiseProductList);
    }
    // Example: with the ImageView present and the RecyclerView absent, id is
    // R.id.rv_Dialog_Slabwise_Product_List, and the thrown message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
