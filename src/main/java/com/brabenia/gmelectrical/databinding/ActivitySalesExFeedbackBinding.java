/*
 * Inflates or wraps the sales-ex feedback layout and returns typed references to its button and
 * RecyclerView. Both inflate overloads end in bind, which looks up each required child by id. Only
 * when every child is found does bind build the immutable holder, whose getRoot returns the
 * RelativeLayout top view. A missing child, or a top view of another type, makes bind throw
 * instead of returning a partly filled object.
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

public final class ActivitySalesExFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSalesExFeedback;

    @NonNull
    public final RecyclerView rvSalesExFeedbackList;

    private ActivitySalesExFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSalesExFeedback,
            @NonNull RecyclerView rvSalesExFeedbackList) {
        this.rootView = rootView;
        this.btnSalesExFeedback = btnSalesExFeedback;
        this.rvSalesExFeedbackList = rvSalesExFeedbackList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalesExFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalesExFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root rather than the parent; the
        // parent still supplies layout params, and attaching is done just below.
        View root = inflater.inflate(R.layout.activity_sales_ex_feedback, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalesExFeedbackBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed: with the button found but the list absent, the message names
            // rv_SalesEx_Feedback_List.
            id = R.id.btn_Sales_Ex_Feedback;
            Button btnSalesExFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnSalesExFeedback == null) {
                break missingId;
            }

            id = R.id.rv_SalesEx_Feedback_List;
            RecyclerView rvSalesExFeedbackList = ViewBindings.findChildViewById(rootView, id);
            if (rvSalesExFeedbackList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new ActivitySalesExFeedbackBinding((RelativeLayout) rootView, btnSalesExFeedback,
                    rvSalesExFeedbackList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
