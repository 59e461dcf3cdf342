/*
 * Binds the dialog_view_order_row layout to typed references. Either inflate method builds the
 * view tree from that layout and hands its root to bind. bind looks up eight TextViews by ID in a
 * fixed order and passes them, with the root cast to CardView, to the private constructor. Callers
 * get either a binding whose every field is non-null or a NullPointerException naming the first ID
 * not found, so a partial binding is never returned.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

/**
 * Holds final references into one inflated row; instances come only from bind, because the
 * constructor is private.
 */
public final class DialogViewOrderRowBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the root view to it; getRoot hands back this same reference.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field and the seven below it are set only after bind's lookup for each one succeeded, so
   * none is null on a returned binding.
   */
  @NonNull
  public final TextView tvDialogViewOrderRowCategory;

  @NonNull
  public final TextView tvDialogViewOrderRowItemDiscount;

  @NonNull
  public final TextView tvDialogViewOrderRowItemDlp;

  @NonNull
  public final TextView tvDialogViewOrderRowItemGst;

  @NonNull
  public final TextView tvDialogViewOrderRowItemName;

  @NonNull
  public final TextView tvDialogViewOrderRowItemPromDiscount;

  @NonNull
  public final TextView tvDialogViewOrderRowItemQty;

  @NonNull
  public final TextView tvDialogViewOrderRowTotalAmount;

  /**
   * Private so that every instance passes through bind's null checks; it only stores its
   * arguments.
   */
  private DialogViewOrderRowBinding(@NonNull CardView rootView,
      @NonNull TextView tvDialogViewOrderRowCategory,
      @NonNull TextView tvDialogViewOrderRowItemDiscount,
      @NonNull TextView tvDialogViewOrderRowItemDlp, @NonNull TextView tvDialogViewOrderRowItemGst,
      @NonNull TextView tvDialogViewOrderRowItemName,
      @NonNull TextView tvDialogViewOrderRowItemPromDiscount,
      @NonNull TextView tvDialogViewOrderRowItemQty,
      @NonNull TextView tvDialogViewOrderRowTotalAmount) {
    this.rootView = rootView;
    this.tvDialogViewOrderRowCategory = tvDialogViewOrderRowCategory;
    this.tvDialogViewOrderRowItemDiscount = tvDialogViewOrderRowItemDiscount;
    this.tvDialogViewOrderRowItemDlp = tvDialogViewOrderRowItemDlp;
    this.tvDialogViewOrderRowItemGst = tvDialogViewOrderRowItemGst;
    this.tvDialogViewOrderRowItemName = tvDialogViewOrderRowItemName;
    this.tvDialogViewOrderRowItemPromDiscount = tvDialogViewOrderRowItemPromDiscount;
    this.tvDialogViewOrderRowItemQty = tvDialogViewOrderRowItemQty;
    this.tvDialogViewOrderRowTotalAmount = tvDialogViewOrderRowTotalAmount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout params from the XML and leaves the root
   * detached for the caller to add.
   */
  @NonNull
  public static DialogViewOrderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewOrderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params, but attachToRoot is always
    // false here; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.dialog_view_order_row, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogViewOrderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the exception, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.tv_Dialog_View_Order_Row_Category;
      // Searches below rootView for this ID and yields null when nothing matches.
      TextView tvDialogViewOrderRowCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowCategory == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_View_Order_Row_Item_Discount;
      TextView tvDialogViewOrderRowItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowItemDiscount == null) {
        break missingId;
      }

      // For example, if the category and discount views are found but this one is not, the break
      // leaves id at R.id.tv_Dialog_View_Order_Row_Item_Dlp, and the two views already found are
      // dropped.
      id = R.id.tv_Dialog_View_Order_Row_Item_Dlp;
      TextView tvDialogViewOrderRowItemDlp = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowItemDlp == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_View_Order_Row_Item_Gst;
      TextView tvDialogViewOrderRowItemGst = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowItemGst == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_View_Order_Row_Item_Name;
      TextView tvDialogViewOrderRowItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowItemName == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_View_Order_Row_Item_Prom_discount;
      TextView tvDialogViewOrderRowItemPromDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowItemPromDiscount == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_View_Order_Row_Item_Qty;
      TextView tvDialogViewOrderRowItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowItemQty == null) {
        break missingId;
      }

      id = R.id.tv_Dialog_View_Order_Row_Total_Amount;
      TextView tvDialogViewOrderRowTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogViewOrderRowTotalAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a CardView.
      return new DialogViewOrderRowBinding((CardView) rootView, tvDialogViewOrderRowCategory,
          tvDialogViewOrderRowItemDiscount, tvDialogViewOrderRowItemDlp, tvDialogViewOrderRowItemGst,
          tvDialogViewOrderRowItemName, tvDialogViewOrderRowItemPromDiscount,
          tvDialogViewOrderRowItemQty, tvDialogViewOrderRowTotalAmount);
    }
    // Converts the numeric ID to its resource name, in the package:type/entry form that
    // getResourceName returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
