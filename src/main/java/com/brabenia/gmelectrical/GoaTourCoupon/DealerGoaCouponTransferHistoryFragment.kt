/*
 * Shows the signed-in dealer's coupon transfer history from a server request, filters it by
 * retailer name as the user types, and lets eligible rows be revoked. onCreateView binds the
 * views, attaches the search watcher and sends the POST request. volleyResponse parses the reply
 * into arrTransferList and builds a fresh adapter over it. The search watcher reads
 * arrTransferList and pushes matches into that adapter. The revoke button asks for confirmation
 * and then shows a revoke dialog; when that dialog closes, the host activity is notified and the
 * list is fetched again.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.GoaTourCoupon.Model.DealerRetailerGoaTransferData
import com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder.GoaDealerTransferViewHolder
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Network replies arrive through volleyResponse. The dismiss listener from DialogRevokeGoaCoupons
 * reaches onDismiss, which can trigger a reload.
 */
class DealerGoaCouponTransferHistoryFragment : Fragment(), VolleyResponse, DialogRevokeGoaCoupons.OnDismissListener {
    private var et_DEaler_Goa_Coupon_Transfer_History_Search: EditText? = null
    private var rv_Dealer_Goa_Coupon_Transfer_List: RecyclerView? = null
    /**
     * Replaced by a new instance on every successful response, so filtering writes to whichever
     * adapter is current.
     */
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<DealerRetailerGoaTransferData>
    private val urlDealerTransferHistory = "coupontransfer/v1.0/get-dealer-transferred-coupon-list"


    /**
     * The unfiltered list from the latest successful response; filtering reads from it, so
     * clearing the search text brings every row back.
     */
    private var arrTransferList: ArrayList<DealerRetailerGoaTransferData>? = null
    /**
     * Set in onAttach and used only when a revoke dialog is dismissed.
     */
    private var callback: MyRevokeCallback? = null

    companion object {
        fun newInstance(): DealerGoaCouponTransferHistoryFragment {
            return DealerGoaCouponTransferHistoryFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement MyRevokeCallback makes attaching throw, so only such
        // activities can hold this fragment.
        if (context is MyRevokeCallback) {
            callback = context
        } else {
             throw RuntimeException("$context must implement MyCallback")
        }
    }

    /**
     * The fragment calls this with an empty string after any revoke dialog closes.
     */
    interface MyRevokeCallback {
        fun onRevokeSuccess(data: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_goa_dealer_transfer_history, container, false)
        // Exceptions from binding or from starting the request are printed and swallowed, so the
        // inflated layout is still returned.
        try {
            loadView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return v
    }

    private fun loadView(v: View) {
        et_DEaler_Goa_Coupon_Transfer_History_Search = v.findViewById(R.id.et_DEaler_Goa_Coupon_Transfer_History_Search)
        rv_Dealer_Goa_Coupon_Transfer_List = v.findViewById(R.id.rv_Dealer_Goa_Coupon_Transfer_List)

        // Only afterTextChanged does work; every edit reruns the filter against the stored list.
        et_DEaler_Goa_Coupon_Transfer_History_Search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Filter the RecyclerView based on the entered text
                filterTransferList(s.toString())
            }
        })

