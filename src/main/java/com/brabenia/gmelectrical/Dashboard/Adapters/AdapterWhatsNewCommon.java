/*
 * Shows a list of WhatsNewData items in a RecyclerView, one row per item, each with the item's
 * text and an image loaded through Glide. onCreateViewHolder inflates the row layout and caches
 * its views in the inner ViewHolder. onBindViewHolder then reads the item at the row's position
 * and fills those views. getItemCount sizes the list from the same list the constructor received.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.WhatsNewData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterWhatsNewCommon extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Held by reference, not copied, so getItemCount and binding see whatever the caller's list
     * holds at the moment RecyclerView asks.
     */
    private final ArrayList<WhatsNewData> arrListData;

    private final Context context;

    public AdapterWhatsNewCommon(Context applicationContext, ArrayList<WhatsNewData> arrListData){
        this.arrListData = arrListData;
        this.context = applicationContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving the actual attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.whatsnew_common_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter hands out comes from
        // onCreateViewHolder, which returns this ViewHolder type.
        ViewHolder viewHolder=((ViewHolder)holder);
        WhatsNewData data = arrListData.get(position);

        viewHolder.tv_WhatsNew_Common_Title.setText(data.getItem());

        // Glide loads the image asynchronously and sets it into the row's ImageView, so a recycled
        // row can briefly show its previous image until the new one arrives.
        Glide.with(context).load(data.getImages()).into(viewHolder.imv_Whatsnew_Common_Image);


        ((ViewHolder) holder).rl_Container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No action on row tap.
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrListData.size();
    }

    /**
     * Looks up the three row views once per inflated row, so each later bind reuses them instead
     * of searching the view tree again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout rl_Container;
        TextView tv_WhatsNew_Common_Title;
        ImageView imv_Whatsnew_Common_Image;




        public ViewHolder(View view) {
            super(view);

            rl_Container=view.findViewById(R.id.rl_WhatsNew_Common_Row_Container);
            tv_WhatsNew_Common_Title = view.findViewById(R.id.tv_WhatsNew_Common_Title);
            imv_Whatsnew_Common_Image=view.findViewById(R.id.imv_Whatsnew_Common_Image);

        }
    }
}
