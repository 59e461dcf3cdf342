/*
 * Shows the items of one catalogue category as a list grouped under subcategory header rows, with
 * a search box, a pinned subcategory label and a cart shortcut. onCreate reads the category id and
 * name from the launching intent, wires the listeners, picks the CIN by user category and posts
 * the item request. volleyResponse builds arrList with a header row before each run of one
 * subcategory and hands it to a new AdapterOrderByCatalogue. Typing builds a filtered copy with
 * its own headers and swaps in a fresh adapter, and the scroll listener reads whichever list is on
 * screen to keep the pinned label in step.
 */
package com.brabenia.gmelectrical.Order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.Adapter.AdapterOrderByCatalogue;
import com.brabenia.gmelectrical.Order.model.CartSectionData;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives server replies through the VolleyResponse callbacks, which is why it passes itself to
 * VConnectivity as the listener.
 */
public class OrderByCatalogueActivity extends AppCompatActivity implements VolleyResponse
{
    private RecyclerView rv_Order_By_Catalogue_List;
    private EditText et_Order_By_Catalogue_Search;
    private TextView tv_Order_By_Catalogue_Sub_Cat_Header;
    private TextView tv_Order_By_Catelogue_Cart_Count;
    private RelativeLayout rl_Order_By_Catelogue_Cart;

    private ArrayList<CartSectionData> arrNewList;
    /**
     * Full list from the last reply: header rows (isRow true, section set) interleaved with item
     * rows. It stays null until the first reply arrives, and the search watcher checks for that.
     */
    private ArrayList<OrderItemData> arrList;
    /** List shown by the adapter after the last search keystroke; null while arrList is shown. */
    private ArrayList<OrderItemData> arrFilteredList;

    private boolean isApiCalled;

