/*
 * Shows one reward category's products in a vertical list, loaded from the server one page at a
 * time and filtered by the search box. onCreate reads the category id and name from the intent
 * extras, wires the search box and a scroll listener, then requests the first page. Every request
 * goes through apiRewardProductCat, which posts the current index/count window with the search
 * text. volleyResponse either rebuilds the list (index 0) or appends to it. The fields index,
 * isMore and isLoading are shared by the scroll listener, the search listener and both response
 * callbacks; errorResponse steps index back one page.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterRewardStoreItemsList;
import com.brabenia.gmelectrical.Dashboard.Model.RewardDashProductData;
import com.brabenia.gmelectrical.Network.LatestReply;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardStoreProductList extends AppCompatActivity implements VolleyResponse {

    private Bundle bundle;
    /**
     * Both default to empty strings, so the header and the request still have values when the
     * intent carries no extras.
     */
    private String strCatName="",strCatId="";

    private GridLayoutManager gridlayoutManager;
    RecyclerView rv_Reward_Item_List;
    private ArrayList<RewardDashProductData> arrProductList;
    AdapterRewardStoreItemsList adapterRewardStoreItemsList;
    private SearchView searchProduct;

    private String urlGetCatWiseRewardProduct="dhanbarse/v1.0/mall/getcategorywisepageproductlist";
    /**
     * index is the offset of the first product of the page being requested and count is the page
     * size; for example, the third page is requested with index 40 and count 20.
     */
    int index = 0, count = 20;
    private final LatestReply latestReply = new LatestReply();
    /**
     * Taken from the "ismore" flag of the latest successful reply and false until then, so
     * scrolling cannot trigger paging before the first page has arrived.
     */
    Boolean isMore = false;
    /**
     * True while a request is in flight, so repeated scroll events at the end of the list do not
     * request the same next page twice.
     */
    boolean isLoading=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_store_items_list);

        searchProduct = findViewById(R.id.search_Reward_Item_List);
        // Expanding it and clearing the iconified state opens the search field on arrival instead
        // of showing only an icon.
        searchProduct.onActionViewExpanded();
        searchProduct.setIconified(false);

        rv_Reward_Item_List = findViewById(R.id.rv_Reward_Item_List);
        arrProductList = new ArrayList<>();
        isLoading = false;
        gridlayoutManager = new GridLayoutManager(this, 3);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_Reward_Item_List.setLayoutManager(linearLayoutManager);

        rv_Reward_Item_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page once the last item becomes visible
                if ((!isLoading) && (isMore)) {
                    // With 20 items loaded, the last visible position is 19 once the bottom row
                    // shows, so 20 == 19 + 1 holds and index moves from 0 to 20 for the next
                    // request.
                    if ((linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1)) {
                        index = index + count;
                        apiRewardProductCat();
                    }
                }
            }
        });

        try {
            bundle = getIntent().getExtras();
            if(bundle!=null)
            {
                strCatName = bundle.getString("categoryname","");
                strCatId = bundle.getString("categoryid","");
            }

            TextView tv_Common_Header_Black=(TextView)findViewById(R.id.tv_Common_Header_Black);
            RelativeLayout rl_Header_Back=(RelativeLayout)findViewById(R.id.rl_Header_Back);

            tv_Common_Header_Black.setText(strCatName);
            rl_Header_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            searchProduct.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Any change to the query text restarts from offset 0, so the reply replaces
                    // the list instead of extending it; one request goes out per text change.
                    index = 0;
                    apiRewardProductCat();
                    return false;
                }
            });

            apiRewardProductCat();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Builds the request from the shared index and count, the category id, the live search text
     * and user details taken from Utility, then posts it. A JSONException while building is only
     * printed, and the request is still sent.
     */
    public void apiRewardProductCat()
    {
        JSONObject requestObj = new JSONObject();
        try {
            requestObj.put("Index",index);
            requestObj.put("Count",count);
            requestObj.put("ProductCat",strCatId);
            requestObj.put("Search",searchProduct.getQuery().toString());
            requestObj.put("UserId", Utility.getInstance().getSlNo(this));
            requestObj.put("Deviceid",Utility.getInstance().getDeviceId(this));
            requestObj.put("UserCategory",Utility.getInstance().getUsercat(this));
            requestObj.put("MobileNo",Utility.getInstance().getMobileNo(this));
            requestObj.put("OrganizationId",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Set before posting, so scroll events that arrive during the request do not start another
        // page.
        isLoading = true;
        // Only the newest request's reply is handled, so a late page cannot land in a new search.
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetCatWiseRewardProduct,
                "getRewardCatwiseProduct", requestObj, latestReply.next(this));
    }

    @Override
    public void volleyResponse(JSONObject result, String Type) {

        Log.d("", "volleyResponse: "+result);
        if(Type.equalsIgnoreCase("getRewardCatwiseProduct"))
        {
            // Index 0 marks a fresh load, either the first page or a new search, so a new list
            // replaces the old one instead of being appended to.
            if(index==0)
            {
                arrProductList = new ArrayList<>();
            }
            // The size before appending is kept so that only the newly added rows are reported to
            // the adapter.
            int sizeBefore = arrProductList.size();
            if (result.optInt("StatusCode") == 200) {
                JSONArray jsonArray = result.optJSONArray("Data");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                JSONArray jsonArray1 = jsonObject.optJSONArray("CategorywiseProductList");
                // A missing "ismore" reads as false, which stops further paging until the next
                // fresh load.
                isMore = jsonObject.optBoolean("ismore",false);
                for(int j=0;j<jsonArray1.length();j++)
                {
                    JSONObject jb = jsonArray1.optJSONObject(j);
                    RewardDashProductData DProductData = new RewardDashProductData();
                    DProductData.setSlNo(jb.optString("SlNo"));
                    DProductData.setName(jb.optString("Name"));
                    DProductData.setPoints(jb.optString("Points"));
                    DProductData.setProductCategoryId(jb.optString("ProductCategoryId"));
                    DProductData.setProductCategory(jb.optString("ProductCategory"));
                    DProductData.setProductPic(jb.optString("ProductPic"));
                    DProductData.setShortDescription(jb.optString("ShortDescription"));
                    arrProductList.add(DProductData);
                }
            }
            else  {
                // On a non-200 status, the first entry's ErrorMsg from "Errors" is shown as a
                // toast and the list gets no new rows.
                JSONArray jsonArray = new JSONArray();
                jsonArray = result.optJSONArray("Errors");
                JSONObject jsonObject = jsonArray.optJSONObject(0);
                String message = jsonObject.optString("ErrorMsg");
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }

            // For later pages, the existing adapter is told about the appended rows. For index 0,
            // a new adapter is built over the replaced list and attached to the view.
            if (index > 0) {

                adapterRewardStoreItemsList.notifyDataSetChanged();
                adapterRewardStoreItemsList.notifyItemRangeInserted(sizeBefore, arrProductList.size() - sizeBefore);
            }
            else {
                adapterRewardStoreItemsList = new AdapterRewardStoreItemsList(this, arrProductList);
                rv_Reward_Item_List.setAdapter(adapterRewardStoreItemsList);
            }
            // Cleared only when the reply carries this request's Type tag.
            isLoading = false;
        }
    }

    /**
     * On failure, the loading flag is released and index goes back one page, so the next scroll to
     * the end asks for the same page again. For example, a failed request at 40 returns index to
     * 20, and the next scroll moves it back to 40. At index 0 nothing is subtracted, so index
     * never goes negative.
     */
    @Override
    public void errorResponse(String Error, String Type) {
        isLoading = false;
        if (index >= count) {
            index = index - count;
        }
    }
}
