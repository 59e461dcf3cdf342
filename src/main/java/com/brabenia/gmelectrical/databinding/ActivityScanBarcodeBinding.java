/*
 * Inflates or wraps the barcode-scanning layout and returns typed references to its
 * DecoratedBarcodeView scanner widget and a FrameLayout, under a LinearLayout root. Both inflate
 * overloads route through bind. bind requires both children and throws, naming the first missing
 * id, rather than returning a partial holder.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.brabenia.gmelectrical.R;

public final class ActivityScanBarcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; this class never starts, stops or configures the scanner.
     */
    @NonNull
    public final DecoratedBarcodeView barcodeScannerView;

    @NonNull
    public final FrameLayout contentFrame;

    private ActivityScanBarcodeBinding(@NonNull LinearLayout rootView,
            @NonNull DecoratedBarcodeView barcodeScannerView, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.barcodeScannerView = barcodeScannerView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the returned View is this layout's root even when a parent is given.
        View root = inflater.inflate(R.layout.activity_scan_barcode, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBarcodeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The scanner view is checked first, so if both children were missing the message
            // would name barcode_scanner_view and content_frame would never be looked up.
            id = R.id.barcode_scanner_view;
            DecoratedBarcodeView barcodeScannerView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeScannerView == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the top view is not a LinearLayout.
            return new ActivityScanBarcodeBinding((LinearLayout) rootView, barcodeScannerView, contentFrame);
        }
        // id still holds the lookup that failed, because each check assigns it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
