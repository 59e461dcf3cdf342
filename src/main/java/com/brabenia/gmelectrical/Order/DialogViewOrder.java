/*
 * Shows one order's items in a full-width dialog, together with a tax table that groups taxable
 * amount, quantity and tax by GST rate (5, 12, 18 and 28) and adds a grand-total row. The
 * constructor only stores the context and the JSON text; everything else happens in onCreate.
 * onCreate sizes the window, binds the views and parses each array element into an OrderItemData
 * while adding it to the per-rate and overall sums. It then writes the sums through
 * Utility.rupeeFormatOrder, hides the rate rows that have no quantity and hands the item list to
 * AdapterViewOrder. Any exception during parsing is logged, and the dialog then stays open with
 * only the layout's own contents.
 */
package com.brabenia.gmelectrical.Order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Order.Adapter.AdapterViewOrder;
import com.brabenia.gmelectrical.Order.model.OrderItemData;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DialogViewOrder extends Dialog {

    private final Context mContext;
    /**
     * Parsed only in onCreate, so it must be a JSON array of objects using keys such as GSTPer,
     * WithoutTaxAmt, GSTAmt and Qty.
     */
    private final String strJsonArray;

    RecyclerView rv_Dialog_View_Order_List;
    private ImageView imv_Dialog_Complaint_Close;
    AdapterViewOrder adapterViewOrder;
    private TextView tvRowOneTaxableAmt, tvRowOneQty, tvRowOneTotalTax, tvRowTwoTaxableAmt, tvRowTwoQty, tvRowTwoTotalTax, tvRowThreeTaxableAmt,
            tvRowThreeQty, tvRowThreeTotalTax, tvRowFourTaxableAmt, tvRowFourQty, tvRowFourTotalTax, tvTotalTaxableAmt, tvTotalQty, tvTotalTax;
    LinearLayout llTaxStructure, llRowPercent28, llRowPercent18, llRowPercent12, llRowPercent5;

    public DialogViewOrder(Context context, String strJsonArray) {
        super(context);
        this.mContext = context;
        this.strJsonArray = strJsonArray;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The no-title feature is requested before setContentView because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_view_order);
        // A factor of 1 gives the full display width; the height then wraps the content.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 1);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        rv_Dialog_View_Order_List = findViewById(R.id.rv_Dialog_View_Order_List);
        imv_Dialog_Complaint_Close = findViewById(R.id.imv_Dialog_Complaint_Close);


        tvRowOneTaxableAmt = findViewById(R.id.tvRowOneTaxableAmt);
        tvRowOneQty = findViewById(R.id.tvRowOneQty);
        tvRowOneTotalTax = findViewById(R.id.tvRowOneTotalTax);
        tvRowTwoTaxableAmt = findViewById(R.id.tvRowTwoTaxableAmt);
        tvRowTwoQty = findViewById(R.id.tvRowTwoQty);
        tvRowTwoTotalTax = findViewById(R.id.tvRowTwoTotalTax);
        tvRowThreeTaxableAmt = findViewById(R.id.tvRowThreeTaxableAmt);
        tvRowThreeQty = findViewById(R.id.tvRowThreeQty);
        tvRowThreeTotalTax = findViewById(R.id.tvRowThreeTotalTax);
        tvRowFourTaxableAmt = findViewById(R.id.tvRowFourTaxableAmt);
        tvRowFourQty = findViewById(R.id.tvRowFourQty);
        tvRowFourTotalTax = findViewById(R.id.tvRowFourTotalTax);
        tvTotalTaxableAmt = findViewById(R.id.tvTotalTaxableAmt);
        tvTotalQty = findViewById(R.id.tvTotalQty);
        tvTotalTax = findViewById(R.id.tvTotalTax);
        llTaxStructure = findViewById(R.id.llTaxStructure);
        llRowPercent28 = findViewById(R.id.llRowPercent28);
        llRowPercent18 = findViewById(R.id.llRowPercent18);
        llRowPercent12 = findViewById(R.id.llRowPercent12);
        llRowPercent5 = findViewById(R.id.llRowPercent5);

        // Filled during parsing but handed to the adapter only after every total has been written.
        ArrayList<OrderItemData> arrOrderItemData = new ArrayList<>();

        imv_Dialog_Complaint_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        try {

            // All accumulators start at zero, so a rate with no items still shows a formatted zero
            // in its (hidden) row.
            Double doubleTotalTaxableAmt5 = 0.0;
            Double doubleTotalTaxableAmt12 = 0.0;
            Double doubleTotalTaxableAmt18 = 0.0;
            Double doubleTotalTaxableAmt28 = 0.0;
            Double doubleTotalTaxableAmt = 0.0;
            Double doubleTotalTax5 = 0.0;
            Double doubleTotalTax12 = 0.0;
            Double doubleTotalTax18 = 0.0;
            Double doubleTotalTax28 = 0.0;
            Double doubleTotalTax = 0.0;
            int intTotalQty5 = 0;
            int intTotalQty12 = 0;
            int intTotalQty18 = 0;
            int intTotalQty28 = 0;
            int intTotalQty = 0;
            Double doubleTotalWithTax = 0.0;

            // Malformed text throws here and jumps straight to the catch, so no totals and no list
            // are shown at all.
            JSONArray jsonArrayData = new JSONArray(strJsonArray);

            for (int intI = 0; intI < jsonArrayData.length(); intI++) {

                // A non-object element yields null here; the next optString call then throws, and
                // the catch skips the remaining items and all of the totals.
                JSONObject jsonObjectCartItem = jsonArrayData.optJSONObject(intI);
                OrderItemData orderItemData = new OrderItemData();
                orderItemData.setItemcode(jsonObjectCartItem.optString("ItemName"));
                orderItemData.setDiscount(jsonObjectCartItem.optString("DiscountPer"));
                orderItemData.setDlp(jsonObjectCartItem.optString("DLP"));
                orderItemData.setMrp(jsonObjectCartItem.optString("MRP"));
                orderItemData.setTaxpercent(jsonObjectCartItem.optString("GSTPer"));
                orderItemData.setPromotionaldiscount(jsonObjectCartItem.optString("PromotionalPer"));
                orderItemData.setCategoryId(jsonObjectCartItem.optString("CategoryId"));
                // optDouble returns NaN for a missing or non-numeric key, and that NaN then
                // spreads into every sum it is added to; optInt below returns 0 instead.
                orderItemData.setDiscountAmount(jsonObjectCartItem.optDouble("DiscountAmt"));
                orderItemData.setDLPAmount(jsonObjectCartItem.optDouble("DLPAmt"));
                orderItemData.setWOTaxAmount(jsonObjectCartItem.optDouble("WithoutTaxAmt"));
                orderItemData.setMRPAmount(jsonObjectCartItem.optDouble("MRPAmt"));
                orderItemData.setPromDiscountAmount(jsonObjectCartItem.optDouble("PromotionalAmt"));
                orderItemData.setGSTAmount(jsonObjectCartItem.optDouble("GSTAmt"));
                orderItemData.setWithTaxAmount(jsonObjectCartItem.optDouble("WithTaxAmount"));
                orderItemData.setItemQty(jsonObjectCartItem.optInt("Qty"));

                arrOrderItemData.add(orderItemData);

                // The rate is compared as trimmed text, so "5" matches but "5.0" matches no row.
                // An item like that still counts in the grand totals below, so the four rows may
                // not add up to the total row.
                if (orderItemData.getTaxpercent().trim().equalsIgnoreCase("5")) {
                    doubleTotalTaxableAmt5 += orderItemData.getWOTaxAmount();
                    intTotalQty5 += orderItemData.getItemQty();
                    doubleTotalTax5 += orderItemData.getGSTAmount();

                } else if (orderItemData.getTaxpercent().trim().equalsIgnoreCase("12")) {
                    doubleTotalTaxableAmt12 += orderItemData.getWOTaxAmount();
                    intTotalQty12 += orderItemData.getItemQty();
                    doubleTotalTax12 += orderItemData.getGSTAmount();

                } else if (orderItemData.getTaxpercent().trim().equalsIgnoreCase("18")) {
                    doubleTotalTaxableAmt18 += orderItemData.getWOTaxAmount();
                    intTotalQty18 += orderItemData.getItemQty();
                    doubleTotalTax18 += orderItemData.getGSTAmount();

                } else if (orderItemData.getTaxpercent().trim().equalsIgnoreCase("28")) {
                    doubleTotalTaxableAmt28 += orderItemData.getWOTaxAmount();
                    intTotalQty28 += orderItemData.getItemQty();
                    doubleTotalTax28 += orderItemData.getGSTAmount();
                }

                // These totals take every item, whatever its rate. For example, items (18%, Qty 2,
                // WithoutTaxAmt 100, GSTAmt 18) and (5%, Qty 1, 40, 2) give a total taxable amount
                // of 140, a quantity of 3 and tax of 20.
                doubleTotalTaxableAmt += orderItemData.getWOTaxAmount();
                intTotalQty += orderItemData.getItemQty();
                doubleTotalTax += orderItemData.getGSTAmount();
                doubleTotalWithTax += orderItemData.getWithTaxAmount();

            }

            // Each sum is turned into text with String.valueOf before formatting, so 1234.5 is
            // passed as "1234.5"; str5 is reused for every cell.
            String str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTaxableAmt5));
            tvRowOneTaxableAmt.setText(str5);
            tvRowOneQty.setText(String.valueOf(intTotalQty5));
            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTax5));
            tvRowOneTotalTax.setText(str5);

            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTaxableAmt12));
            tvRowTwoTaxableAmt.setText(str5);
            tvRowTwoQty.setText(String.valueOf(intTotalQty12));
            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTax12));
            tvRowTwoTotalTax.setText(str5);

            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTaxableAmt18));
            tvRowThreeTaxableAmt.setText(str5);
            tvRowThreeQty.setText(String.valueOf(intTotalQty18));
            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTax18));
            tvRowThreeTotalTax.setText(str5);

            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTaxableAmt28));
            tvRowFourTaxableAmt.setText(str5);
            tvRowFourQty.setText(String.valueOf(intTotalQty28));
            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTax28));
            tvRowFourTotalTax.setText(str5);

            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTaxableAmt));
            tvTotalTaxableAmt.setText(str5);
            tvTotalQty.setText(String.valueOf(intTotalQty));
            str5 = Utility.getInstance().rupeeFormatOrder(String.valueOf(doubleTotalTax));
            tvTotalTax.setText(str5);

            // Every rate row is hidden first and then shown only when its quantity is positive. An
            // order with only 18% items therefore shows just that row, and a rate that has an
            // amount but zero quantity stays hidden.
            llRowPercent5.setVisibility(View.GONE);
            llRowPercent12.setVisibility(View.GONE);
            llRowPercent18.setVisibility(View.GONE);
            llRowPercent28.setVisibility(View.GONE);

            if (intTotalQty5 > 0)
                llRowPercent5.setVisibility(View.VISIBLE);
            if (intTotalQty12 > 0)
                llRowPercent12.setVisibility(View.VISIBLE);
            if (intTotalQty18 > 0)
                llRowPercent18.setVisibility(View.VISIBLE);
            if (intTotalQty28 > 0)
                llRowPercent28.setVisibility(View.VISIBLE);

            // The adapter is attached last, so a failure anywhere above leaves the list empty.
            adapterViewOrder = new AdapterViewOrder(getContext(), arrOrderItemData);
            rv_Dialog_View_Order_List.setAdapter(adapterViewOrder);

        } catch (Exception e) {
            Log.e("DialogViewOrder", "Unable to show order items", e);
        }
    }
}
