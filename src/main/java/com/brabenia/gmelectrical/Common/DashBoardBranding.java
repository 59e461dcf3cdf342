/*
 * Dashboard banner view that inflates a pager, a button and a dot panel, then requests a list of
 * image URLs as soon as it is built. The response creates one indicator dot per image, sets the
 * adapter and starts auto-advancing every 1.5 seconds. The timer follows window attachment: it
 * starts in the response if the view is attached, otherwise in onAttachedToWindow, and it is
 * cancelled on detach. currentPage is shared by the swipe listener and the auto-pager, so manual
 * swipes change where auto-advance continues.
 */
package com.brabenia.gmelectrical.Common;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterBrandingViewPager;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class DashBoardBranding extends LinearLayout implements VolleyResponse {

  ViewPager vwPagerBranding;
  Button btn_Branding_Scheme;
  AdapterBrandingViewPager adapterBrandingViewPager;
  private String urlBrandingImages = "dhanbarse/v1.0/user/profile/master/getscrollingimglist";
  private ArrayList<String> arrayList;
  LinearLayout sliderDotspanel;
  private ImageView[] dots;
  /**
   * Index of the page the auto-pager shows on its next tick.
   */
  private int currentPage = 0;

  /**
   * Non-null only while auto-paging runs, which is how a second timer is avoided.
   */
  Timer timer;

  public DashBoardBranding(Context context) {
    super(context);

  }

  public DashBoardBranding (Context context, AttributeSet attrs) {

    super(context, attrs);
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // attachToRoot is true, so the layout's children become children of this view, which is why
    // this.findViewById finds the dot panel.
    View BrandingView = layoutInflater.inflate(R.layout.dashboard_branding, this, true);
    vwPagerBranding = BrandingView.findViewById(R.id.vwPagerBranding);
    btn_Branding_Scheme = BrandingView.findViewById(R.id.btn_Branding_Scheme);
    sliderDotspanel = this.findViewById(R.id.SliderDotsBranding);

    btn_Branding_Scheme.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });

    vwPagerBranding.setPageTransformer(true, new ZoomOutPageTransformer());

    //View Pager Change Listener
    vwPagerBranding.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
        // The first argument is the leftmost visible page, so a user swipe moves the auto-pager's
        // position to where the user stopped.
        currentPage = i;
      }

      @Override
      public void onPageSelected(int position) {

        // Every dot is reset and then only the selected one is highlighted, which keeps exactly
        // one dot marked.
        for (int i = 0; i < dots.length; i++) {
          dots[i].setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.default_dot));
        }

        dots[position].setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.selected_dot));

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    apiGetBrandingImages();

  }

  public void apiGetBrandingImages() {

    JSONObject jsonObject = new JSONObject();
    try {
      // The request body carries the user's identity from Utility plus a fixed OrganizationId.
      jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
      jsonObject.put("deviceid", Utility.getInstance().getDeviceId(getContext()));
      jsonObject.put("UserCategory", Utility.getInstance().getUsercat(getContext()));
      jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(getContext()));
      jsonObject.put("OrganizationId", 1);

    } catch (JSONException e) {
      e.printStackTrace();
    }
    VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlBrandingImages, "getBrandingImages", jsonObject, this);
  }

  @Override
  public void volleyResponse(JSONObject json, String tag) {
    if (tag.equalsIgnoreCase("getBrandingImages")) {

      arrayList = new ArrayList<>();

      if (json.optInt("StatusCode") == 200) {
        // Makes one dot per returned image, so the dot count matches the pager pages.
        dots = new ImageView[json.optJSONArray("Data").length()];

        for (int i = 0; i < json.optJSONArray("Data").length(); i++) {

          arrayList.add(json.optJSONArray("Data").optJSONObject(i).optString("item"));

          dots[i] = new ImageView(getContext());
          dots[i].setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.default_dot));

          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          params.setMargins(8, 0, 8, 0);
          sliderDotspanel.addView(dots[i], params);
        }

        if (dots.length > 0) {
          dots[0].setImageDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(), R.drawable.selected_dot));
        }
      }

      // A non-200 status or an empty list falls back to a single built-in image, so the pager
      // never has zero pages. In that case no dots are created.
      if(arrayList.size() == 0) {
        arrayList.add("https://goldmedalblob.blob.core.windows.net/goldappdata/goldapp/base/erp/branding/c7bb45b1-23ac-45fd-a2a8-e4021c12da77.jpg");
      }

      //set Adapter
    adapterBrandingViewPager = new AdapterBrandingViewPager(getContext(),arrayList);
    vwPagerBranding.setAdapter(adapterBrandingViewPager);

    //auto scroll (onAttachedToWindow starts it when not attached yet)
    if (isAttachedToWindow()) {
      setupAutoPager(arrayList.size());
    }

    }
  }

  @Override
  public void errorResponse(String tag, String error) {

  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A non-null adapter means the response has already arrived. The timer check stops a re-attach
    // from starting a second timer.
    if (adapterBrandingViewPager != null && timer == null) {
      setupAutoPager(arrayList.size());
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (timer != null) {
      timer.cancel();
      // Clearing the field lets onAttachedToWindow restart paging if the view is attached again.
      timer = null;
    }
    super.onDetachedFromWindow();
  }


  /**
   * A Timer thread ticks immediately and then every 1500 ms. Each tick posts Update to a Handler
   * bound to the calling thread's looper, so pager changes run on that thread, not on the timer
   * thread. Update shows currentPage and then advances it, wrapping after count - 1. With count 3
   * the pages go 0, 1, 2, 0; with count 1 it stays on 0.
   */
  public void setupAutoPager(final Integer count) {
    final Handler handler = new Handler();
    final Runnable Update = new Runnable() {
      public void run() {
        vwPagerBranding.setCurrentItem(currentPage, true);

        if (currentPage == (count - 1)) {
          currentPage = 0;
        } else {
          currentPage++;
        }
      }
    };

    timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        handler.post(Update);
      }
    }, 0, 1500);
  }

}
