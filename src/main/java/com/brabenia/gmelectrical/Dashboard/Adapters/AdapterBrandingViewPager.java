/*
 * Feeds a ViewPager with one page per image URL string; each page is inflated from a single-image
 * layout and filled by Glide. instantiateItem adds the inflated view to the pager and returns that
 * same view as the page key. This is why isViewFromObject compares by identity and destroyItem
 * removes the object it receives.
 */
package com.brabenia.gmelectrical.Dashboard.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

public class AdapterBrandingViewPager extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    ArrayList<String> arrayList;

    public AdapterBrandingViewPager(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works here only because instantiateItem returns the page view itself as its
        // key.
        return (view == object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dashboard_custom_sliding_tabs, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageView_Sliding_Tabs);


        // A null or empty entry skips loading, so the image view stays as inflated.
        if (arrayList.get(position) != null && !arrayList.get(position).equalsIgnoreCase("")) {
            // Only names ending in .jpeg, .jpg or .png load, in any letter case. For example,
            // "Banner.PNG" loads but "banner.webp" does not. If a load fails, Glide shows no_image
            // instead.
            if (arrayList.get(position).toLowerCase().endsWith(".jpeg") || arrayList.get(position).toLowerCase().endsWith(".jpg") || arrayList.get(position).toLowerCase().endsWith(".png")) {
                Glide.with(context).load(arrayList.get(position)).error(R.drawable.no_image).into(imageView);
            }
        }

        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager viewPager = (ViewPager) container;
        View view = (View) object;
        viewPager.removeView(view);
    }

}
