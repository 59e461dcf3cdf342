/*
 * Plays marketing videos in an embedded YouTube player and lists them under four tabs: Events,
 * Advertisement, Products and Technical. onCreate binds the views, ties the player to the activity
 * lifecycle, sets an initial video id and posts one request for the video catalogue. The response
 * is kept in apiData, so switching tabs rebuilds the list from it without a new request. Later
 * video changes store the id in strVideoId and then click the next-video button in code; that
 * button's listener is attached only once the player reports ready.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Common.YoutubeVideos.FullScreenHelper;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterVideoList;
import com.brabenia.gmelectrical.Dashboard.Model.VideoObj;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideosActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private TextView tvAds, tvProduct, tvEvents, tvTechnical;
    private ArrayList<VideoObj> arrEvents, arrAds, arrProduct, arrTechnical;
    private View tabEvents, tabAdvertisement, tabProduct, tabTechnical;

    private RecyclerView rv_video_List;
    private LinearLayout ll_Container_videos;
    private com.brabenia.gmelectrical.Dashboard.Adapters.AdapterVideoList adapterVideo;

    private String urlGetVideos = "dhanbarse/v1.0/marketing/getyoutube";

    Button playNextVideoButton;
    YouTubePlayer youTubePlayer;
    private FullScreenHelper fullScreenHelper;

    YouTubePlayerView youTubePlayerView;

    /**
     * First element of "Data" from the last successful response; while it is null, loadVideoList
     * builds an empty list and shows "No Content".
     */
    private JSONObject apiData;

    /**
     * Id that the next-video button loads; written by initYouTubePlayerView, by the adapter
     * callback and by loadVideoList.
     */
    private String strVideoId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Videos");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvAds = (TextView) findViewById(R.id.tvAds);
        tvProduct = (TextView) findViewById(R.id.tvProduct);
        tvEvents = (TextView) findViewById(R.id.tvEvents);
        tvTechnical = (TextView) findViewById(R.id.tvTechnical);
        playNextVideoButton = (Button) findViewById(R.id.next_video_button);
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(youTubePlayerView);

        rv_video_List = (RecyclerView) findViewById(R.id.rv_video_List);
        ll_Container_videos = (LinearLayout) findViewById(R.id.ll_Container_videos);

        tabEvents = getOrderCartTab("Events");
        tabAdvertisement = getOrderCartTab("Advertisement");
        tabProduct = getOrderCartTab("Products");
        tabTechnical = getOrderCartTab("Technical");

        arrEvents = new ArrayList<>();
        arrAds = new ArrayList<>();
        arrProduct = new ArrayList<>();
        arrTechnical = new ArrayList<>();

        tvAds.setOnClickListener(this);
        tvProduct.setOnClickListener(this);
        tvEvents.setOnClickListener(this);

        tvTechnical.setOnClickListener(this);

        apiData = null;

        getLifecycle().addObserver(youTubePlayerView);

        fullScreenHelper = new FullScreenHelper(this);

        // Only sets strVideoId and registers the ready listener; if the catalogue arrives first,
        // its first video replaces this id before the player loads anything.
        initYouTubePlayerView("19zpYJL3NIQ");

        apiGetVideos();
    }

    /**
     * The id is stored in the field before the listener is added because onReady reads the field,
     * not the argument, so the latest id at ready time is the one loaded.
     */
    public void initYouTubePlayerView(String videoId){
        strVideoId = videoId;
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Starts at 0 seconds; the utility chooses between loading and cueing from the
                // lifecycle state.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), strVideoId, 0f);
                setPlayNextVideoButtonClickListener(youTubePlayer);
            }
        });
    }

    /**
     * The listener captures the ready player; until onReady runs the button has no listener, so an
     * earlier performClick does nothing and onReady later loads the stored strVideoId.
     */
    private void setPlayNextVideoButtonClickListener(final YouTubePlayer youTubePlayer) {
        playNextVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer,getLifecycle(), strVideoId, 0f);
            }
        });
    }

    /**
     * Posts only the user's identity fields, with no paging; the "getVideos" tag routes the answer
     * to volleyResponse.
     */
    public void apiGetVideos(){
        JSONObject jData = new JSONObject();
        try {
            jData.put("UserId", Utility.getInstance().getSlNo(this));
            jData.put("deviceid", Utility.getInstance().getDeviceId(this));
            jData.put("UserCategory", Utility.getInstance().getUsercat(this));
            jData.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jData.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetVideos, "getVideos", jData, this);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Callback handed to AdapterVideoList; changeVideo receives the id of the video to play.
     */
    public interface interfaceVideos {
        void changeVideo(String videoId);
    }

    /**
     * Inflates the tab layout with no parent and sets its title; the view is returned without
     * being attached.
     */
    public LinearLayout getOrderCartTab(String tabtext) {
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.custom_tab_videos, null);
        TextView txtTitle = view.findViewById(R.id.menu_text);
        txtTitle.setText(tabtext);
        return view;
    }

    @Override
    public void volleyResponse(JSONObject jsonObject, String tag) {
        if(tag.equalsIgnoreCase("getVideos")){
            // On status 200 the catalogue is stored and the Events tab (0) is shown; otherwise the
            // first "Errors" message is shown, or a fallback text when there is none.
            if(jsonObject.optInt("StatusCode") == 200){
                JSONArray dataArray = jsonObject.optJSONArray("Data");
                apiData = dataArray.optJSONObject(0);
                loadVideoList(0);
            }else{
                JSONArray error = new JSONArray();
                error = jsonObject.optJSONArray("Errors");
                JSONObject errObj = error != null ? error.optJSONObject(0) : null;
                Toast.makeText(this, errObj != null ? errObj.optString("ErrorMsg") : "Unable to load videos", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void errorResponse(String tag, String error) {

    }

    /**
     * Highlights the tab, builds VideoObj rows from that tab's JSON array, replaces the adapter
     * each time and plays the first video.
     */
    private void loadVideoList(int tab){
        changeTab(tab);

        ArrayList<VideoObj> arrVideo = new ArrayList<>();


        if(apiData != null){
            JSONArray videoArray = new JSONArray();
            // Tab 0 reads "YouTubeList", 1 the advertisement list, 2 the product list, and any
            // other value the technical list.
            if(tab == 0){
                videoArray = apiData.optJSONArray("YouTubeList");
            }else if(tab == 1){
                videoArray = apiData.optJSONArray("YouTubeListAdvertisement");
            }else if(tab == 2){
                videoArray = apiData.optJSONArray("YouTubeListProduct");
            }else {
                videoArray = apiData.optJSONArray("YouTubeListtechnical");
            }

            // The null check turns a missing array key into an empty list.
            for(int i = 0; videoArray != null && i < videoArray.length(); i++){
                VideoObj obj = new VideoObj();
                JSONObject videoObject = videoArray.optJSONObject(i);
                obj.setDetails(videoObject.optString("details"));
                obj.setHour(videoObject.optString("hour"));
                obj.setMinute(videoObject.optString("minute"));
                obj.setSecond(videoObject.optString("second"));
                obj.setSubject(videoObject.optString("subject"));
                obj.setVideolink(videoObject.optString("videolink"));
                obj.setImages(videoObject.optString("images"));

                arrVideo.add(obj);
            }
        }

        // Clicking a video in the list stores its id and reuses the button listener, so it plays
        // in the same player.
        interfaceVideos listener = new interfaceVideos() {
            @Override
            public void changeVideo(String videoId) {
                strVideoId = videoId;
                playNextVideoButton.performClick();
            }
        };


        adapterVideo = new AdapterVideoList(this, arrVideo, listener);
        rv_video_List.setAdapter(adapterVideo);
        adapterVideo.notifyDataSetChanged();

        if(arrVideo.size() > 0){
            String strVideo = arrVideo.get(0).getVideolink();
            // The id is the last path segment of the link: "a/b/xyz" gives "xyz", and "a/b/" gives
            // "b" because split drops trailing empty strings.
            String[] arrSplit = strVideo.split("/");
            strVideoId = arrSplit[arrSplit.length-1];
            playNextVideoButton.performClick();
        }else {
            Toast.makeText(this, "No Content", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Ids 0 to 3 match loadVideoList's tabs: the selected tab turns red with white text and the
     * rest gray with black, so any other id leaves all four gray.
     */
    public void changeTab(int Id) {
        tvEvents.setBackgroundColor(Id == 0 ? getResources().getColor(R.color.colorRed) : getResources().getColor(R.color.Gray));
        tvEvents.setTextColor(Id == 0 ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorBlack));
        tvAds.setBackgroundColor(Id == 1 ? getResources().getColor(R.color.colorRed) : getResources().getColor(R.color.Gray));
        tvAds.setTextColor(Id == 1 ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorBlack));
        tvProduct.setBackgroundColor(Id == 2 ? getResources().getColor(R.color.colorRed) : getResources().getColor(R.color.Gray));
        tvProduct.setTextColor(Id == 2 ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorBlack));
        tvTechnical.setBackgroundColor(Id == 3 ? getResources().getColor(R.color.colorRed) : getResources().getColor(R.color.Gray));
        tvTechnical.setTextColor(Id == 3 ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorBlack));

    }

    @Override
    public void onClick(View v) {
        // When Utility reports no connection the tab click only shows a toast; otherwise the list
        // is rebuilt from the stored apiData without a new request.
        if (Utility.getInstance().CheckConnection(this)){
            if (v == tvEvents) {
                loadVideoList(0);
            } else if (v == tvAds) {
                loadVideoList(1);
            }else if (v == tvProduct) {
                loadVideoList(2);
            }else if (v == tvTechnical) {
                loadVideoList(3);
            }
        }else{
            Toast.makeText(this, "No Internet Connection Available", Toast.LENGTH_LONG).show();
        }
    }

}
