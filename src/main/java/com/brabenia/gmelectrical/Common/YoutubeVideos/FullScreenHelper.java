/*
 * Switches an activity in and out of immersive full screen. Entering hides the system bars through
 * the window's decor view and collapses each view passed to the constructor. Exiting reverses both
 * on that same fixed set of views.
 */
package com.brabenia.gmelectrical.Common.YoutubeVideos;

import android.app.Activity;
import android.view.View;

public class FullScreenHelper {
    private Activity context;
    private View[] views;

    public FullScreenHelper(Activity c, View... v) {
        context = c;
        views = v;
    }

    public void enterFullScreen() {
        hideSystemUi(context.getWindow().getDecorView());
        for (View v : views) {
            v.setVisibility(View.GONE);
            v.invalidate();
        }
    }

    public void exitFullScreen() {
        showSystemUi(context.getWindow().getDecorView());
        for (View v : views) {
            v.setVisibility(View.VISIBLE);
            v.invalidate();
        }
    }

    private void hideSystemUi(View v) {
        // IMMERSIVE_STICKY lets a swipe reveal the bars only briefly, so they hide again without
        // another call here.
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void showSystemUi(View v) {
        // Setting only LAYOUT_STABLE clears every hide flag, which brings both bars back.
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

}
