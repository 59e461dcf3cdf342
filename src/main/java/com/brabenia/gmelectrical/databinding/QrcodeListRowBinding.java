/*
 * Binds the three text views of the qrcode_list_row layout, under a LinearLayout root, to typed
 * fields. inflate feeds the inflated root to bind, which finds each view by id in turn and builds
 * the binding through the private constructor only when all three exist. Otherwise bind throws a
 * NullPointerException naming the first id it could not find.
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

public final class QrcodeListRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQrcodeListAmount;

    @NonNull
    public final TextView tvQrcodeListCategory;

    /**
     * Bound to tv_Qrcode_List_isUsed; that id keeps a lowercase is, so a layout rename must match
     * that spelling.
     */
    @NonNull
    public final TextView tvQrcodeListIsUsed;

    private QrcodeListRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQrcodeListAmount,
            @NonNull TextView tvQrcodeListCategory, @NonNull TextView tvQrcodeListIsUsed) {
        this.rootView = rootView;
        this.tvQrcodeListAmount = tvQrcodeListAmount;
        this.tvQrcodeListCategory = tvQrcodeListCategory;
        this.tvQrcodeListIsUsed = tvQrcodeListIsUsed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrcodeListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrcodeListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes layout params; the attach below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.qrcode_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrcodeListRowBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting its id.
        int id;
        // The order is amount, then category, then isUsed; with amount and isUsed both missing,
        // the error names amount.
        missingId: {
            id = R.id.tv_Qrcode_List_Amount;
            TextView tvQrcodeListAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvQrcodeListAmount == null) {
                break missingId;
            }

            id = R.id.tv_Qrcode_List_Category;
            TextView tvQrcodeListCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvQrcodeListCategory == null) {
                break missingId;
            }

            id = R.id.tv_Qrcode_List_isUsed;
            TextView tvQrcodeListIsUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvQrcodeListIsUsed == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException unless the layout's root is a LinearLayout.
            return new QrcodeListRowBinding((LinearLayout) rootView, tvQrcodeListAmount,
                    tvQrcodeListCategory, tvQrcodeListIsUsed);
        }
        // Resource name of the failed id, shown in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
