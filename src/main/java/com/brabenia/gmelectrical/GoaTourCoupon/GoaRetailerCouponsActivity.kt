/*
 * Shows a retailer's coupon transfer history: received and revoked quantities, a total, and a
 * searchable list of transfers per dealer. onCreate binds the views, attaches a search watcher,
 * then posts a request through VConnectivity. The result comes back through volleyResponse, which
 * parses the "Data" array with Gson into arrCouponsList, fills the three summary counters from the
 * first entry, and builds the RecyclerView adapter. filterTransferList reads that full list and
 * pushes matches into the adapter, so it depends on a successful response having set both
 * arrCouponsList and mAdapter first.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.GoaTourCoupon.Model.DealerRetailerGoaTransferData
import com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder.GoaRetailerCouponViewHolder
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements VolleyResponse so that VConnectivity can hand the reply back to volleyResponse or
 * errorResponse, together with the tag string the request was sent with.
 */
class GoaRetailerCouponsActivity : AppCompatActivity(), VolleyResponse {

    /**
     * The view references stay null until onCreate looks them up, which is why later code reaches
     * them with safe calls.
     */
    private var et_Retailer_Goa_Coupon_Search: EditText? = null
    private var tv_Retailer_Goa_Coupon_Received_Coupons: TextView? = null
    private var tv_Retailer_Goa_Coupon_Revoked_Coupons: TextView? = null
    private var tv_Retailer_Goa_Coupon_Total_Coupons: TextView? = null
    private var rv_Retailer_Goa_Coupon_List: RecyclerView? = null

    /**
     * Full, unfiltered list from the last successful response. Each search filters from this list,
     * so typing "ab" and then deleting back to "a" widens the results again instead of narrowing
     * them further.
     */
    private var arrCouponsList: ArrayList<DealerRetailerGoaTransferData>? = null
    /**
     * Assigned only in the success branch of volleyResponse; until then any access would throw,
     * hence the isInitialized check in filterTransferList.
     */
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<DealerRetailerGoaTransferData>

    private val urlRetailerCouponrHistory: String =
        "coupontransfer/v1.0/get-retailer-receive-coupon-list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goa_retailer_coupons)

        val txt = findViewById<TextView>(R.id.tv_Common_Header_Black)
        val back = findViewById<RelativeLayout>(R.id.rl_Header_Back)
        txt.text = "Super Carnival Scheme"
        back.setOnClickListener { finish() }

        et_Retailer_Goa_Coupon_Search = findViewById(R.id.et_Retailer_Goa_Coupon_Search)
        rv_Retailer_Goa_Coupon_List = findViewById(R.id.rv_Retailer_Goa_Coupon_List)

        tv_Retailer_Goa_Coupon_Received_Coupons =
            findViewById(R.id.tv_Retailer_Goa_Coupon_Received_Coupons)
        tv_Retailer_Goa_Coupon_Revoked_Coupons =
            findViewById(R.id.tv_Retailer_Goa_Coupon_Revoked_Coupons)
        tv_Retailer_Goa_Coupon_Total_Coupons =
            findViewById(R.id.tv_Retailer_Goa_Coupon_Total_Coupons)

