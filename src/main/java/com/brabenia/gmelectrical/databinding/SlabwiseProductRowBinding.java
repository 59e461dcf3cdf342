/*
 * Holds a typed reference to the one TextView in the slabwise_product_row layout under its
 * CardView root. Both inflate overloads inflate that layout and hand the result to bind. bind
 * throws if the text view is absent.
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
 * A view binding class for the slabwise_product_row.xml layout file.
 */
public final class SlabwiseProductRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvDialogSlabwiseProductList;

    private SlabwiseProductRowBinding(@NonNull CardView rootView,
            @NonNull TextView tvDialogSlabwiseProductList) {
        this.rootView = rootView;
        this.tvDialogSlabwiseProductList = tvDialogSlabwiseProductList;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SlabwiseProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlabwiseProductRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters but never lets the inflater attach, so
        // the inflated row, not the parent, is what bind receives. A parent is required when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.slabwise_product_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlabwiseProductRowBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the block has a single break: a missing text view leaves id set to
        // R.id.tv_Dialog_Slabwise_Product_List for the error message.
        missingId: {
            id = R.id.tv_Dialog_Slabwise_Product_List;
            TextView tvDialogSlabwiseProductList = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSlabwiseProductList == null) {
                break missingId;
            }

            return new SlabwiseProductRowBinding((CardView) rootView, tvDialogSlabwiseProductList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
