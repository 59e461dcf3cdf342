/*
 * Loads and shows the retailer's airwire coupon history. onCreate sets up the header, finds the
 * views, attaches a search listener and then posts the history request. volleyResponse matches the
 * request tag and parses the returned Data array into arrCouponsList. It fills the three summary
 * counts from the first record and builds the adapter. filterTransferList rebuilds the visible
 * rows from arrCouponsList on each search edit, so typing before the first successful response
 * changes nothing.
 */
package com.brabenia.gmelectrical.Schemes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.Schemes.Data.DealerRetailerAirwireTransferData
import com.brabenia.gmelectrical.Schemes.ViewHolder.AirwireDealerTransferViewHolder

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AirwireRetailerCouponHistoryActivity : AppCompatActivity(), VolleyResponse {

    private var et_Retailer_Airwire_Coupon_Search: EditText? = null
    private var rv_Retailer_Airwire_Coupon_List: RecyclerView? = null
    private var tv_Retailer_Airwire_Coupon_Received_Coupons: TextView? = null
    private var tv_Retailer_Airwire_Coupon_Revoked_Coupons: TextView? = null
    private var tv_Retailer_Airwire_Coupon_Total_Coupons: TextView? = null

    /**
     * Holds the full, unfiltered list from the last successful response and stays null until then;
     * filtering always reads from it, so earlier searches never shrink it.
     */
    private var arrCouponsList: ArrayList<DealerRetailerAirwireTransferData>? = null
    /**
     * Relative endpoint path handed to VConnectivity; the request tag string used to match the
     * reply is passed separately.
     */
    private val urlRetailerCouponrHistory = "airwirelaunch/v1.0/get-dealer-retailer-receive-coupon-list"
    /**
     * Assigned only inside a successful volleyResponse, which is why filterTransferList checks
     * isInitialized before touching it.
     */
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<DealerRetailerAirwireTransferData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_airwire_retailer_coupon_history)

        // Top Bar Back Click
        val tv_Header_Black = findViewById<TextView>(R.id.tv_Common_Header_Black)
        val rl_Header_Back = findViewById<RelativeLayout>(R.id.rl_Header_Back)
        tv_Header_Black.text = "Super Carnival Scheme"
        rl_Header_Back.setOnClickListener {
            finish()
        }

        // Elements
        et_Retailer_Airwire_Coupon_Search = findViewById<EditText>(R.id.et_Retailer_Airwire_Coupon_Search)
        rv_Retailer_Airwire_Coupon_List = findViewById<RecyclerView>(R.id.rv_Retailer_Airwire_Coupon_List)
        tv_Retailer_Airwire_Coupon_Received_Coupons = findViewById<TextView>(R.id.tv_Retailer_Airwire_Coupon_Received_Coupons)
        tv_Retailer_Airwire_Coupon_Revoked_Coupons = findViewById<TextView>(R.id.tv_Retailer_Airwire_Coupon_Revoked_Coupons)
        tv_Retailer_Airwire_Coupon_Total_Coupons = findViewById<TextView>(R.id.tv_Retailer_Airwire_Coupon_Total_Coupons)

        // search filter
        et_Retailer_Airwire_Coupon_Search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit and filters from the full list each time, so deleting
            // characters widens the results again instead of filtering already filtered rows.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s.toString()
                filterTransferList(searchText)
            }
        })

        // API Call
        apiGetRetailerCouponHistory()
    }

    /**
     * Builds the request body from the identity values stored through Utility, plus a fixed
     * OrganizationId of 1; a JSONException is only printed, and the request is still sent with
     * whatever fields were already put.
     */
    private fun apiGetRetailerCouponHistory() {
        val jsonParams = JSONObject()
        try {
            jsonParams.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            jsonParams.put("deviceid", Utility.getInstance().getDeviceId(applicationContext))
            jsonParams.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            jsonParams.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            jsonParams.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The tag "get Retailer Coupon History" must match the string compared in volleyResponse
        // exactly, apart from case; this activity receives the callback.
        VConnectivity.getInstance().postVolleyDataJsonObject(applicationContext, urlRetailerCouponrHistory, "get Retailer Coupon History", jsonParams, this)
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        // The comparison ignores case; replies carrying any other tag fall through with no effect.
        if (responseCode.equals("get Retailer Coupon History", true)) {
            // Success needs a non-null response and a StatusCode of 200; optInt returns 0 when the
            // key is missing, so such replies take the error branch.
            if (response != null && response.optInt("StatusCode") == 200) {
                val jsonArrData = response.optJSONArray("Data")
                Log.d("TAG", "volleyResponse: ${jsonArrData.length()}")
                val gson = Gson()
                val listType = object : TypeToken<List<DealerRetailerAirwireTransferData>>() {}.type
                // The TypeToken keeps the generic element type, so Gson maps each Data entry to a
                // DealerRetailerAirwireTransferData rather than to a raw map.
                arrCouponsList = gson.fromJson(jsonArrData.toString(), listType)

                // The summary comes only from the first record: for example receivedQty 50 and
                // revokedQty 12 show 50, 12 and a total of 38. With an empty list, the labels keep
                // their previous text.
                if (!arrCouponsList.isNullOrEmpty()) {
                tv_Retailer_Airwire_Coupon_Received_Coupons?.text = arrCouponsList!![0].receivedQty.toString()
                tv_Retailer_Airwire_Coupon_Revoked_Coupons?.text = arrCouponsList!![0].revokedQty.toString()
                tv_Retailer_Airwire_Coupon_Total_Coupons?.text = ((arrCouponsList!![0].receivedQty - arrCouponsList!![0].revokedQty).toString())
                }
                // A new adapter is created on every successful response and uses a single view
                // type, 0, for all rows.
                mAdapter = object : BaseGenericRecyclerViewAdapter<DealerRetailerAirwireTransferData>(arrCouponsList) {
                    override fun getViewType(position: Int): Int {
                        return 0
                    }

                    override fun setViewHolder(
                        parent: ViewGroup,
                        viewType: Int
                    ): RecyclerView.ViewHolder {
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(R.layout.airwire_dealer_transfer_history_row, parent, false)
                        return AirwireDealerTransferViewHolder(view)
                    }

                    override fun onBindData(
                        holder: RecyclerView.ViewHolder?,
                        item: DealerRetailerAirwireTransferData?
                    ) {
                        val holder1 = holder as AirwireDealerTransferViewHolder

                        holder1.tv_Airwire_Dealer_Transfer_Row_Quantity?.text = item!!.couponQuantity.toString()
                        holder1.tv_Airwire_Dealer_Transfer_Row_Retailer_Name?.text = item!!.dealerRetailerName
                        holder1.tv_Airwire_Dealer_Transfer_Row_Transfer_Date?.text = item!!.transactionDate
                        holder1.tv_Airwire_Dealer_Transfer_Row_Status?.text = item!!.transactionType
                        // The revoke button is hidden on every row because this screen only lists
                        // history.
                        holder1.btn_Airwire_Dealer_Transfer_Row_Revoke.visibility = View.GONE

                        // Any transactionType equal to "Received", ignoring case, gets the green
                        // bookmark, green status text and a "Received Date" label. Every other
                        // value, including null, gets the red bookmark and a "Revoked Date" label.
                        when {
                            item?.transactionType.equals("Received", true) -> {
                                if (applicationContext != null) {
                                    val color = ContextCompat.getColor(applicationContext, R.color.colorGreen)
                                    holder1.imv_Airwire_Dealer_Transfer_Row_Bookmark.setImageDrawable(ResourcesCompat.getDrawable(applicationContext.resources, R.drawable.ic_airwire_bookmark_green, null))
                                    holder1.tv_Airwire_Dealer_Transfer_Row_Status.setTextColor(color)
                                    holder1.tv_Airwire_Dealer_Transfer_Row_Transfer_Date_Header.text = "Received Date : "
                                }
                            }
                            else -> {
                                if (applicationContext != null) {
                                    val color = ContextCompat.getColor(applicationContext, R.color.colorRed)
                                    holder1.imv_Airwire_Dealer_Transfer_Row_Bookmark.setImageDrawable(ResourcesCompat.getDrawable(applicationContext.resources, R.drawable.ic_airwire_bookmark_red, null))
                                    holder1.tv_Airwire_Dealer_Transfer_Row_Status.setTextColor(color)
                                    holder1.tv_Airwire_Dealer_Transfer_Row_Transfer_Date_Header.text = "Revoked Date : "
                                }
                            }
                        }
                    }
                }
                rv_Retailer_Airwire_Coupon_List?.adapter = mAdapter
            } else {
                // Shows the ErrorMsg of the first entry in the Errors array in an alert dialog.
                val jsonArrErrors = JSONArray()
                val jsonObjError = response!!.optJSONArray("Errors") as JSONArray
                Utility.getInstance().ShowAlertDialog(this@AirwireRetailerCouponHistoryActivity, jsonObjError.optJSONObject(0).optString("ErrorMsg"))
            }
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {
    }

    // Filter function for search
    private fun filterTransferList(query: String) {
        // A fresh list is built on each call, so the adapter never shares a list with
        // arrCouponsList.
        val filteredList = ArrayList<DealerRetailerAirwireTransferData>()
        arrCouponsList?.forEach {
            // The match is a case-insensitive substring test on dealerName. An empty query matches
            // every record and restores the full list, while a null arrCouponsList leaves the
            // filtered list empty.
            if (it.dealerName.lowercase().contains(query.lowercase(Locale.getDefault()))) {
                filteredList.add(it)
            }
        }
        // The adapter only exists once the coupon list has been loaded
        if (::mAdapter.isInitialized) {
            // Replaces only the rows the adapter shows; arrCouponsList itself stays unchanged for
            // the next search.
            mAdapter.updateData(filteredList)
        }
    }
}
