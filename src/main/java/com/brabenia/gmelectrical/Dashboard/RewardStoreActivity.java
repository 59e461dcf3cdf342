/*
 * Shows the reward store home page, with products fetched from the server grouped by category and
 * a cart counter in the header. onCreate reads the cart size, wires the back and cart buttons and
 * sends the product request. If the store is blocked for this user, it also shows a dialog whose
 * only button closes the screen. volleyResponse turns the flat product list into per-category
 * groups for AdapterRewardStoreHeader. onResume refreshes the cart count after the user returns
 * from other screens.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterRewardStoreHeader;
import com.brabenia.gmelectrical.Dashboard.Model.RewardDashProductData;
import com.brabenia.gmelectrical.Dashboard.Model.RewardStoreDashData;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardStoreActivity extends AppCompatActivity implements VolleyResponse {
    RecyclerView rv_Reward_Home;
    private TextView tv_Count;
    /**
     * Number of items in the stored cart list; stays 0 when the list is null and decides whether
     * the cart can be opened.
     */
    int Count = 0;
    AdapterRewardStoreHeader adapterRewardStoreHeader;
    private String urlGetRewardStore = "dhanbarse/v1.0/mall/gethomepageproductlist";
    private ArrayList<RewardStoreDashData> arrRewardStoreDashData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_store);
        if (Utility.getInstance().getCartItemList(this)!=null)
        {
             Count=Utility.getInstance().getCartItemList(this).size();
        }
        TextView tv_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
        tv_Count = (TextView) findViewById(R.id.tv_Common_Header_Black_Right_text);
        RelativeLayout rl_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);
        tv_Header.setText("Reward Store");
        tv_Count.setText(String.valueOf(Count));
        ((View)tv_Count.getParent()).setVisibility(View.VISIBLE);
        rl_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView imvCartIcon = (ImageView) findViewById(R.id.imv_Common_Header_Black_Right_Icon);
        imvCartIcon.setImageDrawable(getDrawable(R.drawable.ic_shopping_cart_white));
        imvCartIcon.setVisibility(View.VISIBLE);
        imvCartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the icon with an empty cart does nothing.
                if (Count > 0) {
                    Intent cart = new Intent(RewardStoreActivity.this, RewardStoreCartActivity.class);
                    startActivity(cart);
                }
            }
        });
        rv_Reward_Home=findViewById(R.id.rv_Reward_Home);
        apiRewardStore();

        // The product request has already been sent at this point; the dialog cannot be dismissed
        // by back or an outside touch, and its button finishes the activity.
        if(Utility.getInstance().isRewardStoreBlocked()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("Your profile is blocked. Please contact us at "+Utility.getInstance().getBranchContactNo() +" or "+Utility.getInstance().getBranchEmail());
            builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            });
            builder.create().show();
        }
    }

    @Override
    protected void onResume() {
        if (Utility.getInstance().getCartItemList(this)!=null)
        {
            // Re-read so the badge reflects items added or removed on other screens; a null list
            // leaves the old value shown.
            Count=Utility.getInstance().getCartItemList(this).size();
            tv_Count.setText(String.valueOf(Count));
        }

        super.onResume();
    }

    public void apiRewardStore() {
        JSONObject postParam = new JSONObject();
        try {
            postParam.put("UserId", Utility.getInstance().getSlNo(this));
            postParam.put("Deviceid", Utility.getInstance().getDeviceId(this));
            postParam.put("UserCategory", Utility.getInstance().getUsercat(this));
            postParam.put("MobileNo",Utility.getInstance().getMobileNo(this));
            postParam.put("OrganizationId",1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlGetRewardStore, "getRewradStore", postParam, this);
    }
    @Override
    public void volleyResponse(JSONObject response, String tagName) {
        Log.d("", "volleyResponse: " + response);
        if (tagName.equalsIgnoreCase("getRewradStore")) {

            // A fresh list for each reply, so an error reply binds an empty store.
            arrRewardStoreDashData= new ArrayList<>();
            if (response.optInt("StatusCode") == 200) {
                // Category holds the previous product's category, and a new group starts whenever
                // it changes. Grouping therefore relies on products of one category arriving next
                // to each other; e.g. A, A, B, A gives the groups A(2), B(1), A(1).
                String Category="";
                ArrayList<RewardDashProductData>arrRewardDashProduct=new ArrayList<>();
                JSONArray jsonArray=response.optJSONArray("Data");
                for (int i=0; i<jsonArray.length(); i++){

                    JSONObject obj=jsonArray.optJSONObject(i);
                    if(!Category.equalsIgnoreCase(obj.optString("ProductCategory"))){

                        // The first group takes the list created before the loop and each later
                        // group gets a new one; products are then added to the current group's
                        // list, which the group object holds.
                        if(!Category.isEmpty())
                        {
                            arrRewardDashProduct= new ArrayList<>();
                        }

                        RewardStoreDashData data= new RewardStoreDashData(obj.optString("ProductCategory"),obj.optString("ProductCategoryId"),arrRewardDashProduct);
                        arrRewardStoreDashData.add(data);

                        Category=obj.optString("ProductCategory");
                    }
                    RewardDashProductData dashProduct=new RewardDashProductData();
                    dashProduct.setSlNo(obj.optString("SlNo"));
                    dashProduct.setName(obj.optString("Name"));
                    dashProduct.setPoints(obj.optString("Points"));
                    dashProduct.setProductCategoryId(obj.optString("ProductCategoryId"));
                    dashProduct.setProductCategory(obj.optString("ProductCategory"));
                    dashProduct.setProductPic(obj.optString("ProductPic"));
                    dashProduct.setShortDescription(obj.optString("ShortDescription"));
                    arrRewardDashProduct.add(dashProduct);

                }
            } else {
                JSONArray array = new JSONArray();
                array = response.optJSONArray("Errors");
                // A missing Errors array or entry gives an empty message instead of an exception.
                JSONObject error = array != null ? array.optJSONObject(0) : null;
                String strError = error != null ? error.optString("ErrorMsg") : "";
                Utility.getInstance().ShowAlertDialog(this,strError);
            }
            // Runs for both outcomes and replaces any earlier adapter.
            adapterRewardStoreHeader=new AdapterRewardStoreHeader(this,arrRewardStoreDashData);
            rv_Reward_Home.setAdapter(adapterRewardStoreHeader);
        }
    }

    @Override
    public void errorResponse(String tagName, String errorResponse) {

    }


}