        // Only afterTextChanged acts, on every edit, passing the whole current text rather than
        // the changed part.
        et_Retailer_Goa_Coupon_Search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                filterTransferList(s.toString())
            }
        })

        // Sent on every onCreate, so a recreated activity fetches the list again.
        apiGetRetailerCouponHistory()
    }

    /**
     * Builds the request body from user values stored through Utility, with OrganizationId fixed
     * at 1. A JSONException is only printed, so the request is still sent with whatever keys were
     * already put.
     */
    private fun apiGetRetailerCouponHistory() {
        val param = JSONObject()

        try {
            param.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            param.put("deviceid", Utility.getInstance().getDeviceId(applicationContext))
            param.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            param.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            param.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // This tag string must match the one checked in volleyResponse (ignoring case); otherwise
        // the reply is silently ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(applicationContext,
            urlRetailerCouponrHistory, "get Retailer Coupon History", param, this@GoaRetailerCouponsActivity)
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        // Replies carrying any other tag fall through with no effect.
        if (responseCode.equals("get Retailer Coupon History", true)) {

            // optInt returns 0 when StatusCode is absent, so a reply without it takes the error
            // branch.
            if (response != null && response.optInt("StatusCode") == 200) {
                val arrCoupons = response.optJSONArray("Data")
                Log.d("TAG", "volleyResponse: ${arrCoupons.length()}")
                val typeToken = object : TypeToken<List<DealerRetailerGoaTransferData>>() {}
                val gson = Gson()
                // Replaces the previous list entirely; the current search text is not reapplied to
                // the new data.
                arrCouponsList =
                    gson.fromJson(arrCoupons.toString(), typeToken.type)

                // The counters come from the first entry only: receivedQty 10 and revokedQty 3
                // show 10, 3 and a total of 7. When the list is empty, the counters keep their
                // earlier text.
                if (!arrCouponsList.isNullOrEmpty()) {
                    tv_Retailer_Goa_Coupon_Received_Coupons?.setText(arrCouponsList!![0].receivedQty.toString())
                    tv_Retailer_Goa_Coupon_Revoked_Coupons?.setText(arrCouponsList!![0].revokedQty.toString())
                    tv_Retailer_Goa_Coupon_Total_Coupons?.setText((arrCouponsList!![0].receivedQty - arrCouponsList!![0].revokedQty).toString())
                }

                // A new adapter is built on each successful reply over the full list. It uses a
                // single view type, 0, so every row inflates the same layout.
                mAdapter = object :
                    BaseGenericRecyclerViewAdapter<DealerRetailerGoaTransferData>(arrCouponsList) {
                    override fun getViewType(position: Int): Int = 0

                    override fun setViewHolder(
                        parent: ViewGroup?,
                        viewType: Int
                    ): RecyclerView.ViewHolder {
                        val view = LayoutInflater.from(applicationContext)
                            .inflate(R.layout.goa_retailer_goa_coupons_row, parent, false)
                        return GoaRetailerCouponViewHolder(view)
                    }

                    override fun onBindData(
                        holder: RecyclerView.ViewHolder?,
                        data: DealerRetailerGoaTransferData?
                    ) {
                        // The cast holds because setViewHolder only ever creates
                        // GoaRetailerCouponViewHolder.
                        val itemHolder = holder as GoaRetailerCouponViewHolder
                        itemHolder.tv_Goa_Retailer_Coupon_Row_Dealer_Name?.text =
                            data!!.dealerName.toString()
                        itemHolder.tv_Goa_Retailer_Coupon_Row_Qty?.text =
                            data!!.couponQuantity.toString()
                        itemHolder.tv_Goa_Retailer_Coupon_Row_Transfer_Date?.text =
                            data!!.transactionDate
                        itemHolder.tv_Goa_Retailer_Coupon_Row_Status?.text =
                            data!!.transactionType

                        // The comparison ignores case, so "received" also counts. Any other value,
                        // including null, gives the red styling and the "Revoked Date" label.
                        if (data?.transactionType.equals("Received", true)) {
                            itemHolder.view_Goa_Retailer_Coupon_bg1.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.colorGreen
                                )
                            )
                            itemHolder.view_Goa_Retailer_Coupon_bg2.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.colorGreen
                                )
                            )
                            itemHolder.tv_Goa_Retailer_Coupon_Row_Status.setTextColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.colorGreen
                                )
                            )
                            itemHolder.tv_Goa_Retailer_Coupon_Row_Transfer_Date_Header.text =
                                "Received Date : "
                        } else {
                            itemHolder.view_Goa_Retailer_Coupon_bg1.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.colorRed
                                )
                            )
                            itemHolder.view_Goa_Retailer_Coupon_bg2.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.colorRed
                                )
                            )
                            itemHolder.tv_Goa_Retailer_Coupon_Row_Status.setTextColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.colorRed
                                )
                            )
                            itemHolder.tv_Goa_Retailer_Coupon_Row_Transfer_Date_Header.text =
                                "Revoked Date : "
                        }
                    }
                }

                // Attaching the adapter replaces whatever list, filtered or not, was showing
                // before.
                rv_Retailer_Goa_Coupon_List?.adapter = mAdapter

            } else {
                // On failure, only the first entry of "Errors" is shown, as its ErrorMsg in an
                // alert dialog.
                val errArray = JSONArray()
                val arrErr = response!!.optJSONArray("Errors") as JSONArray
                Utility.getInstance().ShowAlertDialog(this, arrErr.optJSONObject(0).optString("ErrorMsg"))
            }
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {

    }

    /**
     * Case-insensitive substring match on dealerName; Kotlin's lowercase() ignores the device
     * locale. An empty query matches every item, since every string contains "", so clearing the
     * search box restores the full list. If no data has loaded yet, the result is an empty list.
     */
    private fun filterTransferList(query: String) {

        val filteredList = arrayListOf<DealerRetailerGoaTransferData>()
        val originalList = arrCouponsList ?: emptyList()

        for (item in originalList) {
            val name = item.dealerName.lowercase()
            val search = query.lowercase()

            if (name.contains(search)) {
                filteredList.add(item)
            }
        }

        // The adapter only exists once the coupon list has been loaded
        if (::mAdapter.isInitialized) {
            // Only the adapter's data changes; arrCouponsList stays whole for the next search.
            mAdapter.updateData(filteredList)
        }
    }


}
