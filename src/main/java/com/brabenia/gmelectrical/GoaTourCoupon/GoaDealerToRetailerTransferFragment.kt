/*
 * Lets a dealer transfer coupons to a retailer found by mobile number. Typing in the number field
 * triggers a retailer lookup once the text is exactly 10 characters long; any other length clears
 * the shown name, shop, quantity and strRetailerId. A successful lookup fills those views and sets
 * strRetailerId. The Transfer button requires strRetailerId and an integer quantity before it
 * posts the transfer. Both requests go through VConnectivity with this fragment as listener and
 * are told apart by their tag in volleyResponse. After a successful transfer the form is cleared,
 * and the click listener on the confirmation alert notifies the host activity through MyCallback.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.content.Context
import android.content.DialogInterface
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

class GoaDealerToRetailerTransferFragment : Fragment(), VolleyResponse, View.OnClickListener {

    companion object {
        /**
         * Takes no arguments; all state comes from user input and server replies.
         */
        fun newInstance() = GoaDealerToRetailerTransferFragment()
    }

    private var et_Goa_Dealer_Transfer_Retailer_Number: EditText? = null
    private var tv_Goa_Transfer_Coupon_Retailer_Name: TextView? = null
    private var tv_Goa_Transfer_Coupon_Shop_Name: TextView? = null
    private var et_Goa_Transfer_Coupon_Qty: EditText? = null
    private var btn_Goa_Transfer_Coupon_Transfer: Button? = null

    private val utrGoaCouponTransfer = "coupontransfer/v1.0/Dealer-coupon-transfer-to-retailer"
    private val urlRetailerData = "coupontransfer/v1.0/search-retailer-details"

    /**
     * Empty means no retailer has been confirmed by a lookup. onClick blocks the transfer while it
     * is empty.
     */
    private var strRetailerId: String = ""
    /**
     * Host activity captured in onAttach, used to report a completed transfer.
     */
    private var callback: MyCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement MyCallback; otherwise attaching throws and the fragment cannot
        // be shown.
        if (context is MyCallback) {
            callback = context
        } else {
            throw RuntimeException("$context must implement MyCallback")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_goa_dealer_to_retailer_transfer, container, false)

        // Errors while binding views are only logged, so the layout is still returned even if some
        // fields stay null.
        try {
            loadView(v)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return v
    }

    private fun loadView(v: View) {
        et_Goa_Dealer_Transfer_Retailer_Number = v.findViewById(R.id.et_Goa_Dealer_Transfer_Retailer_Number)
        tv_Goa_Transfer_Coupon_Retailer_Name = v.findViewById(R.id.tv_Goa_Transfer_Coupon_Retailer_Name)
        tv_Goa_Transfer_Coupon_Shop_Name = v.findViewById(R.id.tv_Goa_Transfer_Coupon_Shop_Name)
        et_Goa_Transfer_Coupon_Qty = v.findViewById(R.id.et_Goa_Transfer_Coupon_Qty)
        btn_Goa_Transfer_Coupon_Transfer = v.findViewById(R.id.btn_Goa_Transfer_Coupon_Transfer)

        btn_Goa_Transfer_Coupon_Transfer?.setOnClickListener(this)

        et_Goa_Dealer_Transfer_Retailer_Number?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Each edit that brings the text to exactly 10 characters sends a new lookup.
                // Example: typing the 10th digit fires a request, and deleting one digit clears
                // the retailer again.
                if (s.toString().length == 10) {
                    apiGetRetailerDetails()
                } else {
                    tv_Goa_Transfer_Coupon_Retailer_Name?.text = ""
                    tv_Goa_Transfer_Coupon_Shop_Name?.text = ""
                    et_Goa_Transfer_Coupon_Qty?.setText(null)
                    // Resetting the ID here stops a transfer to a retailer whose number is no
                    // longer in the field.
                    strRetailerId = ""
                }
            }
        })
    }

    /**
     * onClick has already checked that the quantity text parses as an integer, so toInt here does
     * not throw on that path. Remark is always sent empty.
     */
    private fun apiTransferToRetailerCoupons() {
        val jGoaCouponTransfer = JSONObject()

        try {
            jGoaCouponTransfer.put("Quantity", et_Goa_Transfer_Coupon_Qty?.text.toString().toInt())
            jGoaCouponTransfer.put("RetailerID", strRetailerId)
            jGoaCouponTransfer.put("Remark", "")
            jGoaCouponTransfer.put("UserId", Utility.getInstance().getSlNo(context))
            jGoaCouponTransfer.put("deviceid", Utility.getInstance().getDeviceId(context))
            jGoaCouponTransfer.put("UserCategory", Utility.getInstance().getUsercat(context))
            jGoaCouponTransfer.put("MobileNo", Utility.getInstance().getMobileNo(context))
            jGoaCouponTransfer.put("OrganizationId", 1)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The tag "transfer coupon" routes the reply to the matching branch in volleyResponse.
        VConnectivity.getInstance().postVolleyDataJsonObject(
            context,
            utrGoaCouponTransfer,
            "transfer coupon",
            jGoaCouponTransfer,
            this
        )

    }

    /**
     * Sends the number field's current text, which the TextWatcher has just seen at 10 characters.
     */
    private fun apiGetRetailerDetails() {
        val jGetRetailerData = JSONObject()

        try {
            jGetRetailerData.put("SearchMobileNumber", et_Goa_Dealer_Transfer_Retailer_Number?.text.toString())
            jGetRetailerData.put("UserId", Utility.getInstance().getSlNo(context))
            jGetRetailerData.put("deviceid", Utility.getInstance().getDeviceId(context))
            jGetRetailerData.put("UserCategory", Utility.getInstance().getUsercat(context))
            jGetRetailerData.put("MobileNo", Utility.getInstance().getMobileNo(context))
            jGetRetailerData.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(
            context,
            urlRetailerData,
            "getRetailerData",
            jGetRetailerData,
            this
        )

    }


    /**
     * Replies are dispatched by tag, case-insensitively. Anything thrown while reading them is
     * caught, and handling stops without a message.
     */
    override fun volleyResponse(response: JSONObject, responseCode: String) {
        try {
            if (responseCode.equals("getRetailerData", ignoreCase = true)) {
                val isSuccessful = response.optInt("StatusCode") == 200
                if (isSuccessful) {
                    val data = response.optJSONArray("Data")
                    // Only the first Data entry is used, giving the name, shop and ID of a single
                    // retailer.
                    val objData = data.optJSONObject(0)
                    tv_Goa_Transfer_Coupon_Retailer_Name?.text = objData.optString("RetailerName")
                    tv_Goa_Transfer_Coupon_Shop_Name?.text = objData.optString("ShopName")
                    // Setting this ID is what enables the Transfer button's first check.
                    strRetailerId = objData.optString("RetailerID")
                } else {
                    val errors = JSONArray()
                    val arrayKey = response.optJSONArray("Errors")
                    val errorObject = arrayKey.optJSONObject(0)
                    // The alert text comes from Errors[0].ErrorMsg of the reply.
                    Utility.getInstance().ShowAlertDialog(context, errorObject.optString("ErrorMsg"))
                }
            } else if (responseCode.equals("transfer coupon", ignoreCase = true)) {
                val isSuccessful = response.optInt("StatusCode") == 200
                if (isSuccessful) {
                    // Clears the form for the next transfer. Setting the number field to null also
                    // fires the TextWatcher, whose short-length branch clears the same fields
                    // again.
                    strRetailerId = ""
                    et_Goa_Transfer_Coupon_Qty?.setText(null)
                    et_Goa_Dealer_Transfer_Retailer_Number?.setText(null)
                    tv_Goa_Transfer_Coupon_Shop_Name?.text = ""
                    tv_Goa_Transfer_Coupon_Retailer_Name?.text = ""

                    // The confirmation text comes from Data[0].StatusMessage. The host is notified
                    // only from the listener passed with this alert.
                    Utility.getInstance().ShowAlertDialogWithClick(
                        context,
                        response.optJSONArray("Data").optJSONObject(0).optString("StatusMessage"),
                        DialogInterface.OnClickListener { dialogInterface, i ->
                            callActivityMethod()
                        })

                } else {
                    val errors = JSONArray()
                    val arrayKey = response.optJSONArray("Errors")
                    val errorObject = arrayKey.optJSONObject(0)
                    Utility.getInstance().ShowAlertDialog(context, errorObject.optString("ErrorMsg"))
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {
    }

    override fun onClick(v: View?) {
        if (v == btn_Goa_Transfer_Coupon_Transfer) {
            // Retailer is checked before quantity. The quantity check rejects text that is not an integer.
            if (strRetailerId.isEmpty()) {
                Utility.getInstance().ShowAlertDialog(context, "Please Enter Valid Retailer Number")
            } else if (et_Goa_Transfer_Coupon_Qty?.text.toString().toIntOrNull() == null) {
                Utility.getInstance().ShowAlertDialog(context, "Please Enter Valid Quantity")
            } else {
                apiTransferToRetailerCoupons()
            }
        }
    }

    /**
     * Host activities must implement this interface to be told when a transfer has been confirmed.
     */
    interface MyCallback {
        fun onMethodCallFromFragment(data: String)
    }

    /**
     * Sends a fixed string to the host; the call is skipped if no callback was captured.
     */
    private fun callActivityMethod() {
        if (callback != null) {
            callback!!.onMethodCallFromFragment("Data from fragment")
        }
    }

}
