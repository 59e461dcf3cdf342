/*
 * Maps the fourteen child views of the previous_sales_row layout onto typed public fields: one
 * MaterialButton, one ImageView, one inner LinearLayout and eleven TextViews, all under a
 * LinearLayout root. Either inflate overload leads into bind, which checks the ids one at a time
 * in the order written. It passes all fourteen views to the private constructor only after the
 * last check succeeds. Any absent id stops bind with a NullPointerException naming that id, so
 * callers hold either a complete binding or an exception, never a binding with gaps.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brabenia.gmelectrical.R;

public final class PreviousSalesRowBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the row, returned by getRoot; it is the view bind was given, cast to
     * this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MaterialButton rather than plain Button, so callers reach the Material component's
     * own setters without a cast.
     */
    @NonNull
    public final MaterialButton btnPreviousCounterBoyTransfer;

    @NonNull
    public final ImageView imvPreviousCounterBoyEarnedAmount;

    /**
     * llPreviousCounterBoyCounterboy and tvPreviousCounterBoyCounterboy share a name stem but are
     * two views with separate ids, a container and a text view, and both must exist.
     */
    @NonNull
    public final LinearLayout llPreviousCounterBoyCounterboy;

    @NonNull
    public final TextView tvPreviousCounterBoyCounterboy;

    @NonNull
    public final TextView tvPreviousCounterBoyDescription;

    @NonNull
    public final TextView tvPreviousCounterBoyEarnedAmount;

    @NonNull
    public final TextView tvPreviousCounterBoyEarnedAmountHeader;

    @NonNull
    public final TextView tvPreviousCounterBoyPeriod;

    @NonNull
    public final TextView tvPreviousCounterBoyRRP;

    @NonNull
    public final TextView tvPreviousCounterBoyScheme;

    @NonNull
    public final TextView tvPreviousCounterBoyTransferDate;

    @NonNull
    public final TextView tvPreviousCounterBoyTransferStatus;

    @NonNull
    public final TextView tvPreviousCounterBoyValidity;

    @NonNull
    public final TextView tvPreviousCounterBoyVoidAmount;

    /**
     * Private and called only by bind once every lookup is non-null, so all fourteen fields are
     * set at construction and, being final, never change.
     */
    private PreviousSalesRowBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnPreviousCounterBoyTransfer,
            @NonNull ImageView imvPreviousCounterBoyEarnedAmount,
            @NonNull LinearLayout llPreviousCounterBoyCounterboy,
            @NonNull TextView tvPreviousCounterBoyCounterboy,
            @NonNull TextView tvPreviousCounterBoyDescription,
            @NonNull TextView tvPreviousCounterBoyEarnedAmount,
            @NonNull TextView tvPreviousCounterBoyEarnedAmountHeader,
            @NonNull TextView tvPreviousCounterBoyPeriod,
            @NonNull TextView tvPreviousCounterBoyRRP,
            @NonNull TextView tvPreviousCounterBoyScheme,
            @NonNull TextView tvPreviousCounterBoyTransferDate,
            @NonNull TextView tvPreviousCounterBoyTransferStatus,
            @NonNull TextView tvPreviousCounterBoyValidity,
            @NonNull TextView tvPreviousCounterBoyVoidAmount) {
        this.rootView = rootView;
        this.btnPreviousCounterBoyTransfer = btnPreviousCounterBoyTransfer;
        this.imvPreviousCounterBoyEarnedAmount = imvPreviousCounterBoyEarnedAmount;
        this.llPreviousCounterBoyCounterboy = llPreviousCounterBoyCounterboy;
        this.tvPreviousCounterBoyCounterboy = tvPreviousCounterBoyCounterboy;
        this.tvPreviousCounterBoyDescription = tvPreviousCounterBoyDescription;
        this.tvPreviousCounterBoyEarnedAmount = tvPreviousCounterBoyEarnedAmount;
        this.tvPreviousCounterBoyEarnedAmountHeader = tvPreviousCounterBoyEarnedAmountHeader;
        this.tvPreviousCounterBoyPeriod = tvPreviousCounterBoyPeriod;
        this.tvPreviousCounterBoyRRP = tvPreviousCounterBoyRRP;
        this.tvPreviousCounterBoyScheme = tvPreviousCounterBoyScheme;
        this.tvPreviousCounterBoyTransferDate = tvPreviousCounterBoyTransferDate;
        this.tvPreviousCounterBoyTransferStatus = tvPreviousCounterBoyTransferStatus;
        this.tvPreviousCounterBoyValidity = tvPreviousCounterBoyValidity;
        this.tvPreviousCounterBoyVoidAmount = tvPreviousCounterBoyVoidAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static PreviousSalesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviousSalesRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id fixes which XML this binding expects; parent only supplies layout params
        // because attachToRoot is false.
        View root = inflater.inflate(R.layout.previous_sales_row, parent, false);
        // Attaching is left to this explicit addView; with attachToParent true, parent must not be
        // null or the call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs even after the root was added, so a missing child throws with the view already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static PreviousSalesRowBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting its id.
        int id;
        // Fourteen lookups run in the written order, each storing its id first, and a null breaks
        // out with id naming that view. Example: if tv_Previous_CounterBoy_Period and
        // tv_Previous_CounterBoy_Void_Amount are both gone, the eighth lookup fails and the report
        // names Period. The remaining six ids are never searched.
        missingId: {
            id = R.id.btn_Previous_CounterBoy_Transfer;
            MaterialButton btnPreviousCounterBoyTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnPreviousCounterBoyTransfer == null) {
                break missingId;
            }

            // This id ends in a lowercase amount, while the text view's id at the earned amount
            // step ends in Amount. They are different resources, so a layout edit must keep each
            // spelling exactly as referenced here.
            id = R.id.imv_Previous_CounterBoy_Earned_amount;
            ImageView imvPreviousCounterBoyEarnedAmount = ViewBindings.findChildViewById(rootView, id);
            if (imvPreviousCounterBoyEarnedAmount == null) {
                break missingId;
            }

            id = R.id.ll_Previous_CounterBoy_Counterboy;
            LinearLayout llPreviousCounterBoyCounterboy = ViewBindings.findChildViewById(rootView, id);
            if (llPreviousCounterBoyCounterboy == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Counterboy;
            TextView tvPreviousCounterBoyCounterboy = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyCounterboy == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Description;
            TextView tvPreviousCounterBoyDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyDescription == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Earned_Amount;
            TextView tvPreviousCounterBoyEarnedAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyEarnedAmount == null) {
                break missingId;
            }

            // The header and the earned amount text are separate ids checked back to back;
            // dropping either one from the layout makes bind fail.
            id = R.id.tv_Previous_CounterBoy_Earned_Amount_Header;
            TextView tvPreviousCounterBoyEarnedAmountHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyEarnedAmountHeader == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Period;
            TextView tvPreviousCounterBoyPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyPeriod == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_RRP;
            TextView tvPreviousCounterBoyRRP = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyRRP == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Scheme;
            TextView tvPreviousCounterBoyScheme = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyScheme == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Transfer_Date;
            TextView tvPreviousCounterBoyTransferDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyTransferDate == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Transfer_Status;
            TextView tvPreviousCounterBoyTransferStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyTransferStatus == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Validity;
            TextView tvPreviousCounterBoyValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyValidity == null) {
                break missingId;
            }

            id = R.id.tv_Previous_CounterBoy_Void_Amount;
            TextView tvPreviousCounterBoyVoidAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousCounterBoyVoidAmount == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. All but the button, image and
            // inner layout are TextViews, so swapping two of them would still compile but put a
            // view into the wrong field.
            return new PreviousSalesRowBinding((LinearLayout) rootView, btnPreviousCounterBoyTransfer,
                    imvPreviousCounterBoyEarnedAmount, llPreviousCounterBoyCounterboy,
                    tvPreviousCounterBoyCounterboy, tvPreviousCounterBoyDescription,
                    tvPreviousCounterBoyEarnedAmount, tvPreviousCounterBoyEarnedAmountHeader,
                    tvPreviousCounterBoyPeriod, tvPreviousCounterBoyRRP, tvPreviousCounterBoyScheme,
                    tvPreviousCounterBoyTransferDate, tvPreviousCounterBoyTransferStatus,
                    tvPreviousCounterBoyValidity, tvPreviousCounterBoyVoidAmount);
        }
        // getResourceName maps the int id back to its package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
