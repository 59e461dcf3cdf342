/*
 * Shows SchemeData entries in scheme_list_row rows with the from date, scheme type, scheme name
 * and an image. Tapping anywhere on a row calls Utility.downloadFile with the entry's link and
 * scheme name. The adapter keeps no state beyond the context and the caller's list.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.SchemeData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterSchemeList extends RecyclerView.Adapter
{
    Context context;
    ArrayList<SchemeData> arrSchemeList;

    public AdapterSchemeList(Context context, ArrayList<SchemeData> arrSchemeList)
    {
        this.context = context;
        this.arrSchemeList = arrSchemeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.scheme_list_row, parent, false);
        RecyclerView.ViewHolder holder = new SchemeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        SchemeViewHolder objHolder = (SchemeViewHolder) holder;
        SchemeData objData = arrSchemeList.get(position);
        objHolder.tv_Effective_Date.setText(objData.getFromdate());
        // tv_Scheme_Name receives getSchemetype and the next line's tv_Brand_Name receives
        // getSchemename, so view names and shown fields do not match by name.
        objHolder.tv_Scheme_Name.setText(objData.getSchemetype());
        objHolder.tv_Brand_Name.setText(objData.getSchemename());

        // Glide loads the image asynchronously and shows no_image if loading fails. Loading into
        // the same ImageView again cancels the request a recycled row had started, so a late image
        // does not land on the wrong row.
        Glide.with(context).load(objData.getImagesNm()).error(R.drawable.no_image).into(objHolder.imv_Scheme_Image);

        objHolder.rl_Scheme_List_Container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The click passes the link and scheme name unchanged, and the adapter does not
                // check that the link is present.
                Utility.getInstance().downloadFile(context, objData.getLink(), objData.getSchemename());
            }
        });

    }

    @Override
    public int getItemCount()
    {
        return arrSchemeList.size();
    }

    /**
     * Holds the image, the three text views and the clickable container, each looked up once per
     * row.
     */
    private class SchemeViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imv_Scheme_Image;
        TextView tv_Brand_Name, tv_Scheme_Name, tv_Effective_Date;
        RelativeLayout rl_Scheme_List_Container;

        public SchemeViewHolder(@NonNull View itemView)
        {
            super(itemView);
            imv_Scheme_Image = itemView.findViewById(R.id.imv_Scheme_Image);
            tv_Brand_Name = itemView.findViewById(R.id.tv_Scheme_Brand_Name);
            tv_Scheme_Name = itemView.findViewById(R.id.tv_Scheme_Scheme_Name);
            tv_Effective_Date = itemView.findViewById(R.id.tv_Scheme_Effective_Date);
            rl_Scheme_List_Container = itemView.findViewById(R.id.rl_Scheme_List_Container);
        }
    }
}
