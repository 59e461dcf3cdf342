/*
 * Shows a list of videos with duration, title, description and an optional preview image,
 * highlights one selected row, and tells the host screen which video to play when a row is tapped.
 * Selection is a single index held in the adapter. It starts at 0 and is changed by a tap or by
 * setSelectedPosition. Every change triggers a full rebind, so only that row is gray and the rest
 * are white. A tap hands the last segment of the row's video link to the host through the
 * changeVideo callback.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.VideoObj;
import com.brabenia.gmelectrical.Dashboard.VideosActivity;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterVideoList extends RecyclerView.Adapter {
    Context context;
    ArrayList<VideoObj> arrVideoDetails;
    /**
     * This is the index of the highlighted row; 0 means the first video is highlighted before any
     * tap.
     */
    private int selectedPosition = 0;
    private final VideosActivity.interfaceVideos interfaceVideos;

    public AdapterVideoList(Context context, ArrayList<VideoObj> arrVideoDetails, VideosActivity.interfaceVideos interfaceVideos) {
        this.context = context;
        this.arrVideoDetails = arrVideoDetails;
        this.interfaceVideos = interfaceVideos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The parts are joined as given, with no zero padding: hour "0", minute "5" and second
        // "30" show "0:5:30".
        viewHolder.tvDuration.setText(arrVideoDetails.get(position).getHour() + ":" + arrVideoDetails.get(position).getMinute() + ":" + arrVideoDetails.get(position).getSecond());
        viewHolder.tvTitle.setText(arrVideoDetails.get(position).getSubject());
        viewHolder.tvDescr.setText(arrVideoDetails.get(position).getDetails());

        // Clearing first stops a recycled row from keeping the previous video's image when this
        // row has no usable preview.
        Glide.with(context).clear(viewHolder.imvPreview);
        // Only links ending in .jpg, .jpeg or .png in any letter case are loaded, so "THUMB.PNG"
        // loads. An empty link or any other ending leaves the preview blank.
        if (arrVideoDetails.get(position).getImages() != null && !arrVideoDetails.get(position).getImages().equalsIgnoreCase(""))
            if (arrVideoDetails.get(position).getImages().toLowerCase().endsWith(".jpg") || arrVideoDetails.get(position).getImages().toLowerCase().endsWith(".jpeg") || arrVideoDetails.get(position).getImages().toLowerCase().endsWith(".png")) {
                Glide.with(context).load(arrVideoDetails.get(position).getImages()).into(viewHolder.imvPreview);
            }

        if (selectedPosition == position) {
            viewHolder.rlVideoMain.setBackgroundColor(Color.LTGRAY);
        } else {
            viewHolder.rlVideoMain.setBackgroundColor(Color.WHITE);
        }

        viewHolder.ll_Video_Row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPosition = position;
                viewHolder.rlVideoMain.setBackgroundColor(Color.LTGRAY);
                // The full rebind repaints the previously highlighted row white; the line above
                // only colors the tapped row at once.
                notifyDataSetChanged();

                // the last path segment of the link is the video id
                String[] vlink = arrVideoDetails.get(position).getVideolink().split("/");
                interfaceVideos.changeVideo(vlink[vlink.length - 1]);
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrVideoDetails.size();
    }

    /**
     * Lets the host move the highlight from outside the list; every row is rebound so the old
     * highlight is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDuration, tvDescr = null;
        ImageView imvPreview;
        RelativeLayout rlVideoMain;
        LinearLayout ll_Video_Row;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rlVideoMain = itemView.findViewById(R.id.rlVideoMain);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            tvDescr = itemView.findViewById(R.id.tvDescr);
            imvPreview = itemView.findViewById(R.id.imvPreview);
            ll_Video_Row = itemView.findViewById(R.id.ll_Video_Row);
        }
    }
}