    private String CatId = "";
    private String urlListByCatalogue = "order/v1.0/get-item-details-by-category-and-name-or-code";
    private String strCIN;
    private AdapterOrderByCatalogue adapterOrderByCatalogue;
    private String strCategoryNm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_by_catalogue);

        rv_Order_By_Catalogue_List = findViewById(R.id.rv_Order_By_Catalogue_List);
        et_Order_By_Catalogue_Search = findViewById(R.id.et_Order_By_Catalogue_Search);
        tv_Order_By_Catalogue_Sub_Cat_Header = findViewById(R.id.tv_Order_By_Catalogue_Sub_Cat_Header);
        tv_Order_By_Catelogue_Cart_Count = findViewById(R.id.tv_Order_By_Catelogue_Cart_Count);
        rl_Order_By_Catelogue_Cart = findViewById(R.id.rl_Order_By_Catelogue_Cart);


        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Both values are replaced only when extras exist; a missing key gives null rather
            // than the empty default.
            CatId = extras.getString("CatId");
            strCategoryNm = extras.getString("CatName");
        }

        TextView tvHeaderTitle = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rlHeaderBack = findViewById(R.id.rl_Header_Back);
        Button btnOrderHomeSelectDealer = findViewById(R.id.btnOrderHomeSelectDealer);
        tvHeaderTitle.setText(strCategoryNm);

        rlHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });

        rl_Order_By_Catelogue_Cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // When this screen comes back to the front, onResume re-reads the cart, so changes
                // made in the cart screen show on the badge.
                Intent objIntent = new Intent(OrderByCatalogueActivity.this, OrderCartActivity.class);
                startActivity(objIntent);
            }
        });

        et_Order_By_Catalogue_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence seq44, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt)
            {
                // Keystrokes before the first reply have nothing to filter.
                if (arrList == null)
                {
                    return;
                }
                ArrayList<OrderItemData> tempOrderItemList = new ArrayList<>();

                String strSection = "";

                // Header rows of arrList are skipped and regenerated, so the filtered list only
                // carries headers for subcategories that have matches. For example, typing "fan"
                // over [H Fans, A(Fans), H Lights, B(Lights)] yields [H Fans, A]. An empty box
                // matches every item and rebuilds the full grouping.
                for (int i = 0; i <arrList.size(); i++)
                {
                    if (!arrList.get(i).isRow())
                    {
                        // Case-insensitive substring test on item code or subcategory name. Values
                        // come from optString, which gives "" for absent keys, so the getters here
                        // see strings rather than null for parsed items.
                        if (arrList.get(i).getItemcode().toLowerCase().contains(edt.toString().toLowerCase()) || arrList.get(i).getSubcategorynm().toLowerCase().contains(edt.toString().toLowerCase()))
                        {
                            // These headers are keyed on the subcategory name. A header is added
                            // only when the name differs from the previous match's, so
                            // consecutive matches of one subcategory share one header.
                            if (!strSection.equalsIgnoreCase(arrList.get(i).getSubcategorynm()))
                            {
                                OrderItemData objNewOrderItemData = new OrderItemData();
                                objNewOrderItemData.setSection(arrList.get(i).getSubcategorynm());
                                objNewOrderItemData.setRow(true);
                                strSection = arrList.get(i).getSubcategorynm();
                                tempOrderItemList.add(objNewOrderItemData);
                            }

                            tempOrderItemList.add(arrList.get(i));
                        }
                    }
                }

                // Stored together with the new adapter so the scroll listener indexes the same
                // list the adapter displays; positions from the RecyclerView would not line up
                // with arrList while a filter is shown.
                arrFilteredList = tempOrderItemList;
                adapterOrderByCatalogue = new AdapterOrderByCatalogue(OrderByCatalogueActivity.this, tempOrderItemList);
                rv_Order_By_Catalogue_List.setAdapter(adapterOrderByCatalogue);
            }
        });

        rv_Order_By_Catalogue_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);


                try
                {
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    // The first visible row may be a header, whose section is shown, or an item,
                    // whose own subcategory is shown, so the label names the group at the top.
                    // With nothing shown the position is -1, get throws, and the catch leaves the
                    // label as it was.
                    int pos = linearLayoutManager.findFirstVisibleItemPosition();
                    ArrayList<OrderItemData> shownList = arrFilteredList != null ? arrFilteredList : arrList;

                    if (shownList.get(pos).isRow())
                    {
                        tv_Order_By_Catalogue_Sub_Cat_Header.setText(shownList.get(pos).getSection());
                    }
                    else
                    {
                        tv_Order_By_Catalogue_Sub_Cat_Header.setText(shownList.get(pos).getSubcategorynm());
                    }
                }
                catch (Exception e)
                {

                }



            }

        });

        // Category 1 uses the CIN that Utility stores, and category 8 uses the one held on
        // OrderHomeActivity. For any other category strCIN stays null, and JSONObject.put with a
        // null value drops the CIN key from the request.
        if (Utility.getInstance().getUsercat(OrderByCatalogueActivity.this) == 1)
        {
            strCIN = Utility.getInstance().getCIN(OrderByCatalogueActivity.this);
        }
        else if (Utility.getInstance().getUsercat(OrderByCatalogueActivity.this) == 8)
        {
            strCIN = OrderHomeActivity.strCIN;
        }

        // Sent once per creation of the activity; the result comes back through volleyResponse.
        apiGetItemListByCatelogue();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ArrayList orderCartItemList = Utility.getInstance().getOrderCartItemList(this);

        // A null stored cart counts as zero items.
        tv_Order_By_Catelogue_Cart_Count.setText(orderCartItemList == null ? "0" : orderCartItemList.size()+"");
    }

    private void apiGetItemListByCatelogue()
    {
        JSONObject objRequest = new JSONObject();
        try
        {
            objRequest.put("CIN", strCIN);
            objRequest.put("CategoryId", CatId);
            // Carries whatever the search box holds when the request is built.
            objRequest.put("ItemSearchText", et_Order_By_Catalogue_Search.getText().toString());
            objRequest.put("UserId", Utility.getInstance().getSlNo(this));
            objRequest.put("deviceid", Utility.getInstance().getDeviceId(this));
            objRequest.put("UserCategory", Utility.getInstance().getUsercat(this));
            objRequest.put("MobileNo", Utility.getInstance().getMobileNo(this));
            objRequest.put("OrganizationId", 1);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The flag string is handed back to volleyResponse, which processes the reply only when it
        // equals the flag tested there, ignoring case.
        VConnectivity.getInstance().postVolleyDataJsonObject(OrderByCatalogueActivity.this, urlListByCatalogue, "order by catalogue", objRequest, OrderByCatalogueActivity.this);
    }

    @Override
    public void volleyResponse(JSONObject response, String flag)
    {
        try
        {
            // optJSONArray returns null when Data is absent or not an array; the length check
            // below covers both.
            JSONArray arrData = response.optJSONArray("Data");

            if (flag.equalsIgnoreCase("order by catalogue"))
            {
                isApiCalled = false;
                arrList = new ArrayList<>();
                // Each reply replaces the data wholesale and drops any filter, so the scroll
                // listener goes back to reading arrList.
                arrFilteredList = null;
                arrNewList = new ArrayList<>();

                String strSection = "";

                if (response.optInt("StatusCode") == 200)
                {
                    if (arrData != null && arrData.length() > 0)
                    {
                        for (int i = 0; i < arrData.length(); i++)
                        {
                            JSONObject objData = arrData.optJSONObject(i);
                            OrderItemData objNewOrderItemData = new OrderItemData();
                            objNewOrderItemData.setItemid(objData.optString("itemid"));
                            objNewOrderItemData.setCategoryId(objData.optString("CategoryId"));
                            objNewOrderItemData.setCategorynm(objData.optString("categorynm"));
                            objNewOrderItemData.setSubCategoryId(objData.optString("SubCategoryId"));
                            objNewOrderItemData.setSubcategorynm(objData.optString("Subcategorynm"));
                            objNewOrderItemData.setDivisionId(objData.optString("DivisionId"));
                            objNewOrderItemData.setDivisionnm(objData.optString("divisionnm"));
                            objNewOrderItemData.setItemcode(objData.optString("itemcode"));
                            objNewOrderItemData.setERPItemCode(objData.optString("ERPItemCode"));
                            objNewOrderItemData.setMrp(objData.optString("mrp"));
                            objNewOrderItemData.setDlp(objData.optString("dlp"));
                            objNewOrderItemData.setDiscount(objData.optString("discount"));
                            objNewOrderItemData.setTaxtype(objData.optString("taxtype"));
                            objNewOrderItemData.setTaxpercent(objData.optString("taxpercent"));
                            objNewOrderItemData.setPromotionaldiscount(objData.optString("pramotionaldiscount"));
                            objNewOrderItemData.setApproveQty(objData.optString("ApproveQty"));
                            objNewOrderItemData.setUnapproveQty(objData.optString("UnapproveQty"));
                            objNewOrderItemData.setCartoonQty(objData.optString("CartoonQty"));
                            objNewOrderItemData.setBoxQty(objData.optString("BoxQty"));
                            objNewOrderItemData.setUnitnm(objData.optString("Unitnm"));
                            objNewOrderItemData.setColorHexValue(objData.optString("ColorHexValue"));
                            objNewOrderItemData.setItemImages(objData.optString("ItemImages"));
                            objNewOrderItemData.setImageBaseURL(objData.optString("ImageBaseURL"));


                            // section header row whenever the sub category changes
                            if (!strSection.equalsIgnoreCase(objData.optString("Subcategorynm")))
                            {
                                // Items keep server order, and a header is inserted whenever
                                // Subcategorynm differs, ignoring case, from the previous item's.
                                // So Fans, Fans, Lights gives [H Fans, F1, F2, H Lights, L1],
                                // while Fans, Lights, Fans gives the Fans header twice.
                                OrderItemData objNewOrderItemData1 = new OrderItemData();
                                objNewOrderItemData1.setSection(objData.optString("Subcategorynm"));
                                objNewOrderItemData1.setRow(true);
                                strSection = objData.optString("Subcategorynm");
                                arrList.add(objNewOrderItemData1);
                            }

                            // Overwritten for every item, so after the loop the label shows the
                            // last item's subcategory until the user scrolls.
                            tv_Order_By_Catalogue_Sub_Cat_Header.setText(objData.optString("Subcategorynm"));
                            arrList.add(objNewOrderItemData);

                        }
                    }
                    // Installed even when Data is empty, which clears any earlier list from the
                    // screen.
                    adapterOrderByCatalogue = new AdapterOrderByCatalogue(OrderByCatalogueActivity.this, arrList);
                    rv_Order_By_Catalogue_List.setAdapter(adapterOrderByCatalogue);
                }
                else
                {
                    // A non-200 reply also installs an adapter over the now-empty arrList, wiping
                    // the previous list. It then shows the first ErrorMsg from Errors when that
                    // array is present.
                    adapterOrderByCatalogue = new AdapterOrderByCatalogue(OrderByCatalogueActivity.this, arrList);
                    rv_Order_By_Catalogue_List.setAdapter(adapterOrderByCatalogue);
                    JSONArray arrError = new JSONArray();
                    arrError = response.optJSONArray("Errors");
                    if (arrError != null)
                    {
                        Utility.getInstance().ShowAlertDialog(OrderByCatalogueActivity.this, arrError.optJSONObject(0).optString("ErrorMsg"));
                    }

                }
            }
        }
        catch (Exception e)
        {
            // A parsing failure is only logged, and the RecyclerView keeps whatever adapter it had
            // before.
            Log.d("TAG", "volleyResponse: " + e.toString());
        }
    }

    /**
     * Transport errors reported by VConnectivity are ignored, so the screen stays as it was.
     */
    @Override
    public void errorResponse(String flag, String message) {

    }
}
