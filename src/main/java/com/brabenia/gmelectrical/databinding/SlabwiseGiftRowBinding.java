/*
 * Connects the slabwise_gift_row layout, a LinearLayout root with a slab text and a gifts text, to
 * two typed fields. Both inflate overloads end in bind. bind searches for the two texts and either
 * builds the binding or throws naming the absent one.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class SlabwiseGiftRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSlabwiseGiftSlab;

  @NonNull
  public final TextView tvSlabwiseGifts;

  /**
   * Private, so instances come only from bind after both texts have been found.
   */
  private SlabwiseGiftRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSlabwiseGiftSlab, @NonNull TextView tvSlabwiseGifts) {
    this.rootView = rootView;
    this.tvSlabwiseGiftSlab = tvSlabwiseGiftSlab;
    this.tvSlabwiseGifts = tvSlabwiseGifts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlabwiseGiftRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlabwiseGiftRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters because attach is false here. addView then runs on
    // parent when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.slabwise_gift_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlabwiseGiftRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If the slab text is missing, the break happens before the gifts text is searched, so the
    // message names tv_Slabwise_Gift_Slab even when both are absent.
    missingId: {
      id = R.id.tv_Slabwise_Gift_Slab;
      TextView tvSlabwiseGiftSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseGiftSlab == null) {
        break missingId;
      }

      id = R.id.tv_Slabwise_Gifts;
      TextView tvSlabwiseGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvSlabwiseGifts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new SlabwiseGiftRowBinding((LinearLayout) rootView, tvSlabwiseGiftSlab,
          tvSlabwiseGifts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
