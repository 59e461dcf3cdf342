/*
 * Binds the product_images_slider layout, a RelativeLayout holding an ImageView and a
 * YouTubePlayerView, to typed fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind requires both children and throws a NullPointerException naming the first missing
 * id.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ProductImagesSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageViewProductSlider;

    /**
     * Typed as the YouTube player library's view, so the layout must declare that class at this
     * id, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerViewProductSlider;

    private ProductImagesSliderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageViewProductSlider,
            @NonNull YouTubePlayerView youtubePlayerViewProductSlider) {
        this.rootView = rootView;
        this.imageViewProductSlider = imageViewProductSlider;
        this.youtubePlayerViewProductSlider = youtubePlayerViewProductSlider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductImagesSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductImagesSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens in the addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.product_images_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductImagesSliderBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting its id.
        int id;
        // The image view is looked up first, so if both children are absent the error names
        // imageView_Product_Slider.
        missingId: {
            id = R.id.imageView_Product_Slider;
            ImageView imageViewProductSlider = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProductSlider == null) {
                break missingId;
            }

            id = R.id.youtube_player_view_Product_slider;
            YouTubePlayerView youtubePlayerViewProductSlider = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerViewProductSlider == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to hold.
            return new ProductImagesSliderBinding((RelativeLayout) rootView, imageViewProductSlider,
                    youtubePlayerViewProductSlider);
        }
        // The failed int id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
