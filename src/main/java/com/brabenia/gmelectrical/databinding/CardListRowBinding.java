/*
 * Binds the card_list_row layout to typed references for two buttons and three text views under a
 * RelativeLayout root. Both inflate overloads build the view tree from R.layout.card_list_row and
 * pass it to bind. bind looks up each child by id and stops at the first one that is absent.
 * Callers either inflate a fresh row or hand an existing root to bind, and get one object whose
 * fields never change after construction.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

/**
 * Holds only final references set once in bind, so nothing is looked up again later; views swapped
 * into the hierarchy afterwards are not seen through these fields.
 */
public final class CardListRowBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnCardListRowInitiateKyc;

    @NonNull
    public final MaterialButton btnCardListRowManageCard;

    /**
     * Kept private and exposed through getRoot, typed as RelativeLayout because bind casts the
     * passed view to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCardListRowCardApprovalStatus;

    @NonNull
    public final TextView tvCardListRowCardKYCStatus;

    @NonNull
    public final TextView tvCardListRowIssuedFor;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private CardListRowBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnCardListRowInitiateKyc,
            @NonNull MaterialButton btnCardListRowManageCard,
            @NonNull TextView tvCardListRowCardApprovalStatus,
            @NonNull TextView tvCardListRowCardKYCStatus,
            @NonNull TextView tvCardListRowIssuedFor) {
        this.rootView = rootView;
        this.btnCardListRowInitiateKyc = btnCardListRowInitiateKyc;
        this.btnCardListRowManageCard = btnCardListRowManageCard;
        this.tvCardListRowCardApprovalStatus = tvCardListRowCardApprovalStatus;
        this.tvCardListRowCardKYCStatus = tvCardListRowCardKYCStatus;
        this.tvCardListRowIssuedFor = tvCardListRowIssuedFor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; use the three-argument form when the row will sit inside a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent while leaving attachment to the explicit addView below, so root is always the
        // layout's own root view and never the parent.
        View root = inflater.inflate(R.layout.card_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardListRowBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // Lookups run in a fixed order and each null leaves this block at once, so the first
        // missing view is the one reported: if both the KYC status and issued-for views were
        // absent, id would still hold R.id.tv_Card_List_Row_Card_KYC_Status.
        missingId: {
            id = R.id.btn_Card_List_Row_Initiate_Kyc;
            MaterialButton btnCardListRowInitiateKyc = ViewBindings.findChildViewById(rootView, id);
            if (btnCardListRowInitiateKyc == null) {
                break missingId;
            }

            id = R.id.btn_Card_List_Row_Manage_Card;
            MaterialButton btnCardListRowManageCard = ViewBindings.findChildViewById(rootView, id);
            if (btnCardListRowManageCard == null) {
                break missingId;
            }

            id = R.id.tv_Card_List_Row_Card_Approval_Status;
            TextView tvCardListRowCardApprovalStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCardListRowCardApprovalStatus == null) {
                break missingId;
            }

            id = R.id.tv_Card_List_Row_Card_KYC_Status;
            TextView tvCardListRowCardKYCStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCardListRowCardKYCStatus == null) {
                break missingId;
            }

            id = R.id.tv_Card_List_Row_Issued_For;
            TextView tvCardListRowIssuedFor = ViewBindings.findChildViewById(rootView, id);
            if (tvCardListRowIssuedFor == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new CardListRowBinding((RelativeLayout) rootView, btnCardListRowInitiateKyc,
                    btnCardListRowManageCard, tvCardListRowCardApprovalStatus,
                    tvCardListRowCardKYCStatus, tvCardListRowIssuedFor);
        }
        // getResourceName gives the full package:type/entry form, so the exception text names the
        // exact view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
