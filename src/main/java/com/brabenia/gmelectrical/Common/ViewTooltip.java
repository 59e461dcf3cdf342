/*
 * Keeps one TextView, styled by a GradientDrawable background, that the chained setters change
 * before show() wraps it in a PopupWindow under the anchor. Text, colour and gravity setters act
 * on the view at once. clickToHide, autoHide and animation are read only inside show(), so they
 * must be set before it is called. The tap handler and the timer both end in close(), which
 * dismisses the popup; the dismiss listener then reports the hide.
 */
package com.brabenia.gmelectrical.Common;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text bubble shown next to a view, set up by chained calls and opened by show(). It can close
 * itself after a delay or on a tap, and tells the listeners when it opens and closes.
 */
public class ViewTooltip {

    public enum Position {
        BOTTOM
    }

    public interface ListenerDisplay {
        void onDisplay(View view);
    }

    public interface ListenerHide {
        void onHide(View view);
    }

    /**
     * Fades the bubble in when it opens and out when it closes, each over duration milliseconds.
     */
    public static class FadeTooltipAnimation {
        private final long duration;

        public FadeTooltipAnimation(long duration) {
            this.duration = duration;
        }
    }

    private final View anchor;
    private final TextView tvTooltip;
    /**
     * The constructor attaches this drawable as the view's background, so color() recolours it
     * later without setting the background again.
     */
    private final GradientDrawable background = new GradientDrawable();
    private boolean clickToHide;
    private boolean autoHide;
    /**
     * Passed to postDelayed, so it is read in milliseconds.
     */
    private long autoHideDuration;
    private FadeTooltipAnimation animation;
    private ListenerDisplay listenerDisplay;
    private ListenerHide listenerHide;
    /**
     * Stays null until show() runs, which is why close() checks for null.
     */
    private PopupWindow popupWindow;

    private ViewTooltip(View anchor) {
        this.anchor = anchor;
        // Converts dp to pixels: at density 2 the padding is 20 px and the corner radius is 16 px.
        float density = anchor.getResources().getDisplayMetrics().density;
        tvTooltip = new TextView(anchor.getContext());
        int padding = (int) (10 * density);
        tvTooltip.setPadding(padding, padding, padding, padding);
        background.setCornerRadius(8 * density);
        tvTooltip.setBackground(background);
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        // BOTTOM is the only position, and show() always places the bubble there.
        return this;
    }

    public ViewTooltip color(int color) {
        background.setColor(color);
        return this;
    }

    public ViewTooltip textColor(int color) {
        tvTooltip.setTextColor(color);
        return this;
    }

    public ViewTooltip setTextGravity(int gravity) {
        tvTooltip.setGravity(gravity);
        return this;
    }

    public ViewTooltip text(String text) {
        tvTooltip.setText(text);
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.autoHideDuration = duration;
        return this;
    }

    public ViewTooltip animation(FadeTooltipAnimation animation) {
        this.animation = animation;
        return this;
    }

    public ViewTooltip onDisplay(ListenerDisplay listener) {
        this.listenerDisplay = listener;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        this.listenerHide = listener;
        return this;
    }

    /**
     * Opens the bubble below the view, centred on it.
     */
    public ViewTooltip show() {
        popupWindow = new PopupWindow(tvTooltip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal of the popup, including the one close() performs.
                if (listenerHide != null) {
                    listenerHide.onHide(tvTooltip);
                }
            }
        });
        if (clickToHide) {
            // The listener is attached only if clickToHide was true when show() ran; turning it on
            // afterwards has no effect.
            tvTooltip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    close();
                }
            });
        }
        // Measuring now gives a measured width before the popup has laid the view out, and the
        // next line needs that width.
        tvTooltip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // With a 300 px anchor and a 200 px bubble, the x offset is (300 − 200) / 2 = 50, so both
        // centres fall at 150 px. A wider bubble gives a negative offset and shifts it left.
        popupWindow.showAsDropDown(anchor, (anchor.getWidth() - tvTooltip.getMeasuredWidth()) / 2, 0);
        if (animation != null) {
            // Alpha is set to 0 first, so the fade starts from invisible instead of from the
            // view's current alpha.
            tvTooltip.setAlpha(0f);
            tvTooltip.animate().alpha(1f).setDuration(animation.duration);
        }
        if (listenerDisplay != null) {
            listenerDisplay.onDisplay(tvTooltip);
        }
        if (autoHide) {
            // The delay runs on the tooltip's own view. If a tap has already dismissed the popup,
            // close() finds it not showing and returns.
            tvTooltip.postDelayed(new Runnable() {
                @Override
                public void run() {
                    close();
                }
            }, autoHideDuration);
        }
        return this;
    }

    /**
     * Closes the bubble, after fading it out when a fade was set. A second call does nothing.
     */
    private void close() {
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        if (animation != null) {
            tvTooltip.animate().alpha(0f).setDuration(animation.duration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // The dismiss waits for the fade to end, so the popup stays showing, and the
                    // hide listener stays silent, until then.
                    popupWindow.dismiss();
                }
            });
        } else {
            popupWindow.dismiss();
        }
    }
}
