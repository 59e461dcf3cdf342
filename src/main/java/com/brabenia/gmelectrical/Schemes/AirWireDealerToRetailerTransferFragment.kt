/*
 * Looks up a retailer by a 10-character mobile number, shows the returned name and shop, and posts
 * a coupon quantity transfer to that retailer's id. Edits to the number field start lookups, and a
 * lookup reply fills strRetailerId, which onClick requires before it sends a transfer. Both
 * requests reply through volleyResponse, routed by the tags "getRetailerData" and "transfer
 * coupon". strPendingNumber holds the number of the single lookup in flight. After a successful
 * transfer the screen is cleared and the host is told through MyCallback, which onAttach requires
 * the host to implement.
 */
package com.brabenia.gmelectrical.Schemes

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AirWireDealerToRetailerTransferFragment : Fragment(), VolleyResponse, View.OnClickListener {
    /**
     * Relative endpoint paths, each passed to VConnectivity with a tag string that volleyResponse
     * uses to route the reply.
     */
    private val urlRetailerData: String = "airwirelaunch/v1.0/search-dealer-retailer-details"
    private val utrAirwireCouponTransfer: String = "airwirelaunch/v1.0/distributor-coupon-transfer-to-dealer-retailer"

    private var tv_Airwire_Transfer_Coupon_Retailer_Name: TextView? = null
    private var tv_Airwire_Transfer_Coupon_Shop_Name: TextView? = null
    private var et_Airwire_Dealer_Transfer_Retailer_Number: EditText? = null
    private var et_Airwire_Transfer_Coupon_Qty: EditText? = null
    private var btn_Airwire_Transfer_Coupon_Transfer: Button? = null
    /**
     * Id from the latest lookup whose number still matched the field; empty means no usable
     * retailer, and onClick refuses to transfer then.
     */
    private var strRetailerId: String = ""
    /**
     * Number sent by the lookup now in flight, or null when none is; set in apiGetRetailerDetails
     * and cleared by the lookup's reply or error.
     */
    private var strPendingNumber: String? = null

    private var callback: MyCallback? = null

    companion object {
        fun newInstance(): AirWireDealerToRetailerTransferFragment {
            return AirWireDealerToRetailerTransferFragment()
        }
    }

    interface MyCallback {
        fun onMethodCallFromFragment(data: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_airwire_dealer_to_retailer_transfer, container, false)
        // A failure while wiring views is printed and the inflated view is still returned, so the
        // tab shows even if listeners are missing.
        try {
            loadView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks MyCallback fails at attach time with a RuntimeException, rather than
        // later when a transfer finishes and callActivityMethod runs.
        callback = if (context is MyCallback) {
            context as MyCallback
        } else {
            throw RuntimeException("$context must implement MyCallback")
        }
    }

    private fun loadView(view: View) {
        et_Airwire_Dealer_Transfer_Retailer_Number = view.findViewById(R.id.et_Airwire_Dealer_Transfer_Retailer_Number)
        tv_Airwire_Transfer_Coupon_Retailer_Name = view.findViewById(R.id.tv_Airwire_Transfer_Coupon_Retailer_Name)
        tv_Airwire_Transfer_Coupon_Shop_Name = view.findViewById(R.id.tv_Airwire_Transfer_Coupon_Shop_Name)
        et_Airwire_Transfer_Coupon_Qty = view.findViewById(R.id.et_Airwire_Transfer_Coupon_Qty)
        btn_Airwire_Transfer_Coupon_Transfer = view.findViewById(R.id.btn_Airwire_Transfer_Coupon_Transfer)
        btn_Airwire_Transfer_Coupon_Transfer?.setOnClickListener(this)
        et_Airwire_Dealer_Transfer_Retailer_Number?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // A lookup runs only when the number is exactly 10 characters and first clears the
            // retailer id. Any other length clears the name, shop, quantity and retailer id, so a
            // transfer can never go to a retailer found for an earlier number.
            override fun afterTextChanged(s: Editable) {
                // Enter only 10 digits
                if (s.toString().length == 10) {
                    // API to get retailer details by MOBILE NO
                    strRetailerId = ""
                    apiGetRetailerDetails()
                } else {
                    tv_Airwire_Transfer_Coupon_Retailer_Name?.text = ""
                    tv_Airwire_Transfer_Coupon_Shop_Name?.text = ""
                    et_Airwire_Transfer_Coupon_Qty?.setText(null)
                    strRetailerId = ""
                }
            }
        })
    }

    private fun apiGetRetailerDetails() {
        // Only one lookup is in flight at a time; a newer number is looked up once its reply is in.
        if (strPendingNumber != null) return
        // Records the number being sent; volleyResponse compares it with the field's text when the
        // reply arrives to detect a stale result.
        strPendingNumber = et_Airwire_Dealer_Transfer_Retailer_Number?.text.toString()
        val obj = JSONObject()
        try {
            obj.put("SearchMobileNumber", et_Airwire_Dealer_Transfer_Retailer_Number?.text.toString())
            // The user's identity comes from Utility's stored session values; OrganizationId is
            // fixed at 1, as in the transfer request.
            obj.put("UserId", Utility.getInstance().getSlNo(context))
            obj.put("deviceid", Utility.getInstance().getDeviceId(context))
            obj.put("UserCategory", Utility.getInstance().getUsercat(context))
            obj.put("MobileNo", Utility.getInstance().getMobileNo(context))
            obj.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A reply comes back to volleyResponse and a failure to errorResponse, both carrying the
        // "getRetailerData" tag.
        VConnectivity.getInstance().postVolleyDataJsonObject(
            context,
            urlRetailerData,
            "getRetailerData",
            obj,
            this
        )
    }

    private fun apiTransferToRetailerCoupons() {
        val obj = JSONObject()
        try {
            // Quantity goes out as an integer parsed from the field; onClick has already rejected
            // a field that is not an integer before this runs.
            obj.put("Quantity", et_Airwire_Transfer_Coupon_Qty?.text.toString().toInt())
            // Id from the last matching lookup; onClick has already checked it is non-empty.
            obj.put("DestUserID", strRetailerId)
            obj.put("Remark", "")
            obj.put("UserId", Utility.getInstance().getSlNo(context))
            obj.put("deviceid", Utility.getInstance().getDeviceId(context))
            obj.put("UserCategory", Utility.getInstance().getUsercat(context))
            obj.put("MobileNo", Utility.getInstance().getMobileNo(context))
            obj.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(
            context,
            utrAirwireCouponTransfer,
            "transfer coupon",
            obj,
            this
        )
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        try {
            if (responseCode.equals("getRetailerData", ignoreCase = true)) {
                // The pending slot is cleared before anything else because apiGetRetailerDetails
                // returns early while it is set. Example: a lookup went out for number A, then the
                // field changed to a 10-character number B; A differs from B, so this reply is
                // dropped and a lookup for B starts. If the field now holds fewer than 10
                // characters, nothing is sent, since the text watcher has already cleared the
                // fields.
                val requestedNumber = strPendingNumber
                strPendingNumber = null
                val currentNumber = et_Airwire_Dealer_Transfer_Retailer_Number?.text.toString()
                if (requestedNumber != currentNumber) {
                    if (currentNumber.length == 10) apiGetRetailerDetails()
                    return
                }
                if (response != null && response.optInt("StatusCode") == 200) {
                    // Only the first Data entry is read; if the array or entry is missing, name
                    // and shop are set to null and strRetailerId falls back to empty.
                    val array = response.optJSONArray("Data")
                    val data = array?.optJSONObject(0)
                    tv_Airwire_Transfer_Coupon_Retailer_Name?.text = data?.optString("DealerRetailerName")
                    tv_Airwire_Transfer_Coupon_Shop_Name?.text = data?.optString("ShopName")
                    strRetailerId = data?.optString("DealerRetailerID") ?: ""
                } else {
                    // On a null or non-200 reply, the first Errors entry's message is shown, or a
                    // generic message when there is none.
                    var array: JSONArray? = JSONArray()
                    array = response?.optJSONArray("Errors")
                    Utility.getInstance().ShowAlertDialog(context, array?.optJSONObject(0)?.optString("ErrorMsg") ?: "Something went wrong, please try again")
                }
            } else if (responseCode.equals("transfer coupon", ignoreCase = true)) {
                if (response != null && response.optInt("StatusCode") == 200) {
                    // Clear UI after successful coupon transfer
                    strRetailerId=""
                    et_Airwire_Transfer_Coupon_Qty?.setText(null)
                    // Clearing the number field also fires afterTextChanged, whose shorter-than-10
                    // branch clears the same fields again.
                    et_Airwire_Dealer_Transfer_Retailer_Number?.setText(null)
                    tv_Airwire_Transfer_Coupon_Shop_Name?.text=""
                    tv_Airwire_Transfer_Coupon_Retailer_Name?.text=""
                    // The host is notified only from this dialog's click handler, so totals and
                    // history refresh after the user answers the dialog.
                    Utility.getInstance().ShowAlertDialogWithClick(
                        context,
                        response.optJSONArray("Data")?.optJSONObject(0)?.optString("StatusMessage") ?: "Coupons transferred successfully"
                    ) { dialog, which -> callActivityMethod() }
                } else {
                    var array: JSONArray? = JSONArray()
                    array = response?.optJSONArray("Errors")
                    Utility.getInstance().ShowAlertDialog(context, array?.optJSONObject(0)?.optString("ErrorMsg") ?: "Something went wrong, please try again")
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {
        // Releasing the pending slot lets the next 10-character entry start a new lookup; a
        // transfer failure changes no state here.
        if (responseCode.equals("getRetailerData", ignoreCase = true)) strPendingNumber = null
    }

    override fun onClick(p0: View?) {
        if (p0 == btn_Airwire_Transfer_Coupon_Transfer) {
            // Checks run in order, retailer first and then quantity. For example "12" passes,
            // while "" or "1.5" fails toIntOrNull and shows the quantity alert.
            if (strRetailerId.length == 0) {
                Utility.getInstance().ShowAlertDialog(context, "Please Enter Valid Retailer Number")
            } else if (et_Airwire_Transfer_Coupon_Qty?.text.toString().toIntOrNull() == null) {
                Utility.getInstance().ShowAlertDialog(context, "Please Enter Valid Quantity")
            }
            else {
                apiTransferToRetailerCoupons()
            }
        }
    }

    private fun callActivityMethod() {
        if (callback != null) {
            // The string passed is fixed text; the host receives it through
            // onMethodCallFromFragment.
            callback?.onMethodCallFromFragment("Data from fragment")
        }
    }
}
