/*
 * Builds the pages of a ViewPager from a list of URL strings, one page per entry. An entry that
 * contains "youtube" becomes an embedded YouTube player, and any other entry becomes an image
 * loaded with Glide. instantiateItem inflates a page, fills it and adds it to the pager, then
 * returns the page view itself as the key that isViewFromObject compares against. destroyItem
 * reverses this: it removes the page, unregisters its player from the lifecycle and releases the
 * player. All pages share the lifecycle given to the constructor, and when that lifecycle is null
 * no video page gets a player set up.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.DialogZoomInImages;
import com.brabenia.gmelectrical.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

public class AdapterProductImages extends PagerAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    ArrayList<String> arrayList;
    /**
     * Lifecycle that the player views observe. It may be null, in which case video entries are
     * left unconfigured and nothing is loaded for them.
     */
    private Lifecycle lifecycle;


    public AdapterProductImages(Context context, ArrayList<String> arrayList, Lifecycle lifecycle) {
        this.context = context;
        this.arrayList = arrayList;
        this.lifecycle = lifecycle;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.product_images_slider, null);
        ImageView imageView = view.findViewById(R.id.imageView_Product_Slider);
        YouTubePlayerView youTubePlayerView = view.findViewById(R.id.youtube_player_view_Product_slider);
        if (arrayList.get(position).contains("youtube")) {
            try {
                if (lifecycle != null) {
                    youTubePlayerView.setVisibility(View.VISIBLE);
                    // Registering the player view as an observer lets it follow the host's
                    // lifecycle events. destroyItem removes the observer again, so pages that
                    // leave the pager are not held by the lifecycle.
                    lifecycle.addObserver(youTubePlayerView);
                    // the video id is the "v" query parameter, or the last path segment when there is none
                    String[] arrVideo = arrayList.get(position).split("=");
                    Log.d("TAG", "instantiateItem: \n" + arrayList.get(position) + "\n" + arrVideo.length);
                    Uri videoUri = Uri.parse(arrayList.get(position));
                    final String videoId = videoUri.getQueryParameter("v") != null
                            ? videoUri.getQueryParameter("v") : videoUri.getLastPathSegment();
                    if (videoId == null) {
                        throw new IllegalArgumentException("No video id in " + arrayList.get(position));
                    }
                    youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                            // For "watch?v=abc123&t=5" the id is "abc123"; for "embed/abc123" it is
                            // "abc123".
                            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle, videoId, 0f);
                            // Pausing right after the load call leaves the video stopped on the
                            // page once the player reports ready.
                            youTubePlayer.pause();
                        }
                    });
                }

            } catch (Exception e) {
                // Any failure while setting up the video, including the missing id above, hides
                // the player and makes Glide load the same URL as an image instead, showing
                // no_image if that load fails too.
                youTubePlayerView.setVisibility(View.GONE);
                Glide.with(context)
                        .load(arrayList.get(position))
                        .error(R.drawable.no_image)
                        .into(imageView);
            }

        } else {
            // Only non-empty entries ending in .jpeg, .jpg or .png, compared in lower case, are
            // loaded; any other entry leaves the image view as it was inflated.
            if (arrayList.get(position) != null && !arrayList.get(position).equalsIgnoreCase("") &&
                    (arrayList.get(position).toLowerCase().endsWith(".jpeg") ||
                            arrayList.get(position).toLowerCase().endsWith(".jpg") ||
                            arrayList.get(position).toLowerCase().endsWith(".png"))) {
                Glide.with(context).load(arrayList.get(position)).error(R.drawable.no_image).into(imageView);
            }

            // The zoom dialog is attached to every non-video page, whether or not an image was
            // loaded, and it receives the raw URL for that position. Video pages get no click
            // handler.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogZoomInImages dialogZoomInImages = new DialogZoomInImages(context, arrayList.get(position));
                    dialogZoomInImages.show();
                }
            });
        }

        ViewPager vp = (ViewPager) container;
        // A PagerAdapter must add its own page to the container. The same view object is returned
        // so that isViewFromObject can match it later.
        vp.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
        YouTubePlayerView youTubePlayerView = view.findViewById(R.id.youtube_player_view_Product_slider);
        if (lifecycle != null) {
            lifecycle.removeObserver(youTubePlayerView);
        }
        // release runs for every destroyed page, including image pages whose player was never
        // configured.
        youTubePlayerView.release();
    }

}
