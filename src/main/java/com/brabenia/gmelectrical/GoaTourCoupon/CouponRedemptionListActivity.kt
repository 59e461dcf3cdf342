/*
 * Shows the signed-in user's coupon totals and a product list, lets them choose quantities within
 * their coupon balance, and posts the choice for redemption. onCreate binds the views and starts
 * the list request. Both requests come back through volleyResponse, which tells them apart by
 * their tag string. A successful list reply fills arrCouponsList, the summary labels and the
 * adapter. Plus and minus taps on a row go through updateQty, which changes that item's quantity
 * and the shared selectedQty against availabaleQty. Submit asks for confirmation, gathers the rows
 * with a quantity above zero and sends them through apiRedeemCoupons.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.GoaTourCoupon.Model.GoaCouponListData
import com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder.GoaCouponRedemptionViewHolder
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CouponRedemptionListActivity : AppCompatActivity(), VolleyResponse, View.OnClickListener {

    /**
     * These endpoint paths go to VConnectivity together with a tag string, and volleyResponse
     * matches that tag to know which request a reply belongs to.
     */
    private val urlGetCouponsPointsList = "airwirelaunch/v1.0/get-dealer-retailer-coupon-redemption-list"
    private val urlRedeemCoupons = "airwirelaunch/v1.0/dealer-retailer-coupon-redemption"

    private var rv_Goa_Coupon_Redemption_Coupons: RecyclerView? = null
    private var tv_Goa_Coupon_Redemption_Coupons_Received: TextView? = null
    private var tv_Goa_Coupon_Redemption_Coupons_Balance: TextView? = null
    private var tv_Goa_Coupon_Redemption_Coupons_Redeemed: TextView? = null
    private var tv_Goa_Coupon_Redemption_Coupons_Available: TextView? = null
    private var tv_Goa_Coupon_Redemption_Coupons_Used: TextView? = null
    private var ll_Goa_Coupon_Redemption_Coupons_Used_Container: LinearLayout? = null
    private var ll_Goa_Coupon_Redemption_Coupons_Total_Used_Container: LinearLayout? = null
    private var btn_Goa_Coupon_Redemption_Submit: MaterialButton? = null

    /**
     * Assigned only in the successful list branch of volleyResponse; updateQty reads it and is
     * reached only from this adapter's row buttons.
     */
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<GoaCouponListData>
    /**
     * Written only for user category 1: set to the product IDs of the last row added to, and
     * cleared when the selection drops back to zero or minus is tapped at zero.
     */
    private var preDealerId = ""
    /**
     * Running coupon cost of the current selection, the sum of requiredCoupons for each unit added
     * minus each unit removed in updateQty.
     */
    private var selectedQty = 0
    /**
     * Upper bound for selectedQty, taken from the first list item as totalCouponQty minus
     * couponsConvertToCode.
     */
    private var availabaleQty = 0
    /**
     * onClick walks this list to build the redemption payload, so it must hold the quantities the
     * user set.
     */
    private var arrCouponsList = arrayListOf<GoaCouponListData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_redemption_list)

        findViewById<TextView>(R.id.tv_Common_Header_Black).text = "Coupon Redemption"
        findViewById<RelativeLayout>(R.id.rl_Header_Back).setOnClickListener { finish() }

        rv_Goa_Coupon_Redemption_Coupons = findViewById(R.id.rv_Goa_Coupon_Redemption_Coupons)
        tv_Goa_Coupon_Redemption_Coupons_Balance = findViewById(R.id.tv_Goa_Coupon_Redemption_Coupons_Balance)
        tv_Goa_Coupon_Redemption_Coupons_Redeemed = findViewById(R.id.tv_Goa_Coupon_Redemption_Coupons_Redeemed)
        tv_Goa_Coupon_Redemption_Coupons_Received = findViewById(R.id.tv_Goa_Coupon_Redemption_Coupons_Received)
        tv_Goa_Coupon_Redemption_Coupons_Used = findViewById(R.id.tv_Goa_Coupon_Redemption_Coupons_Used)
        tv_Goa_Coupon_Redemption_Coupons_Available = findViewById(R.id.tv_Goa_Coupon_Redemption_Coupons_Available)
        ll_Goa_Coupon_Redemption_Coupons_Used_Container = findViewById(R.id.ll_Goa_Coupon_Redemption_Coupons_Used_Container)
        ll_Goa_Coupon_Redemption_Coupons_Total_Used_Container = findViewById(R.id.ll_Goa_Coupon_Redemption_Coupons_Total_Used_Container)

        btn_Goa_Coupon_Redemption_Submit = findViewById(R.id.btn_Goa_Coupon_Redemption_Submit)
        // The activity is the click listener, and onClick acts only when the click comes from this
        // button.
        btn_Goa_Coupon_Redemption_Submit?.setOnClickListener(this)

        // The summary, the button and the list stay unfilled until volleyResponse handles this
        // reply.
        apiGoaCouponList()
    }

    private fun apiGoaCouponList() {

        val inputObj = JSONObject()
        try {
            // A JSONException is only printed, so the request is still sent with whatever fields
            // were added before the failure.
            inputObj.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            inputObj.put("DeviceId", Utility.getInstance().getDeviceId(applicationContext))
            inputObj.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            inputObj.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            inputObj.put("OrganizationId",1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // This tag must match, ignoring case, the string volleyResponse compares against, or the
        // reply is dropped.
        VConnectivity.getInstance().postVolleyDataJsonObject(
            applicationContext,
            urlGetCouponsPointsList,
            "get Goa Coupon List",
            inputObj,
            this
        )
    }

    /**
     * arrInput comes from onClick and holds one object for each selected product.
     */
    private fun apiRedeemCoupons(arrInput: JSONArray) {

        val inputObj = JSONObject()
        try {
            // TotalCouponQty is read from the Received label, so it is the first item's
            // totalCouponQty as shown. UsedCoupons is selectedQty sent as a string.
            inputObj.put("TotalCouponQty", tv_Goa_Coupon_Redemption_Coupons_Received?.text)
            inputObj.put("UsedCoupons", "" + selectedQty)
            // The product array is sent as its string form, not as a nested JSON array.
            inputObj.put("ProductDetails", "" + arrInput.toString())
            inputObj.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            inputObj.put("DeviceId", Utility.getInstance().getDeviceId(applicationContext))
            inputObj.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            inputObj.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            inputObj.put("OrganizationId",1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(
            applicationContext,
            urlRedeemCoupons,
            "Redeem Goa Coupon",
            inputObj,
            this
        )
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        if (responseCode.equals("Redeem Goa Coupon", ignoreCase = true)) {
            // Success means a status code of 200 in the body. The dialog shows the first Data
            // entry's StatusMessage, and tapping it closes the screen.
            if (response != null && response.optInt("StatusCode") == 200) {
                val jsonArr = response.optJSONArray("Data")
                Utility.getInstance().ShowAlertDialogWithClick(this, jsonArr.optJSONObject(0).optString("StatusMessage")) { _, _ ->
                    finish()
                }
            } else {
                var jsonArr = JSONArray()
                // A null or non-200 reply falls back to the first Errors entry's ErrorMsg, or to a
                // generic text when that entry is absent.
                jsonArr = response?.optJSONArray("Errors") ?: JSONArray()
                val errMsg = jsonArr.optJSONObject(0)?.optString("ErrorMsg") ?: "Something went wrong"
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
            }
        } else if (responseCode.equals("get Goa Coupon List", ignoreCase = true)) {
            if (response != null && response.optInt("StatusCode") == 200) {
                val jsonArrData = response.optJSONArray("Data")
                Log.d("TAG", "volleyResponse: " + jsonArrData?.length())

                val gson = Gson()

                // A new list on each successful reply, so reloading does not add rows twice.
                arrCouponsList = arrayListOf<GoaCouponListData>()

                // Each Data entry is turned back into a string and parsed by Gson into
                // GoaCouponListData.
                for (i in 0 until jsonArrData!!.length()) {
                    val goaCouponList: GoaCouponListData =
                        gson.fromJson(jsonArrData?.optJSONObject(i).toString(), GoaCouponListData::class.java)
                    arrCouponsList?.add(goaCouponList)
                }

                // All summary values come from the first item. For example, totalCouponQty 50 and
                // couponsConvertToCode 20 show Received 50, Redeemed 20 and Balance 30, and set
                // availabaleQty to 30.
                tv_Goa_Coupon_Redemption_Coupons_Received?.text = "" + arrCouponsList.get(0).totalCouponQty
                tv_Goa_Coupon_Redemption_Coupons_Redeemed?.text = "" + arrCouponsList.get(0).couponsConvertToCode
                tv_Goa_Coupon_Redemption_Coupons_Balance?.text = ""+ (arrCouponsList.get(0).totalCouponQty?.minus(arrCouponsList.get(0).couponsConvertToCode!!))

                availabaleQty = arrCouponsList.get(0).totalCouponQty?.minus(arrCouponsList.get(0).couponsConvertToCode!!)!!
                // A missing isShowSubmitBtn counts as false and hides the button.
                if (arrCouponsList.get(0).isShowSubmitBtn ?: false) {
                    btn_Goa_Coupon_Redemption_Submit?.visibility = View.VISIBLE
                } else {
                    btn_Goa_Coupon_Redemption_Submit?.visibility = View.GONE
                }

                // There is one view type, so every row inflates goa_coupons_list_row.
                mAdapter = object : BaseGenericRecyclerViewAdapter<GoaCouponListData>(arrCouponsList) {
                    override fun getViewType(position: Int): Int {
                        return 0
                    }

                    override fun setViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(R.layout.goa_coupons_list_row, parent, false)
                        return GoaCouponRedemptionViewHolder(view)
                    }

                    override fun onBindData(holder: ViewHolder, objData: GoaCouponListData?) {
                        val vh = holder as GoaCouponRedemptionViewHolder
                        vh.tv_Goa_Coupon_row_Product?.text = objData?.productName
                        vh.tv_Goa_Coupon_row_Color?.text = "Color : " + objData?.colorName
                        vh.tv_Goa_Coupon_row_Desc?.text = "Description : " + objData?.fullDescription
                        vh.tv_Goa_Coupon_row_Points_Per_Unit?.text = "" + objData?.requiredCoupons
                        vh.tv_Goa_Coupon_row_Qty?.text = "" + objData?.quantity
                        // The row total is requiredCoupons times quantity, for example 5 × 3 = 15.
                        // It reads "null" when the item or its requiredCoupons is null.
                        vh.tv_Goa_Coupon_row_Total_Per_Unit?.text  = "" + if (objData == null || objData.requiredCoupons == null) null else objData.requiredCoupons?.times(
                            objData.quantity!!
                        )
                        // Glide shows the placeholder while the picture loads and the error image
                        // if it fails.
                        Glide.with(this@CouponRedemptionListActivity).load(objData?.picturePath)
                            .placeholder(R.drawable.no_image_icon).error(R.drawable.no_image).into(vh.imv_Goa_Coupon_row_Product)

                        // updateQty is called only while quantity is above zero, so this button
                        // cannot push a row below zero.
                        vh.imv_Goa_Coupon_row_Minus.setOnClickListener {
                            if (objData?.quantity!! > 0) {
                                objData.quantity?.let { it1 ->
                                    updateQty(
                                        false, vh.adapterPosition, it1
                                    )
                                }
                            } else if (Utility.getInstance().getUsercat(this@CouponRedemptionListActivity) == 1) {
                                preDealerId = ""
                            }
                        }

                        // updateQty itself checks whether the selection still fits the balance
                        // before adding a unit.
                        vh.imv_Goa_Coupon_row_Plus.setOnClickListener {
                            if (objData != null) {
                                objData.quantity?.let { it1 ->
                                    updateQty(
                                        true,
                                        vh.adapterPosition, it1
                                    )
                                }
                            }
                        }
                    }
                }

                rv_Goa_Coupon_Redemption_Coupons?.adapter = mAdapter

            } else {
                // When the list fails to load, the totals, the used-coupon row and the submit
                // button are hidden, and the first error message is shown.
                ll_Goa_Coupon_Redemption_Coupons_Total_Used_Container?.visibility = View.GONE
                ll_Goa_Coupon_Redemption_Coupons_Used_Container?.visibility = View.GONE
                btn_Goa_Coupon_Redemption_Submit?.visibility = View.GONE
                var jsonArr = JSONArray()
                jsonArr = response?.optJSONArray("Errors")!!
                val errMsg = jsonArr.optJSONObject(0).optString("ErrorMsg")
                Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {
    }

    override fun onClick(v: View?) {
        if (v == btn_Goa_Coupon_Redemption_Submit) {
            // The payload is built only after the user confirms this dialog.
            Utility.getInstance().ShowAlertDialogWithClick(this, "Your selection is a one-time action and cannot be edited or deleted once confirmed.\n\nAny remaining points will be forfeited upon finalization.\n\nIf a credit note is applied, you can view its details on the GParivar app.\n\nLeft Menu -> Reports -> Credit/Debit Note") { _, _ ->
                val arrRedeemableCoupons = JSONArray()
                Log.d("TAG", "size: "+ arrCouponsList?.size)
                // Only rows with a quantity above zero are sent. TotalCouponUsed is quantity ×
                // requiredCoupons, for example 2 × 10 = 20.
                arrCouponsList?.forEach { it ->
                    if (it.quantity!! > 0) {
                        val objRedeemableCoupons = JSONObject()
                        objRedeemableCoupons.put("ProductIDs", it.productIDs)
                        objRedeemableCoupons.put("SelectedQuantity", it.quantity)
                        objRedeemableCoupons.put("CouponsPerQty", it.requiredCoupons)
                        objRedeemableCoupons.put("TotalCouponUsed", it.quantity?.times(it.requiredCoupons!!))
                        arrRedeemableCoupons.put(objRedeemableCoupons)
                    }
                }
                // Nothing is sent, and no message appears, when no row has a quantity.
                if (arrRedeemableCoupons.length() != 0) {
                    apiRedeemCoupons(arrRedeemableCoupons)
                }
            }
        }
    }

    /**
     * Changes the item at position in mAdapter.items by one unit and moves selectedQty by that
     * item's requiredCoupons. Only user categories 8 and 1 change anything, but the labels and
     * list refresh for every category. An add is refused when it would go over availabaleQty. For
     * example, with availabaleQty 30, selectedQty 20 and requiredCoupons 15, the total would be
     * 35, so "Not Enough Coupons" is shown and nothing changes.
     */
    fun updateQty(addQty: Boolean, position: Int, quantity: Int) {

        if (Utility.getInstance().getUsercat(this) == 8) {
            if (addQty) {
                mAdapter.items.getOrNull(position)?.let {
                    if ((selectedQty + it.requiredCoupons!!) <= availabaleQty) {
                        it.quantity = it.quantity?.plus(1)
                        selectedQty += it.requiredCoupons!!
                    } else {
                        Utility.getInstance().ShowAlertDialog(this, "Not Enough Coupons")
                    }
                }
            } else {
                // A remove has no balance check; the minus button's quantity test is what stops
                // quantities going negative.
                mAdapter.items.getOrNull(position)?.let {
                    it.quantity = it.quantity?.minus(1)
                    val subNum = it.requiredCoupons
                    selectedQty -= subNum!!
                }
            }
        }


        // This branch does the same as category 8, but also records preDealerId on each add and
        // clears it when selectedQty returns to zero.
        if (Utility.getInstance().getUsercat(this) == 1) {
            if (addQty) {
                mAdapter.items.getOrNull(position)?.let {
                    preDealerId = it.productIDs.toString()
                    if ((selectedQty + it.requiredCoupons!!) <= availabaleQty) {
                        it.quantity = it.quantity?.plus(1)
                        selectedQty += it.requiredCoupons!!
                    } else {
                        Utility.getInstance().ShowAlertDialog(this, "Not Enough Coupons")
                    }
                }
            } else {
                mAdapter.items.getOrNull(position)?.let {
                    it.quantity = it.quantity?.minus(1)
                    val subNum = it.requiredCoupons
                    selectedQty -= subNum!!

                    if (selectedQty == 0) {
                        preDealerId = ""
                    }
                }
            }
        }
        // Available is shown as availabaleQty minus selectedQty, for example 30 − 15 = 15.
        tv_Goa_Coupon_Redemption_Coupons_Used?.text = "" + selectedQty
        tv_Goa_Coupon_Redemption_Coupons_Available?.text = "" + (availabaleQty - selectedQty)

        // A full refresh redraws each row's quantity and total after the change.
        mAdapter.notifyDataSetChanged()
    }
}
