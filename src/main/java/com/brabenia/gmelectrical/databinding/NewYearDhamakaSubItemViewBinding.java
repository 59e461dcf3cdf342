/*
 * Binds the views of the new_year_dhamaka_sub_item_view layout. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up the image, the recycler list and the two text
 * views by id, then builds the binding, or throws an exception naming the first id it cannot find.
 * getRoot returns the root that bind cast to CardView. A caller that asks to attach must also pass
 * a non-null parent.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Holds the root CardView, the product image, name and Select label, and the list of chosen
 * products of R.layout.new_year_dhamaka_sub_item_view.
 */
public final class NewYearDhamakaSubItemViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the inflated root to CardView before it is
   * stored here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNewYearDhamakaSubItem;

  @NonNull
  public final RecyclerView rvNewYearDhamakaSubItemView;

  @NonNull
  public final TextView tvNewYearDhamakaSubItemName;

  @NonNull
  public final TextView tvNewYearDhamakaSubItemSelect;

  /**
   * Only bind calls this private constructor, and only after every lookup succeeded, so each field
   * holds a non-null view.
   */
  private NewYearDhamakaSubItemViewBinding(@NonNull CardView rootView,
      @NonNull ImageView ivNewYearDhamakaSubItem, @NonNull RecyclerView rvNewYearDhamakaSubItemView,
      @NonNull TextView tvNewYearDhamakaSubItemName,
      @NonNull TextView tvNewYearDhamakaSubItemSelect) {
    this.rootView = rootView;
    this.ivNewYearDhamakaSubItem = ivNewYearDhamakaSubItem;
    this.rvNewYearDhamakaSubItemView = rvNewYearDhamakaSubItemView;
    this.tvNewYearDhamakaSubItemName = tvNewYearDhamakaSubItemName;
    this.tvNewYearDhamakaSubItemSelect = tvNewYearDhamakaSubItemSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to one.
   */
  @NonNull
  public static NewYearDhamakaSubItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewYearDhamakaSubItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below when asked for.
    View root = inflater.inflate(R.layout.new_year_dhamaka_sub_item_view, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on that
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, whether it came from inflate or from a layout
   * the caller inflated itself.
   */
  @NonNull
  public static NewYearDhamakaSubItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup. Only
    // the path where all four views are found returns from inside the block.
    missingId: {
      id = R.id.iv_new_year_dhamaka_sub_item;
      ImageView ivNewYearDhamakaSubItem = ViewBindings.findChildViewById(rootView, id);
      if (ivNewYearDhamakaSubItem == null) {
        break missingId;
      }

      id = R.id.rv_new_year_dhamaka_sub_item_view;
      RecyclerView rvNewYearDhamakaSubItemView = ViewBindings.findChildViewById(rootView, id);
      if (rvNewYearDhamakaSubItemView == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_sub_item_name;
      TextView tvNewYearDhamakaSubItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaSubItemName == null) {
        break missingId;
      }

      id = R.id.tv_new_year_dhamaka_sub_item_select;
      TextView tvNewYearDhamakaSubItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearDhamakaSubItemSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new NewYearDhamakaSubItemViewBinding((CardView) rootView, ivNewYearDhamakaSubItem,
          rvNewYearDhamakaSubItemView, tvNewYearDhamakaSubItemName, tvNewYearDhamakaSubItemSelect);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
