/*
 * Binds the activity_youtube layout: a LinearLayout root holding a container layout, a next-video
 * button, a video list, four text labels and a YouTubePlayerView from the android-youtube-player
 * library. inflate creates the tree and hands it to bind. bind resolves the eight child ids in a
 * fixed order, then either builds the holder or throws, naming the first id it could not find.
 * Fields are public and final, so callers use them directly after a single bind.
 */
package com.brabenia.gmelectrical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brabenia.gmelectrical.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child of the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainerVideos;

  @NonNull
  public final Button nextVideoButton;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTechnical;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private; bind is the only caller and has checked every view for null first.
   */
  private ActivityYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerVideos, @NonNull Button nextVideoButton,
      @NonNull RecyclerView rvVideoList, @NonNull TextView tvAds, @NonNull TextView tvEvents,
      @NonNull TextView tvProduct, @NonNull TextView tvTechnical,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.llContainerVideos = llContainerVideos;
    this.nextVideoButton = nextVideoButton;
    this.rvVideoList = rvVideoList;
    this.tvAds = tvAds;
    this.tvEvents = tvEvents;
    this.tvProduct = tvProduct;
    this.tvTechnical = tvTechnical;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no layout params from a container and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The ids here mix naming styles (ll_Container_videos, next_video_button, tvAds). Each must
      // match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.ll_Container_videos;
      LinearLayout llContainerVideos = ViewBindings.findChildViewById(rootView, id);
      if (llContainerVideos == null) {
        break missingId;
      }

      id = R.id.next_video_button;
      Button nextVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoButton == null) {
        break missingId;
      }

      id = R.id.rv_video_List;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvTechnical;
      TextView tvTechnical = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnical == null) {
        break missingId;
      }

      // The player view is checked last, so if it and tvAds are both missing the message names
      // tvAds.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // Arguments must match constructor order; the four TextView parameters share a type, so a
      // swap would compile and mislabel them.
      return new ActivityYoutubeBinding((LinearLayout) rootView, llContainerVideos, nextVideoButton,
          rvVideoList, tvAds, tvEvents, tvProduct, tvTechnical, youtubePlayerView);
    }
    // id still holds the last id assigned before the break, which is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