        // The request runs on each view creation, so coming back to this fragment fetches the list
        // again.
        apiGetDealerTransferHistory()
    }

    /**
     * The body takes user values from Utility with OrganizationId fixed at 1. The tag string must
     * match the check in volleyResponse (case ignored), otherwise the reply is dropped.
     */
    public fun apiGetDealerTransferHistory() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(context))
            jsonObject.put("deviceid", Utility.getInstance().getDeviceId(context))
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(context))
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(context))
            jsonObject.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance()
            .postVolleyDataJsonObject(context, urlDealerTransferHistory, "get Dealer Transfer History", jsonObject, this)
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        when {
            // Replies are told apart by the tag passed when the request was sent.
            responseCode.equals("get Dealer Transfer History", ignoreCase = true) -> {
                // Any StatusCode other than 200 goes to the else branch, which shows the first
                // entry of Errors in an alert.
                if (response != null && response.optInt("StatusCode") == 200) {
                    val jsonArray = response.optJSONArray("Data")
                    Log.d("TAG", "volleyResponse: " + jsonArray.length())
                    // The TypeToken supplies the generic element type, which erasure would
                    // otherwise lose; without it Gson would build maps instead of
                    // DealerRetailerGoaTransferData items.
                    val dealerRetailerTransferList = Gson().fromJson<ArrayList<DealerRetailerGoaTransferData>>(
                        jsonArray.toString(), object : TypeToken<List<DealerRetailerGoaTransferData>>() {}.type
                    )

                    // The same list instance is kept for filtering and handed to the new adapter.
                    arrTransferList = dealerRetailerTransferList

                    mAdapter = object : BaseGenericRecyclerViewAdapter<DealerRetailerGoaTransferData>(dealerRetailerTransferList) {
                        override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                            val view = LayoutInflater.from(context).inflate(R.layout.goa_dealer_transfer_history_row, parent, false)
                            return GoaDealerTransferViewHolder(view)
                        }

                        // Every row uses the one layout, so the view type is constant.
                        override fun getViewType(position: Int): Int {
                            return 0
                        }

                        override fun onBindData(holder: RecyclerView.ViewHolder?, data: DealerRetailerGoaTransferData?) {
                            val goaRetailerTransferViewHolder: GoaDealerTransferViewHolder = holder as GoaDealerTransferViewHolder

                            goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Quantity?.text = data!!.couponQuantity.toString()
                            goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Retailer_Name?.text = data!!.retailerName
                            goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Transfer_Date?.text = data!!.transactionDate
                            goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Status?.text = data!!.transactionType

                            // A status of "Transferred" in any letter case gives green styling and
                            // a "Transferred Date" header. Any other status, including a null one,
                            // gives red styling and "Revoked Date". For example, "transferred"
                            // turns green.
                            if (data?.transactionType.equals("Transferred", ignoreCase = true)) {
                                // With no context (fragment detached), colours and header keep
                                // whatever the recycled row last had.
                                context?.let {
                                    val colorInt1: Int = ContextCompat.getColor(it, R.color.colorGreen)
                                    goaRetailerTransferViewHolder.view_Goa_Dealer_Transfer_bg1.setBackgroundColor(colorInt1)
                                    goaRetailerTransferViewHolder.view_Goa_Dealer_Transfer_bg2.setBackgroundColor(colorInt1)
                                    goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Status.setTextColor(colorInt1)

                                    goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Transfer_Date_Header.text = "Transferred Date : "
                                }
                            } else {
                                context?.let {
                                    val colorInt2: Int = ContextCompat.getColor(it, R.color.colorRed)
                                    goaRetailerTransferViewHolder.view_Goa_Dealer_Transfer_bg1.setBackgroundColor(colorInt2)
                                    goaRetailerTransferViewHolder.view_Goa_Dealer_Transfer_bg2.setBackgroundColor(colorInt2)
                                    goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Status.setTextColor(colorInt2)

                                    goaRetailerTransferViewHolder.tv_Goa_Dealer_Transfer_Row_Transfer_Date_Header.text = "Revoked Date : "
                                }
                            }

                            // Comparing to true hides the button when the flag is false or null.
                            // INVISIBLE keeps the button's space, so the row layout does not
                            // shift.
                            if (data!!.isRevokeAvailable == true) {
                                // Set Revoke button Visibility as true
                                goaRetailerTransferViewHolder.btn_Goa_Dealer_Transfer_Row_Revoke.visibility = View.VISIBLE
                                goaRetailerTransferViewHolder.btn_Goa_Dealer_Transfer_Row_Revoke.isClickable = true
                            } else {
                                // Set Revoke button Visibility as false
                                goaRetailerTransferViewHolder.btn_Goa_Dealer_Transfer_Row_Revoke.visibility = View.INVISIBLE
                                goaRetailerTransferViewHolder.btn_Goa_Dealer_Transfer_Row_Revoke.isClickable = false
                            }

                            // The listener is set even when the button is hidden and captures this
                            // row's item. Rebinding a recycled holder replaces it with the new
                            // row's item.
                            goaRetailerTransferViewHolder.btn_Goa_Dealer_Transfer_Row_Revoke.let {
                                it.setOnClickListener {
                                    openRevokeDialog(data)
                                }
                            }
                        }
                    }
                    // The new adapter shows the full list; any search text already in the field is
                    // not reapplied until the next edit.
                    rv_Dealer_Goa_Coupon_Transfer_List?.setAdapter(mAdapter)
                } else {
                    val err = JSONArray()
                    val optJSONArray = response!!.optJSONArray("Errors")
                    Utility.getInstance().ShowAlertDialog(context, optJSONArray.optJSONObject(0).optString("ErrorMsg"))
                }
            }
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {
    }

    /**
     * The dialog is built before confirmation, carrying the quantity, transfer ID and retailer ID
     * as strings.
     */
    private fun openRevokeDialog(data: DealerRetailerGoaTransferData?) {
        val dialogRevokeGoaCoupons: DialogRevokeGoaCouponsNew? = context?.let {
            DialogRevokeGoaCouponsNew(
                it, data?.couponQuantity.toString(),
                data?.dealerCouponTransferredID.toString(),
                data?.retailerID.toString()
            )
        }

        // Set Dialog Dismiss Listener
        dialogRevokeGoaCoupons?.setOnDismissListener {
            // This runs on every dismissal, whatever the revoke outcome: the host is notified,
            // then the list is requested again.
            callback?.let {
                it.onRevokeSuccess("")
            }

            apiGetDealerTransferHistory()
        }

        // The revoke dialog appears only from this alert's click handler; if that handler never
        // runs, the dialog is never shown.
        Utility.getInstance().ShowAlertDialogWithClick(
            context, "Are you sure, you want to revoke?", object : DialogInterface.OnClickListener {
                override fun onClick(p0: DialogInterface?, p1: Int) {
                    // Show Dialog
                    dialogRevokeGoaCoupons?.show()
                }
            })


    }

    /**
     * Matching is a case-insensitive substring test on retailerName, using Locale.ROOT so results
     * do not change with the device language. For example, "abc" matches "ABC Electricals". An
     * empty query matches every item, since contains("") is true. With no list loaded yet, an
     * empty list is produced.
     */
    private fun filterTransferList(query: String) {
        val filteredList = ArrayList<DealerRetailerGoaTransferData>()
        arrTransferList?.forEach { model ->
            if (model.retailerName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                filteredList.add(model)
            }
        }
        // mAdapter is assigned only by a successful response; a text change before the first
        // list arrives has no adapter to update.
        if (::mAdapter.isInitialized) mAdapter.updateData(filteredList)
    }

    /**
     * Reached through the DialogRevokeGoaCoupons listener; the list reloads only when the revoke
     * succeeded, and the message is not used.
     */
    override fun onDismiss(isRevokedSuccess: Boolean, strApiResponseMsg: String) {
        if (isRevokedSuccess) {
            apiGetDealerTransferHistory()
        }
    }

}
