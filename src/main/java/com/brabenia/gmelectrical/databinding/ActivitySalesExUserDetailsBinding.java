/*
 * Inflates or wraps the user-details layout and returns one holder with typed references to nine
 * children: four LinearLayout sections, four plain Views and a ViewPager. The inflate overloads
 * build the tree and defer to bind. bind checks the children in a fixed order and gives up at the
 * first absent one, so any holder it builds has every field non-null. The holder is immutable and
 * has no behaviour beyond exposing these views and the root.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.R;

public final class ActivitySalesExUserDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBussinessDetails;

    @NonNull
    public final LinearLayout llCommAddress;

    @NonNull
    public final LinearLayout llPersonalInfo;

    @NonNull
    public final LinearLayout llQuestions;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast; the same
     * holds for the other three plain View fields.
     */
    @NonNull
    public final View viewBussinessDetails;

    @NonNull
    public final View viewCommAddress;

    /**
     * This is the androidx.viewpager ViewPager, as imported.
     */
    @NonNull
    public final ViewPager viewPagerSalesExUserDetails;

    @NonNull
    public final View viewPersonalInfo;

    @NonNull
    public final View viewQuestions;

    /**
     * The constructor is private, so instances come only from bind, after it has checked that
     * every argument is non-null.
     */
    private ActivitySalesExUserDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBussinessDetails, @NonNull LinearLayout llCommAddress,
            @NonNull LinearLayout llPersonalInfo, @NonNull LinearLayout llQuestions,
            @NonNull View viewBussinessDetails, @NonNull View viewCommAddress,
            @NonNull ViewPager viewPagerSalesExUserDetails, @NonNull View viewPersonalInfo,
            @NonNull View viewQuestions) {
        this.rootView = rootView;
        this.llBussinessDetails = llBussinessDetails;
        this.llCommAddress = llCommAddress;
        this.llPersonalInfo = llPersonalInfo;
        this.llQuestions = llQuestions;
        this.viewBussinessDetails = viewBussinessDetails;
        this.viewCommAddress = viewCommAddress;
        this.viewPagerSalesExUserDetails = viewPagerSalesExUserDetails;
        this.viewPersonalInfo = viewPersonalInfo;
        this.viewQuestions = viewQuestions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySalesExUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalesExUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the layout's top view, not the parent.
        View root = inflater.inflate(R.layout.activity_sales_ex_user_details, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalesExUserDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Lookups run in constructor-argument order, and id is overwritten before each one, so
            // the first failure wins: if both ll_Questions and view_Questions were absent, the
            // message would name ll_Questions, because its check comes fourth and the later one is
            // never reached.
            id = R.id.ll_Bussiness_Details;
            LinearLayout llBussinessDetails = ViewBindings.findChildViewById(rootView, id);
            if (llBussinessDetails == null) {
                break missingId;
            }

            id = R.id.ll_Comm_Address;
            LinearLayout llCommAddress = ViewBindings.findChildViewById(rootView, id);
            if (llCommAddress == null) {
                break missingId;
            }

            id = R.id.ll_Personal_Info;
            LinearLayout llPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPersonalInfo == null) {
                break missingId;
            }

            id = R.id.ll_Questions;
            LinearLayout llQuestions = ViewBindings.findChildViewById(rootView, id);
            if (llQuestions == null) {
                break missingId;
            }

            id = R.id.view_Bussiness_Details;
            // A plain View lookup accepts any widget with this id, while the typed lookups above
            // throw ClassCastException when the found view has another type.
            View viewBussinessDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewBussinessDetails == null) {
                break missingId;
            }

            id = R.id.view_Comm_Address;
            View viewCommAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewCommAddress == null) {
                break missingId;
            }

            id = R.id.viewPager_SalesEx_User_Details;
            // If the view found under this id is not a ViewPager, the assignment throws
            // ClassCastException rather than returning null.
            ViewPager viewPagerSalesExUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerSalesExUserDetails == null) {
                break missingId;
            }

            id = R.id.view_Personal_Info;
            View viewPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewPersonalInfo == null) {
                break missingId;
            }

            id = R.id.view_Questions;
            View viewQuestions = ViewBindings.findChildViewById(rootView, id);
            if (viewQuestions == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivitySalesExUserDetailsBinding((LinearLayout) rootView, llBussinessDetails, llCommAddress,
                    llPersonalInfo, llQuestions, viewBussinessDetails, viewCommAddress, viewPagerSalesExUserDetails,
                    viewPersonalInfo, viewQuestions);
        }
        // Converts the failing id to its resource name so the exception says which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
