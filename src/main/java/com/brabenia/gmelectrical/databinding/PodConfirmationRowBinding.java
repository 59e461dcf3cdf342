/*
 * Binds the ten child views of the pod_confirmation_row layout to typed public fields under a
 * LinearLayout root. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind finds each child by id in a fixed order and calls the private constructor only
 * after all ten are found. A missing child makes bind throw a NullPointerException naming the
 * first id not found, so a partly filled binding is never returned.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;

public final class PodConfirmationRowBinding implements ViewBinding {
    /**
     * The row's outer view; getRoot returns it, and bind casts the view it was given to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPodRowNo;

    @NonNull
    public final Button btnPodRowYes;

    @NonNull
    public final ImageView imvPodRowProduct;

    @NonNull
    public final LinearLayout llPodRowUploadImage;

    @NonNull
    public final TextView tvPodRowDeliveryAddress;

    @NonNull
    public final TextView tvPodRowDeliveryDate;

    @NonNull
    public final TextView tvPodRowOrderNumber;

    @NonNull
    public final TextView tvPodRowProductName;

    @NonNull
    public final TextView tvPodRowQty;

    @NonNull
    public final TextView tvPodRowUploadImage;

    /**
     * Reached only from bind after every lookup is non-null, so each public field is set and never
     * null.
     */
    private PodConfirmationRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnPodRowNo,
            @NonNull Button btnPodRowYes, @NonNull ImageView imvPodRowProduct,
            @NonNull LinearLayout llPodRowUploadImage, @NonNull TextView tvPodRowDeliveryAddress,
            @NonNull TextView tvPodRowDeliveryDate, @NonNull TextView tvPodRowOrderNumber,
            @NonNull TextView tvPodRowProductName, @NonNull TextView tvPodRowQty,
            @NonNull TextView tvPodRowUploadImage) {
        this.rootView = rootView;
        this.btnPodRowNo = btnPodRowNo;
        this.btnPodRowYes = btnPodRowYes;
        this.imvPodRowProduct = imvPodRowProduct;
        this.llPodRowUploadImage = llPodRowUploadImage;
        this.tvPodRowDeliveryAddress = tvPodRowDeliveryAddress;
        this.tvPodRowDeliveryDate = tvPodRowDeliveryDate;
        this.tvPodRowOrderNumber = tvPodRowOrderNumber;
        this.tvPodRowProductName = tvPodRowProductName;
        this.tvPodRowQty = tvPodRowQty;
        this.tvPodRowUploadImage = tvPodRowUploadImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so the root's
     * layout_ attributes stay unapplied until some parent adds it.
     */
    @NonNull
    public static PodConfirmationRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PodConfirmationRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and attaching is done by
        // hand below; with attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.pod_confirmation_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static PodConfirmationRowBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting its id.
        int id;
        // Lookups go in the order written, and id is stored before each one, so the first null
        // breaks out with id holding that view's id. Example: if both tv_Pod_Row_Qty and
        // tv_Pod_Row_Upload_Image are absent, the error names only tv_Pod_Row_Qty, because the
        // block is left before the last lookup runs.
        missingId: {
            id = R.id.btn_Pod_Row_No;
            Button btnPodRowNo = ViewBindings.findChildViewById(rootView, id);
            if (btnPodRowNo == null) {
                break missingId;
            }

            id = R.id.btn_Pod_Row_Yes;
            Button btnPodRowYes = ViewBindings.findChildViewById(rootView, id);
            if (btnPodRowYes == null) {
                break missingId;
            }

            id = R.id.imv_Pod_Row_Product;
            ImageView imvPodRowProduct = ViewBindings.findChildViewById(rootView, id);
            if (imvPodRowProduct == null) {
                break missingId;
            }

            id = R.id.ll_Pod_Row_Upload_Image;
            LinearLayout llPodRowUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (llPodRowUploadImage == null) {
                break missingId;
            }

            id = R.id.tv_Pod_Row_Delivery_Address;
            TextView tvPodRowDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPodRowDeliveryAddress == null) {
                break missingId;
            }

            id = R.id.tv_Pod_Row_Delivery_Date;
            TextView tvPodRowDeliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPodRowDeliveryDate == null) {
                break missingId;
            }

            id = R.id.tv_Pod_Row_Order_Number;
            TextView tvPodRowOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPodRowOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_Pod_Row_Product_Name;
            TextView tvPodRowProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvPodRowProductName == null) {
                break missingId;
            }

            id = R.id.tv_Pod_Row_Qty;
            TextView tvPodRowQty = ViewBindings.findChildViewById(rootView, id);
            if (tvPodRowQty == null) {
                break missingId;
            }

            id = R.id.tv_Pod_Row_Upload_Image;
            TextView tvPodRowUploadImage = ViewBindings.findChildViewById(rootView, id);
            if (tvPodRowUploadImage == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; a layout whose top element is another
            // type passes every lookup and then fails here with a ClassCastException.
            return new PodConfirmationRowBinding((LinearLayout) rootView, btnPodRowNo, btnPodRowYes,
                    imvPodRowProduct, llPodRowUploadImage, tvPodRowDeliveryAddress,
                    tvPodRowDeliveryDate, tvPodRowOrderNumber, tvPodRowProductName, tvPodRowQty,
                    tvPodRowUploadImage);
        }
        // getResourceName turns the int id back into its package:type/entry text, so the message
        // shows the id as written in the layout rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
