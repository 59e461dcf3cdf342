/*
 * Lists offer schemes ten at a time and loads the next ten when the user scrolls to the end.
 * onCreate binds the RecyclerView and requests the first page. apiGetSchemeList posts the user
 * identifiers with the current offset, and volleyResponse appends Data[0].SchemeList entries as
 * SchemeData rows to a list created once in onCreate. The scroll listener and the callbacks share
 * index, isMore and isLoading to advance the offset, stop when the server reports no more, and
 * keep one page request in flight at a time.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterSchemeList;
import com.brabenia.gmelectrical.Dashboard.Model.SchemeData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchemeActivity extends AppCompatActivity implements VolleyResponse {
    RecyclerView rv_Schemes_List;
    /**
     * Created once in onCreate and only ever appended to, so every page lands behind the rows
     * already shown.
     */
    ArrayList<SchemeData> arrSchemeList;
    AdapterSchemeList adapterSchemeList;
    private String urlGetSchemeList = "dhanbarse/v1.0/offers/getSchemelist";
    /**
     * Offset and page size sent with every request; index grows by count for each page.
     */
    int index = 0, count = 10;
    Boolean isMore = false;
    /**
     * Set by the scroll listener just before a page request and cleared by either callback.
     */
    boolean isLoading = false;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme);
        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        tv_Common_Header_Black.setText("Scheme");
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rv_Schemes_List = findViewById(R.id.rv_Schemes_List);
        arrSchemeList = new ArrayList<>();
        isLoading = false;
        linearLayoutManager = new LinearLayoutManager(this);
        rv_Schemes_List.setLayoutManager(linearLayoutManager);
        rv_Schemes_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading && isMore) {
                    // True only when the last loaded item is visible, for example 10 items with
                    // last visible position 9.
                    if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        index += count;
                        // Set here rather than in apiGetSchemeList, so the first request from
                        // onCreate leaves it false.
                        isLoading = true;
                        apiGetSchemeList();
                    }
                }
            }
        });
        apiGetSchemeList();
    }
    /**
     * Posts the offset, page size and stored user identifiers; the reply arrives tagged
     * "getSchemeList".
     */
    public void apiGetSchemeList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("Index", index);
            obj.put("Count", count);
            obj.put("UserId", Utility.getInstance().getSlNo(this));
            obj.put("Deviceid", Utility.getInstance().getDeviceId(this));
            obj.put("UserCategory", Utility.getInstance().getUsercat(this));
            obj.put("MobileNo", Utility.getInstance().getMobileNo(this));
            obj.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetSchemeList, "getSchemeList", obj, this);
    }

    @Override
    public void volleyResponse(JSONObject response, String TAG) {
        if (TAG.equalsIgnoreCase("getSchemeList")) {
            // Size before appending, so the inserted range below covers only this page's rows:
            // with 10 existing rows and 7 new ones, start is 10 and the range length is 7.
            int start = arrSchemeList.size();
            if (response.optInt("StatusCode") == 200) {
                // Rows and the ismore flag both come from the first Data object.
                JSONObject jsonObject = response.optJSONArray("Data").optJSONObject(0);
                JSONArray jsonArray = jsonObject.optJSONArray("SchemeList");
                isMore = jsonObject.optBoolean("ismore", false);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.optJSONObject(i);
                    SchemeData sd = new SchemeData();
                    sd.setSchemetype(obj.optString("schemetype"));
                    sd.setSchemename(obj.optString("schemename"));
                    sd.setFromdate(obj.optString("fromdate"));
                    sd.setTodate(obj.optString("todate"));
                    sd.setImagesNm(obj.optString("ImagesNm"));
                    sd.setLink(obj.optString("Link"));
                    arrSchemeList.add(sd);
                }
            } else {
                JSONArray jsonArray = new JSONArray();
                jsonArray = response.optJSONArray("Errors");
                // A non-200 status shows the first server error in an alert dialog and adds no
                // rows.
                Utility.getInstance().ShowAlertDialog(this, jsonArray.optJSONObject(0).optString("ErrorMsg"));
            }
            // The first page binds a new adapter; later pages notify the existing one about the
            // rows added to the shared list.
            if (index > 0) {
                adapterSchemeList.notifyDataSetChanged();
                adapterSchemeList.notifyItemRangeInserted(start, arrSchemeList.size() - start);
            } else {
                adapterSchemeList = new AdapterSchemeList(this, arrSchemeList);
                rv_Schemes_List.setAdapter(adapterSchemeList);
            }
            isLoading = false;
        }
    }
    @Override
    public void errorResponse(String TAG, String ERROR) {
        // Steps back the failed page and clears the flag so that scrolling can request it again.
        if (index > 0) {
            index -= count;
        }
        isLoading = false;
    }


}
