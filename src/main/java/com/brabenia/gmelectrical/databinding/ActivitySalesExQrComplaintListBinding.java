/*
 * Inflates or wraps the complaint-list layout, whose only required child is a RecyclerView, and
 * returns an immutable holder for that list and its LinearLayout root. Each inflate overload
 * builds the view tree and passes it to bind. bind finds the list by id and throws when it is
 * absent, so callers never get a holder with a null list.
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

public final class ActivitySalesExQrComplaintListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSalesExComplaintList;

    private ActivitySalesExQrComplaintListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSalesExComplaintList) {
        this.rootView = rootView;
        this.rvSalesExComplaintList = rvSalesExComplaintList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalesExQrComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalesExQrComplaintListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the result is the layout's own top view; a parent, if given, only
        // lends layout params.
        View root = inflater.inflate(R.layout.activity_sales_ex_qr_complaint_list, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalesExQrComplaintListBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.rv_SalesEx_Complaint_List;
            // The list is looked up under rootView by id, and a null result means the layout lacks
            // that child.
            RecyclerView rvSalesExComplaintList = ViewBindings.findChildViewById(rootView, id);
            if (rvSalesExComplaintList == null) {
                break missingId;
            }

            // A top view other than a LinearLayout makes this cast throw ClassCastException.
            return new ActivitySalesExQrComplaintListBinding((LinearLayout) rootView, rvSalesExComplaintList);
        }
        // This line is reached only through a break, so id names the lookup that returned null,
        // and its resource name becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
