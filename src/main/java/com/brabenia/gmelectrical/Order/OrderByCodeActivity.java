/*
 * Lists the items of one category grouped under subcategory section rows, with one tab and one
 * image per subcategory that follow the scroll position. onCreate reads the division, category and
 * name from the intent, wires the search box, tab and scroll listeners, chooses the CIN by user
 * category and posts the request. volleyResponse builds arrOrderByCatalogue, records each section
 * row's position in SubCatPosition and adds a matching tab, so tab i and SubCatPosition.get(i)
 * name the same subcategory. The search box never filters; it only scrolls to the first matching
 * entry.
 */
package com.brabenia.gmelectrical.Order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterCode;
import com.brabenia.gmelectrical.Order.model.OrderByCodeData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderByCodeActivity extends AppCompatActivity implements VolleyResponse {

    RecyclerView rvOrderByCatalogue;
    EditText etSearchItem;
    TabLayout tablayoutCatalogue;
    ImageView imvSubCategory;
    ArrayList<OrderByCodeData >  arrOrderByCatalogue;
    RelativeLayout rlOrderByCatalogueContent;
    AdapterCode adapterCode;
    RelativeLayout rlOrderByCatalogueOverlay;

    String DivID,CatId;

    String strCIN="";
    /**
     * Adapter position of each section row, indexed like the tabs. For Fans with two items and
     * then Lights with one, the list is [S Fans, r, r, S Lights, r] and this holds [0, 3].
     */
    ArrayList<Integer> SubCatPosition=new ArrayList<>();

    private Bundle bundle = null;
    private String strCategoryNm = "";
    private String urlOrderByCode = "order/v1.0/get-order-cat-item-details";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_by_code);

        TextView tvHeaderTitle = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlHeaderBack = findViewById(R.id.rl_Header_Back);
        // Placeholder title, replaced below once the extras are read; a missing CatName leaves the
        // title empty.
        tvHeaderTitle.setText("View Cart");

        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        rvOrderByCatalogue=findViewById(R.id.rvOrderByCatalogue);
        etSearchItem=findViewById(R.id.etSearchItem);
        tablayoutCatalogue=findViewById(R.id.tablayoutCatalogue);
        imvSubCategory=findViewById(R.id.imvSubCategory);
        rlOrderByCatalogueContent=findViewById(R.id.rlOrderByCatalogueContent);
        rlOrderByCatalogueOverlay=findViewById(R.id.rlOrderByCatalogueOverlay);
        SubCatPosition=new ArrayList<>();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            DivID = bundle.getString("DivId");
            CatId = bundle.getString("CatId");
            strCategoryNm = bundle.getString("CatName");
        }

        tvHeaderTitle.setText(strCategoryNm);

        arrOrderByCatalogue = new ArrayList<>();

        etSearchItem.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt)
            {
                // scroll to the first entry matching the search text
                for (int i=0;i<arrOrderByCatalogue.size();i++)
                {
                    // Entries whose isRow() is true are matched on item code or item name, and the
                    // others on their section title, all as case-insensitive substrings. The first
                    // hit in list order is scrolled to the top, offset 0, and the loop stops
                    // there. With no hit the list stays where it was.
                    if (arrOrderByCatalogue.get(i).isRow())
                    {
                        if (arrOrderByCatalogue.get(i).getItemCode().toLowerCase().contains(edt.toString().toLowerCase()) || arrOrderByCatalogue.get(i).getItemName().toLowerCase().contains(edt.toString().toLowerCase()))
                        {
                            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) rvOrderByCatalogue.getLayoutManager());
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                    else
                    {
                        if (arrOrderByCatalogue.get(i).getSection().toLowerCase().contains(edt.toString().toLowerCase()) )
                        {
                            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) rvOrderByCatalogue.getLayoutManager());
                            linearLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
            }
        });

        tablayoutCatalogue.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's index picks the section row from SubCatPosition, the list jumps to
                // that row and the image switches to that subcategory's.
                if (arrOrderByCatalogue.size()>0)
                {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) rvOrderByCatalogue.getLayoutManager());
                    linearLayoutManager.scrollToPositionWithOffset(SubCatPosition.get(tab.getPosition()), 0);
                    setSubCatImage(arrOrderByCatalogue.get(SubCatPosition.get(tab.getPosition())).getSubCatImage());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        rvOrderByCatalogue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
               super.onScrolled(recyclerView, dx, dy);

                Log.d("","onScrollStateChanged: "+((LinearLayoutManager) rvOrderByCatalogue.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                Log.d("", "onScrolled: "+SubCatPosition.indexOf(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition()));


                // indexOf yields a tab index only when the first fully visible row is a section
                // row; otherwise it is -1 and the tab stays. With [0, 3], scrolling until position
                // 3 is fully visible at the top selects tab 1, which fires onTabSelected.
                // Selecting the tab that is already chosen goes to the empty onTabReselected
                // instead.
                int pos=SubCatPosition.indexOf(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());

                if (pos>=0)
                {
                    tablayoutCatalogue.getTabAt(pos).select();
                }


            }

        });


        // Category 1 uses the CIN stored by Utility and category 8 the one held on
        // OrderHomeActivity; other categories keep the empty-string default.
        if (Utility.getInstance().getUsercat(OrderByCodeActivity.this) == 1)
        {
            strCIN = Utility.getInstance().getCIN(OrderByCodeActivity.this);
        }
        else if (Utility.getInstance().getUsercat(OrderByCodeActivity.this) == 8)
        {
            strCIN = OrderHomeActivity.strCIN;
        }

        apiGetItemListByCategory();

    }

    public void setSubCatImage(String image)
    {
        // Glide loads the URL into imvSubCategory asynchronously, bound to this activity's
        // lifecycle.
        Glide.with(this).load(image).into(imvSubCategory);
    }

    private void apiGetItemListByCategory() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CIN", strCIN);
        map.put("ClientSecret", "CLIENT_SECRET");
        map.put("DivisionId", DivID);
        map.put("CategoryId", CatId);

        JSONObject objRequest = new JSONObject();
        try
        {
            objRequest.put("CIN", strCIN);
            objRequest.put("DivisionId", DivID);
            objRequest.put("CategoryId", CatId);
            objRequest.put("UserId", Utility.getInstance().getSlNo(this));
            objRequest.put("deviceid", Utility.getInstance().getDeviceId(this));
            objRequest.put("UserCategory", Utility.getInstance().getUsercat(this));
            objRequest.put("MobileNo", Utility.getInstance().getMobileNo(this));
            objRequest.put("OrganizationId", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The flag is handed back to volleyResponse, which compares it ignoring case.
        VConnectivity.getInstance().postVolleyDataJsonObject(OrderByCodeActivity.this, urlOrderByCode, "order by Code", objRequest, OrderByCodeActivity.this);
    }

    @Override
    public void volleyResponse(JSONObject response, String flag) {
        try
        {
            JSONArray arrData = response.optJSONArray("Data");
            if (flag.equalsIgnoreCase("order by Code"))
            {
                 if (response.optInt("StatusCode") == 200) {

                     // A 200 reply without Data, or with an empty array, changes nothing: no list,
                     // tab or adapter is created.
                     if (arrData != null)
                    {
                        if (arrData.length() > 0)
                        {
                            String subCatName = "";
                            JSONObject jsonObject=null;
                            arrOrderByCatalogue=new ArrayList<>();

                            for (int j = 0; j < arrData.length(); j++)
                            {

                                jsonObject = arrData.optJSONObject(j);
                                // Entries that are not JSON objects are skipped. When the first
                                // entry is skipped, the initial image is not set from this reply.
                                if (jsonObject == null)
                                {
                                    continue;
                                }

                                if (j==0)
                                {
                                    // Shows the first subcategory's image before any tab is
                                    // picked.
                                    setSubCatImage(jsonObject.optString("Subcategoryurl"));
                                }

                                // new sub category: add a section row and a tab for it
                                if (!subCatName.equalsIgnoreCase(jsonObject.optString("Subcategorynm")))
                                {
                                    // The comparison ignores case and starts from "", so items
                                    // with an empty Subcategorynm that come before any named one
                                    // get no section row or tab.
                                    subCatName = jsonObject.optString("Subcategorynm");

                                    String subCatImage = jsonObject.optString("Subcategoryurl");

                                    arrOrderByCatalogue.add(OrderByCodeData.createSection(subCatName,subCatImage));
                                    // Records the index the section row has just taken, in the
                                    // same order as the tab added next, which keeps tab i aligned
                                    // with SubCatPosition.get(i).
                                    SubCatPosition.add(arrOrderByCatalogue.size()-1);
                                    tablayoutCatalogue.addTab(tablayoutCatalogue.newTab().setText(subCatName));
                                }

                                String itemname = jsonObject.optString("itemnm");
                                String itemcode = jsonObject.optString("itemcode");

                                arrOrderByCatalogue.add(OrderByCodeData.createRow(itemname,itemcode));
                            }
                            Log.d("", "qwevolleyResponse: "+arrOrderByCatalogue.size());
                            // Built only after the whole reply is parsed, so a parse failure
                            // partway through leaves the RecyclerView without a new adapter.
                            adapterCode = new AdapterCode(OrderByCodeActivity.this, arrOrderByCatalogue);
                            rvOrderByCatalogue.setAdapter(adapterCode);

                        }
                    }




                }
                 else
                 {
                     JSONArray arrError = new JSONArray();
                     arrError = response.optJSONArray("Errors");
                     // Shows the first error's ErrorMsg, or a generic message when Errors is
                     // absent or its first entry is not an object.
                     JSONObject objError = arrError != null ? arrError.optJSONObject(0) : null;
                     Utility.getInstance().ShowAlertDialog(OrderByCodeActivity.this, objError != null ? objError.optString("ErrorMsg") : "Something went wrong. Please try again.");

                 }
            }

        }
        catch (Exception e)
        {

        }
    }

    /**
     * Transport errors reported by VConnectivity are ignored, so the screen stays as it was.
     */
    @Override
    public void errorResponse(String flag, String message) {

    }
}
