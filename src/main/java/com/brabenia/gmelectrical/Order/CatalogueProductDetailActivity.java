/*
 * Shows one catalogue item's colour variants and lets the user set a quantity for each and save
 * them to the order cart. onCreate reads the category, item code and name from the intent, loads
 * the saved cart, picks the CIN by user category, then posts a request whose reply arrives in
 * volleyResponse. Each returned variant becomes an OrderItemData whose quantity is restored from
 * the cart, priced by CalculateItemPrice and given a colour swatch. Tapping a swatch fills the
 * detail labels and the image pager. Quantity edits go through ChangeQtyDialog. Add to Cart merges
 * the variants into the cart and saves it through Utility.
 */
package com.brabenia.gmelectrical.Order;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Adapters.AdapterProductImages;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.Order.model.RangeData;
import com.brabenia.gmelectrical.R;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogueProductDetailActivity extends AppCompatActivity implements VolleyResponse, View.OnClickListener {

    private TextView tv_Mrp, tv_Dlp, tv_Discount, tv_Promo_Discount, tv_Cartoon_Qty, tv_Outer_Qty, tv_Entered_Qty, tv_Add_To_Cart, tv_Total, tv_Color_Name, tv_Order_Product_Cart_Count;
    private LinearLayout ll_Color_Container, ll_Order_Catalogue_Product_Dots;
    private ViewPager viewpager_Order_Catalogue_Product_Image;
    private RelativeLayout rlCartProductDetails;

    /**
     * Path posted through VConnectivity; the reply comes back tagged "order by catalogue", which
     * volleyResponse checks.
     */
    private String urlOrderProductDetails = "order/v1.0/get-item-details-by-item-code";
    private String CatId = "";
    private String ItemCode = "";

    /**
     * Full image URLs of the selected variant, rebuilt by setProductImages; the page listener
     * reads its size to redraw the dots.
     */
    private ArrayList<String> arrProductImage; // Product Image view Pager.
    /**
     * arrList holds one entry per variant in reply order and is null until the first reply.
     * arrCartList is the cart as loaded in onCreate and is used only to restore quantities. The
     * Add to Cart branch uses its own local lists with the same names.
     */
    private ArrayList<OrderItemData> arrList, arrTempItemList, arrCartList;
    /**
     * Index into arrList of the variant whose quantity the dialog edits; -1 means none is selected
     * yet, and the quantity change is then shown but not stored.
     */
    private int selectedColorIndex = -1;

    private String strCIN = "";
    private String strItemNm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue_product_detail);

        ll_Color_Container = findViewById(R.id.ll_Order_Catalogue_Product_Color_Container);
        ll_Order_Catalogue_Product_Dots = findViewById(R.id.ll_Order_Catalogue_Product_Dots);
        viewpager_Order_Catalogue_Product_Image = findViewById(R.id.viewpager_Order_Catalogue_Product_Image);

        tv_Mrp = findViewById(R.id.tv_Catalogue_Product_Detail_Mrp);
        tv_Dlp = findViewById(R.id.tv_Catalogue_Product_Detail_Dlp);
        tv_Discount = findViewById(R.id.tv_Catalogue_Product_Detail_Discount);
        tv_Promo_Discount = findViewById(R.id.tv_Catalogue_Product_Detail_Promo_Discount);
        tv_Cartoon_Qty = findViewById(R.id.tv_Catalogue_Product_Detail_Cartoon_Qty);
        tv_Outer_Qty = findViewById(R.id.tv_Catalogue_Product_Detail_Outer_Qty);
        tv_Entered_Qty = findViewById(R.id.tv_Catalogue_Product_Detail_Entered_Qty);
        tv_Add_To_Cart = findViewById(R.id.tv_Catalogue_Product_Add_To_Cart);
        tv_Total = findViewById(R.id.tv_Catalogue_Product_Total);
        tv_Color_Name = findViewById(R.id.tv_Order_Catalogue_Product_Color_Name);
        tv_Order_Product_Cart_Count = findViewById(R.id.tv_Order_Product_Cart_Count);
        rlCartProductDetails = findViewById(R.id.rlCartProductDetails);

        arrTempItemList = new ArrayList<>();

        // Loaded before the request is sent so each variant in the reply can pick up its quantity
        // from the cart.
        arrCartList = Utility.getInstance().getOrderCartItemList(CatalogueProductDetailActivity.this);

        if (arrCartList == null) arrCartList = new ArrayList<>();
        tv_Order_Product_Cart_Count.setText(arrCartList.size() + "");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CatId = extras.getString("CatId");
            ItemCode = extras.getString("ItemCode");
            strItemNm = extras.getString("ItemName");
        }

        TextView tv_Common_Header_Black = findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = findViewById(R.id.rl_Header_Back);
        Button btnOrderHomeSelectDealer = findViewById(R.id.btnOrderHomeSelectDealer);

        tv_Common_Header_Black.setText(strItemNm);

        //set Listener
        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CatalogueProductDetailActivity.this.finish();
            }
        });

        tv_Entered_Qty.setOnClickListener(this);
        tv_Add_To_Cart.setOnClickListener(this);
        rlCartProductDetails.setOnClickListener(this);

        // User category 1 sends its own CIN and category 8 sends the one chosen on
        // OrderHomeActivity. Any other category sends an empty CIN.
        if (Utility.getInstance().getUsercat(CatalogueProductDetailActivity.this) == 1)
            strCIN = Utility.getInstance().getCIN(CatalogueProductDetailActivity.this);
        else if (Utility.getInstance().getUsercat(CatalogueProductDetailActivity.this) == 8)
            strCIN = OrderHomeActivity.strCIN;

        viewpager_Order_Catalogue_Product_Image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener can fire before any images are loaded, so dots are drawn only when
                // the list has entries.
                if (arrProductImage != null && arrProductImage.size() > 0)
                    addSliderDots(position, arrProductImage.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs last, after the cart, the CIN and the listeners are ready, because the reply uses
        // all of them.
        apiGetItemListByCategory();
    }

    /**
     * Builds one URL per comma-separated entry in ItemImages by prefixing ImageBaseURL. An empty
     * entry becomes ".png", so an empty ItemImages string still gives one page. The dots restart
     * at page 0.
     */
    public void setProductImages(int position) {
        arrProductImage = new ArrayList<>();
        // position is a reply index, so it must be below arrList.size().
        String[] imgList = arrList.get(position).getItemImages().split(",");
        for (int a = 0; a < imgList.length; a++) {
            arrProductImage.add(arrList.get(position).getImageBaseURL() + (imgList[a].equals("") ? ".png" : imgList[a]));
        }

        AdapterProductImages adapterProductImage = new AdapterProductImages(this, arrProductImage, null);
        viewpager_Order_Catalogue_Product_Image.setAdapter(adapterProductImage);

        if (arrProductImage.size() > 0)
            addSliderDots(0, arrProductImage.size());
    }

    private void apiGetItemListByCategory() {
        // A JSONException here only prints a trace; the request is still posted with whatever
        // fields were put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CIN", strCIN);
            jsonObject.put("CategoryId", CatId);
            jsonObject.put("ItemCode", ItemCode);
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this));
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(this));
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this));
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this));
            jsonObject.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(this, urlOrderProductDetails, "order by catalogue", jsonObject, this);
    }

    @Override
    public void volleyResponse(JSONObject result, String response) {
        Log.d("TAG", "volleyResponse: ");
        try {
            JSONArray jsonArray = result.optJSONArray("Data");
            if (response.equalsIgnoreCase("order by catalogue")) {
                // Reset on every matching reply, but swatches are appended to ll_Color_Container
                // without clearing it.
                arrList = new ArrayList<>();
                if (result.optInt("StatusCode") == HttpURLConnection.HTTP_OK) {
                    if (jsonArray != null && jsonArray.length() > 0) {

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            OrderItemData objList = new OrderItemData();

                            objList.setItemid(jsonObject.optString("itemid"));
                            objList.setCategoryId(jsonObject.optString("CategoryId"));
                            objList.setCategorynm(jsonObject.optString("categorynm"));
                            objList.setSubCategoryId(jsonObject.optString("SubCategoryId"));
                            objList.setSubcategorynm(jsonObject.optString("Subcategorynm"));
                            objList.setDivisionId(jsonObject.optString("DivisionId"));
                            objList.setDivisionnm(jsonObject.optString("divisionnm"));
                            objList.setItemcode(jsonObject.optString("itemcode"));
                            objList.setERPItemCode(jsonObject.optString("ERPItemCode"));
                            objList.setMrp(jsonObject.optString("mrp"));
                            objList.setDlp(jsonObject.optString("dlp"));
                            objList.setDiscount(jsonObject.optString("discount"));
                            objList.setTaxtype(jsonObject.optString("taxtype"));
                            objList.setTaxpercent(jsonObject.optString("taxpercent"));
                            objList.setPromotionaldiscount(jsonObject.optString("pramotionaldiscount"));
                            objList.setApproveQty(jsonObject.optString("ApproveQty"));
                            objList.setUnapproveQty(jsonObject.optString("UnapproveQty"));
                            objList.setCartoonQty(jsonObject.optString("CartoonQty"));
                            objList.setBoxQty(jsonObject.optString("BoxQty"));
                            objList.setUnitnm(jsonObject.optString("Unitnm"));
                            objList.setColorHexValue(jsonObject.optString("ColorHexValue"));
                            objList.setItemImages(jsonObject.optString("ItemImages"));
                            objList.setImageBaseURL(jsonObject.optString("ImageBaseURL"));
                            objList.setColorName(jsonObject.optString("ColorName"));

                            // Matches on item id, ignoring case, and takes the first match, so a
                            // variant already in the cart opens with its saved quantity.
                            for (int k = 0; k < arrCartList.size(); k++) {
                                if (arrCartList.get(k).getItemid().equalsIgnoreCase(objList.getItemid())) {
                                    objList.setItemQty(arrCartList.get(k).getItemQty());
                                    Log.d("TAG", "\nvolleyResponse getItemid: " + arrCartList.get(k).getItemid());
                                    break;
                                }
                            }

                            // Runs after the quantity is restored so the stored amounts match that
                            // quantity.
                            CalculateItemPrice(objList);
                            arrList.add(objList);

                            OrderProductColorImage orderProductColorImage = new OrderProductColorImage(CatalogueProductDetailActivity.this);
                            RelativeLayout rl_Catalogue_Product_Color_Code = orderProductColorImage.findViewById(R.id.rl_Catalogue_Product_Color_Code);

                            // An empty hex value shows the no_image drawable instead of a colour.
                            if (objList.getColorHexValue().isEmpty()) {
                                rl_Catalogue_Product_Color_Code.setBackground(
                                        getResources().getDrawable(R.drawable.no_image));
                            } else {
                                rl_Catalogue_Product_Color_Code.setBackgroundColor(
                                        Color.parseColor(objList.getColorHexValue()));
                            }

                            // The click copies i because the loop variable cannot be captured.
                            // finalI selects the images, while the selected index is taken from
                            // arrList.indexOf, which gives the same position because objList was
                            // just appended.
                            final int finalI = i;
                            rl_Catalogue_Product_Color_Code.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setSelectedColorData(objList);
                                    setProductImages(finalI);
                                    selectedColorIndex = arrList.indexOf(objList);
                                }
                            });

                            // The first variant is selected by default, so the labels, images and
                            // selected index are filled without a tap.
                            if (i == 0) {
                                selectedColorIndex = i;
                                setSelectedColorData(objList);
                                setProductImages(i);
                            }

                            ll_Color_Container.addView(orderProductColorImage);
                        }

                        // Runs once after all variants are built, so the total includes restored
                        // cart quantities.
                        itemAndAmountCalculation();
                    }
                } else {
                    // Only the first entry of Errors is shown; with no Errors array the reply is
                    // ignored.
                    JSONArray errArray = new JSONArray();
                    errArray = result.optJSONArray("Errors");
                    if (errArray != null) {
                        Utility.getInstance().ShowAlertDialog(this, errArray.optJSONObject(0).optString("ErrorMsg"));
                    }

                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Fills the labels from one variant. If a step throws, for example on a badly formed
     * promotional pair, the labels set before it keep their new text and the rest keep their old
     * text.
     */
    private void setSelectedColorData(OrderItemData objItem) {
        try {
            tv_Mrp.setText(Utility.getInstance().rupeeFormatOrder(objItem.getMrp()));
            tv_Dlp.setText(Utility.getInstance().rupeeFormatOrder(objItem.getDlp()));
            tv_Discount.setText(objItem.getDiscount() + " %");
            tv_Cartoon_Qty.setText(objItem.getCartoonQty() + " " + objItem.getUnitnm());
            tv_Outer_Qty.setText(objItem.getBoxQty() + " " + objItem.getUnitnm());
            tv_Entered_Qty.setText(objItem.getItemQty() + "");
            tv_Color_Name.setText("Color : " + objItem.getColorName());

            // "0-0" means no promotion. Otherwise the value is comma-separated "quantity-percent"
            // pairs. For example "10-5,50-8" with unit pcs shows "5.0% (10.0 pcs), 8.0% (50.0
            // pcs)": both parts are parsed as Double, and ", " goes between entries but not after
            // the last.
            if (objItem.getPromotionaldiscount().equalsIgnoreCase("0-0")) {
                tv_Promo_Discount.setText("0% (0 " + objItem.getUnitnm() + ")");
            } else {
                String str = objItem.getPromotionaldiscount();
                String[] arrData = str.split(",");
                ArrayList<Double> arrRange = new ArrayList<>();
                ArrayList<Double> arrDisc = new ArrayList<>();
                String strDisc = "";
                for (int a = 0; a < arrData.length; a++) {
                    String[] _range = arrData[a].split("-");
                    arrRange.add(Double.valueOf(_range[0]));
                    arrDisc.add(Double.valueOf(_range[1]));
                }
                for (int a = 0; a < arrDisc.size(); a++) {
                    strDisc += arrDisc.get(a) + "% (" + arrRange.get(a) + " " + objItem.getUnitnm() + ")" + ((arrDisc.size() > 1 && a <= arrDisc.size() - 2) ? ", " : "");
                }
                tv_Promo_Discount.setText(strDisc);
            }

        } catch (Exception ex) {
            Log.d("TAG", "setSelectedColorData: " + ex.toString());

        }
    }

    @Override
    public void errorResponse(String result, String response) {

    }

    @Override
    public void onClick(View view) {
        if (view == tv_Entered_Qty) {
            // Turned off until the dialog is dismissed so a second tap cannot open another dialog.
            tv_Entered_Qty.setClickable(false);
            final ChangeQtyDialog changeQtyDialog = new ChangeQtyDialog(this);
            changeQtyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    tv_Entered_Qty.setClickable(true);
                    // A cancelled dialog leaves both the label and the variant unchanged.
                    // Otherwise the variant is repriced and the footer total is recomputed.
                    if (!changeQtyDialog.isCancelledClicked()) {
                        tv_Entered_Qty.setText("" + changeQtyDialog.getChangedQty());
                        if (selectedColorIndex != -1) {
                            arrList.get(selectedColorIndex).setItemQty(changeQtyDialog.getChangedQty());
                            CalculateItemPrice(arrList.get(selectedColorIndex));
                            itemAndAmountCalculation();
                        }
                    }
                }
            });
            changeQtyDialog.show();
        } else if (view == rlCartProductDetails) {
            Intent intent = new Intent(this, OrderCartActivity.class);
            startActivity(intent);
            // Finishes this screen, so going back from the cart does not return here.
            CatalogueProductDetailActivity.this.finish();
        } else if (view == tv_Add_To_Cart) {
            // Nothing is done before the reply has built arrList.
            if (arrList == null) return;
            // The cart is read again rather than taken from the field, so changes saved since
            // onCreate are kept.
            ArrayList<OrderItemData> arrCartList = Utility.getInstance().getOrderCartItemList(CatalogueProductDetailActivity.this);
            if (arrCartList == null) {
                arrCartList = new ArrayList<>();
            }
            ArrayList<OrderItemData> arrTempItemList = new ArrayList<>();

            // A variant with quantity above 0 and a DLP amount above 3 replaces the cart entry
            // with the same item id. If no cart entry has that id, it is queued to be appended. A
            // variant with quantity 0 or less has every cart entry with its id removed. A variant
            // with a positive quantity but a DLP amount of 3 or less leaves the cart unchanged.
            for (int a = 0; a < arrList.size(); a++) {
                if (arrList.get(a).getItemQty() > 0) {
                    if (arrList.get(a).getDLPAmount() > 3) {
                        if (arrCartList.size() > 0) {
                            for (int b = 0; b < arrCartList.size(); b++) {
                                if (arrCartList.get(b).getItemid().equalsIgnoreCase(arrList.get(a).getItemid())) {
                                    arrCartList.set(b, arrList.get(a));
                                    break;
                                } else if (b == arrCartList.size() - 1) {
                                    int foundFlag = -1;
                                    for (int c = 0; c < arrTempItemList.size(); c++) {
                                        if (arrTempItemList.get(c).getItemid().equalsIgnoreCase(arrList.get(a).getItemid())) {
                                            foundFlag = c;
                                            break;
                                        }
                                    }

                                    // Reached only when no cart entry matched. arrTempItemList is
                                    // checked first so a variant is queued at most once.
                                    if (foundFlag < 0) {
                                        arrTempItemList.add(arrList.get(a));
                                    }
                                }

                            }
                        } else {
                            arrTempItemList.add(arrList.get(a));
                        }
                    }
                } else {
                    for (int b = 0; b < arrCartList.size(); b++) {
                        if (arrCartList.get(b).getItemid().equalsIgnoreCase(arrList.get(a).getItemid())) {
                            arrCartList.remove(b);
                            // Steps back after a removal so the entry that moved into this index
                            // is checked too.
                            b--;
                        }
                    }
                }
            }

            // New variants are appended after the whole pass, so the inner loops above never see
            // them.
            arrCartList.addAll(arrTempItemList);
            Utility.getInstance().saveOrderCartItemList(CatalogueProductDetailActivity.this, arrCartList);

            // The toast and the count refresh happen only when new variants were appended.
            // Replacements and removals are saved without updating the badge.
            if (arrTempItemList.size() > 0) {
                Toast.makeText(CatalogueProductDetailActivity.this, "Item/s added in Cart", Toast.LENGTH_SHORT).show();
                arrCartList = Utility.getInstance().getOrderCartItemList(CatalogueProductDetailActivity.this);
                tv_Order_Product_Cart_Count.setText((arrCartList == null) ? "0" : arrCartList.size() + "");
            }
        }
    }

    /**
     * Computes the variant's line amounts from MRP, DLP, discount, promotion and tax. For example,
     * DLP 100, MRP 120, discount 10, quantity 5, promotion 5 and tax 18 give MRP amount 600 and
     * DLP amount 500. The discount is 50 and the promotion is 5% of 450, which is 22.5. The
     * pre-tax amount is 427.5, GST is 76.95 and the total with tax is 504.45. The numeric fields
     * must parse as doubles, or the method throws.
     */
    public void CalculateItemPrice(OrderItemData selectedItem) {

        Double mrp = Double.parseDouble(selectedItem.getMrp());
        Double dlp = Double.parseDouble(selectedItem.getDlp());
        Double discountPercent = Double.parseDouble(selectedItem.getDiscount());
        int qty = selectedItem.getItemQty();

        Double appliedPromDiscount = 0.0;
        if (!selectedItem.getPromotionaldiscount().trim().equalsIgnoreCase("0-0")) {
            ArrayList<RangeData> arrRange = new ArrayList<>();

            // With quantity 0 no tier is parsed and the promotion stays 0.
            if (qty > 0) {
                Log.d("", "calculateItemAmount:1 " + selectedItem.getPromotionaldiscount());
                String[] sPromData = selectedItem.getPromotionaldiscount().split(",");
                Log.d("", "calculateItemAmount:2 " + sPromData.length);

                for (int a = 0; a < sPromData.length; a++) {

                    String[] rangeData = sPromData[a].split("-");
                    arrRange.add(new RangeData(Integer.parseInt(rangeData[0]), Double.valueOf(rangeData[1])));
                }
                // Tiers are ordered by Utility.CustomComparator. The loop below applies the first
                // tier, in that order, whose quantity threshold the ordered quantity reaches.
                Collections.sort(arrRange, new Utility.CustomComparator());

                Log.d("", "Rangedata size : " + arrRange.size());

                for (int a = 0; a < arrRange.size(); a++) {

                    if (qty >= arrRange.get(a).getRange()) {
                        appliedPromDiscount = arrRange.get(a).getDiscount();
                        Log.d("", "\nsorted data " + arrRange.get(a).getRange());
                        Log.d("", "sorted data " + arrRange.get(a).getDiscount());
                        break;
                    }
                }
            }
        }

        Double taxPercent = Double.parseDouble(selectedItem.getTaxpercent());

        Double MRPAmount = mrp * qty;
        Double DLPAmount = dlp * qty;

        Double DiscountAmount = Double.valueOf(0);

        if (discountPercent > 0) {
            DiscountAmount = (DLPAmount * discountPercent) / 100;
        }

        Double PromDiscountAmount = Double.valueOf(0);
        if (appliedPromDiscount > 0) {
            // The promotion applies to the amount left after the regular discount, not to the full
            // DLP amount.
            PromDiscountAmount = ((DLPAmount - DiscountAmount) * (appliedPromDiscount / 100));
        }

        Double WOTaxAmount = (DLPAmount - DiscountAmount) - PromDiscountAmount;
        Double GSTAmount = WOTaxAmount * taxPercent / 100;
        Double WithTaxAmount = WOTaxAmount + GSTAmount;

        // All results are stored on the item itself; the footer total and the cart merge read them
        // from there.
        selectedItem.setAppliedPromDiscount(appliedPromDiscount);
        selectedItem.setMRPAmount(MRPAmount);
        selectedItem.setDLPAmount(DLPAmount);
        selectedItem.setDiscountAmount(DiscountAmount);
        selectedItem.setPromDiscountAmount(PromDiscountAmount);
        selectedItem.setWOTaxAmount(WOTaxAmount);
        selectedItem.setGSTAmount(GSTAmount);
        selectedItem.setWithTaxAmount(WithTaxAmount);

    }

    /**
     * Adds up the quantities and pre-tax amounts of variants with quantity above 0, then writes
     * the footer, for example "7 ITEMS | " followed by the formatted sum. arrList must not be
     * null.
     */
    private void itemAndAmountCalculation() {
        Double total = Double.valueOf(0);
        int totalQty = 0;
        for (int a = 0; a < arrList.size(); a++) {
            if (arrList.get(a).getItemQty() > 0) {
                totalQty += arrList.get(a).getItemQty();
                total += arrList.get(a).getWOTaxAmount();
            }
        }

        tv_Total.setText(totalQty + " ITEMS | " + Utility.getInstance().rupeeFormatOrder(String.valueOf(total)));
    }

    /**
     * Rebuilds the pager dots and marks selectedPage, which must be below dotsCount. Callers pass
     * either 0 or a pager position within the image list.
     */
    public void addSliderDots(int selectedPage, int dotsCount) {

        ImageView[] dots = new ImageView[dotsCount];
        // Old dots are removed first, so each call leaves exactly dotsCount dots.
        ll_Order_Catalogue_Product_Dots.removeAllViews();
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(CatalogueProductDetailActivity.this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(CatalogueProductDetailActivity.this, R.drawable.default_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(4, 0, 4, 0);

            ll_Order_Catalogue_Product_Dots.addView(dots[i], params);
        }

        dots[selectedPage].setImageDrawable(ContextCompat.getDrawable(CatalogueProductDetailActivity.this, R.drawable.selected_dot));
    }
}
