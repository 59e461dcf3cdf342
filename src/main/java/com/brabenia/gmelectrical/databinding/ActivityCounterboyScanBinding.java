/*
 * Holds typed references to the views of the activity_counterboy_scan layout: a ConstraintLayout
 * root holding a DecoratedBarcodeView, a count label inside a RelativeLayout, and a CardView
 * inside a button container. Callers get an instance from either inflate overload, which builds
 * the view tree and hands it to bind, or they call bind directly on a tree that already exists.
 * bind resolves each required ID in a fixed order. It either returns a fully populated instance or
 * throws, so no field is left null.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.brabenia.gmelectrical.R;

public final class ActivityCounterboyScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewConterBoyScanProceedButton;

  /**
   * Not looked up by ID: bind puts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutCounterboyScan;

  @NonNull
  public final DecoratedBarcodeView contentFrameConterBoyScan;

  @NonNull
  public final RelativeLayout rlConterBoyScanButtonContainer;

  @NonNull
  public final RelativeLayout rlCounterBoyScanCount;

  @NonNull
  public final TextView tvCounterBoyScanCount;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityCounterboyScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewConterBoyScanProceedButton,
      @NonNull ConstraintLayout constraintlayoutCounterboyScan,
      @NonNull DecoratedBarcodeView contentFrameConterBoyScan,
      @NonNull RelativeLayout rlConterBoyScanButtonContainer,
      @NonNull RelativeLayout rlCounterBoyScanCount, @NonNull TextView tvCounterBoyScanCount) {
    this.rootView = rootView;
    this.cardviewConterBoyScanProceedButton = cardviewConterBoyScanProceedButton;
    this.constraintlayoutCounterboyScan = constraintlayoutCounterboyScan;
    this.contentFrameConterBoyScan = contentFrameConterBoyScan;
    this.rlConterBoyScanButtonContainer = rlConterBoyScanButtonContainer;
    this.rlCounterBoyScanCount = rlCounterBoyScanCount;
    this.tvCounterBoyScanCount = tvCounterBoyScanCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCounterboyScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCounterboyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is still used for layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_counterboy_scan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCounterboyScanBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.cardview_ConterBoy_Scan_Proceed_Button;
      CardView cardviewConterBoyScanProceedButton = ViewBindings.findChildViewById(rootView, id);
      if (cardviewConterBoyScanProceedButton == null) {
        break missingId;
      }

      // This line runs only after the proceed button is found. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view error.
      ConstraintLayout constraintlayoutCounterboyScan = (ConstraintLayout) rootView;

      id = R.id.content_frame_ConterBoy_Scan;
      DecoratedBarcodeView contentFrameConterBoyScan = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameConterBoyScan == null) {
        break missingId;
      }

      id = R.id.rl_ConterBoy_Scan_Button_Container;
      RelativeLayout rlConterBoyScanButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlConterBoyScanButtonContainer == null) {
        break missingId;
      }

      id = R.id.rl_CounterBoy_Scan_Count;
      RelativeLayout rlCounterBoyScanCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterBoyScanCount == null) {
        break missingId;
      }

      id = R.id.tv_CounterBoy_Scan_Count;
      TextView tvCounterBoyScanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBoyScanCount == null) {
        break missingId;
      }

      return new ActivityCounterboyScanBinding((ConstraintLayout) rootView,
          cardviewConterBoyScanProceedButton, constraintlayoutCounterboyScan,
          contentFrameConterBoyScan, rlConterBoyScanButtonContainer, rlCounterBoyScanCount,
          tvCounterBoyScanCount);
    }
    // id still holds the ID of the lookup that failed. For example, if the button and the scanner
    // view resolve but the container does not, id is R.id.rl_ConterBoy_Scan_Button_Container, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
