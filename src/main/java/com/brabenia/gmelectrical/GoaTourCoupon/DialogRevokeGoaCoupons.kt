/*
 * Shows a dialog fragment in which the user revokes part of a transferred coupon quantity from a
 * retailer and gives a remark. newInstance packs the quantity, transfer id and retailer id into
 * arguments, and onViewCreated reads them back and prefills the quantity field. The revoke button
 * checks the input and posts a JSON request. volleyResponse matches the request tag, records
 * success and the server message, and then dismisses. onDismiss hands isRevokedSuccess and
 * strApiResponseMsg to the registered listener and to a parent fragment that listens.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DialogRevokeGoaCoupons : DialogFragment(), VolleyResponse, View.OnClickListener {

    /**
     * Receives the outcome when the dialog closes, whether or not a revoke request was made.
     */
    interface OnDismissListener {
        fun onDismiss(isRevokedSuccess: Boolean, strApiResponseMsg: String)
    }
    private lateinit var imv_Goa_Revoke_Coupon_Close: ImageView
    private lateinit var et_Goa_Revoke_Coupon_Qty: EditText
    private lateinit var et_Goa_Revoke_Coupon_Remark: EditText
    private lateinit var btn_Goa_Revoke_Coupon_Revoke: Button

    /**
     * Relative endpoint path passed to VConnectivity with each revoke request.
     */
    private val urlRevokeGoaCoupons = "coupontransfer/v1.0/Transferred-coupon-revoke-from-retailer"

    /**
     * strQuantity is the upper limit on what the user may revoke, and it is also sent as
     * CouponValue.
     */
    private var strQuantity: String = ""
    private var strTransferId: String = ""
    private var strRetailerID: String = ""

    /**
     * Public so the dismiss path can report them; these are written only in volleyResponse when
     * the status is 200.
     */
    var isRevokedSuccess: Boolean = false
    var strApiResponseMsg: String = ""

    private var onDismissListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissListener = listener
    }

    /**
     * Runs on every dismissal, including the close icon. The result reaches a listener registered
     * through setOnDismissListener, and a parent fragment if it implements OnDismissListener.
     * isRevokedSuccess stays false unless a 200 response was
     * handled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(isRevokedSuccess, strApiResponseMsg)
        // Pass the result back to the parent fragment if it listens for it
        val parentActivity = parentFragment
        // The identity check keeps a parent that is also the registered listener from being
        // notified twice.
        if (parentActivity is OnDismissListener && parentActivity !== onDismissListener) {
            parentActivity.onDismiss(isRevokedSuccess, strApiResponseMsg)
        }
    }

    companion object {
        /**
         * The values travel in the arguments Bundle, so the framework can restore them when it
         * recreates the fragment.
         */
        fun newInstance(strQuantity: String, strTransferId: String, strRetailerID: String): DialogRevokeGoaCoupons {
            val fragment = DialogRevokeGoaCoupons()
            val args = Bundle()
            args.putString("strQuantity", strQuantity)
            args.putString("strTransferId", strTransferId)
            args.putString("strRetailerID", strRetailerID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_goa_revoke_coupons, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if (args != null) {
            // A missing key yields the text "null" here, because toString on a null String?
            // returns that string.
            strQuantity = args.getString("strQuantity").toString()
            strTransferId = args.getString("strTransferId").toString()
            strRetailerID = args.getString("strRetailerID").toString()
        }

        // Reset here so a recreated view does not carry an earlier success into the next
        // dismissal.
        isRevokedSuccess = false

        // UI bindings
        imv_Goa_Revoke_Coupon_Close = view.findViewById(R.id.imv_Goa_Revoke_Coupon_Close)
        et_Goa_Revoke_Coupon_Qty = view.findViewById(R.id.et_Goa_Revoke_Coupon_Qty)
        et_Goa_Revoke_Coupon_Remark = view.findViewById(R.id.et_Goa_Revoke_Coupon_Remark)
        btn_Goa_Revoke_Coupon_Revoke = view.findViewById(R.id.btn_Goa_Revoke_Coupon_Revoke)

        // Prefill the quantity and set click listeners
        et_Goa_Revoke_Coupon_Qty.setText(strQuantity)

        // Both views route to onClick, which tells them apart by reference.
        imv_Goa_Revoke_Coupon_Close.setOnClickListener(this)
        btn_Goa_Revoke_Coupon_Revoke.setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))  // Make background transparent
        // requestFeature has to run before the window receives content, so it is done while the
        // dialog is being built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)  // Remove the title
        return dialog
    }

    /**
     * Sends the typed amount as Quantity and the prefilled amount as CouponValue; volleyResponse
     * checks the tag string passed with the request. A JSONException skips only the remaining put
     * calls, and the request is still sent with the fields added so far.
     */
    private fun apiRevokeGoaCoupons() {
        // Create the JSON object to send in the POST request
        val reqObj = JSONObject()

        try {
            reqObj.put("DealerCouponTransferredID", strTransferId)
            reqObj.put("CouponValue", strQuantity)
            reqObj.put("Quantity", et_Goa_Revoke_Coupon_Qty.getText().toString())
            reqObj.put("RetailerID", strRetailerID)
            reqObj.put("Remark", et_Goa_Revoke_Coupon_Remark.getText().toString())
            reqObj.put("UserId", Utility.getInstance().getSlNo(context))
            reqObj.put("deviceid", Utility.getInstance().getDeviceId(context))
            reqObj.put("UserCategory", Utility.getInstance().getUsercat(context))
            reqObj.put("MobileNo", Utility.getInstance().getMobileNo(context))
            reqObj.put("OrganizationId", 1)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Perform the volley request
        VConnectivity.getInstance().postVolleyDataJsonObject(context, urlRevokeGoaCoupons, "revoke goa coupon", reqObj, this)

    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        try {
            // equals with ignoreCase returns false for a null responseCode, so untagged responses
            // are ignored.
            if (responseCode.equals("revoke goa coupon", ignoreCase = true)) {
                Log.d("TAG", "responseCode : $responseCode\nresponse : $response")

                // optInt gives 0 when StatusCode is absent, and a null response compares unequal,
                // so both cases fall into the error branch.
                val statusCode = response?.optInt("StatusCode") == 200

                if (statusCode) {
                    try {
                        // The flag is set before the message is parsed. If Data or its first
                        // object is missing, the !! throws and the inner catch logs it; the dialog
                        // stays open while the flag remains true.
                        isRevokedSuccess = true
                        val dataArray = response?.optJSONArray("Data")
                        val dataObj = dataArray?.optJSONObject(0)
                        strApiResponseMsg = dataObj?.optString("StatusMessage")!!
                        Toast.makeText(context,strApiResponseMsg, Toast.LENGTH_SHORT).show()
                        dismissDialog()
                    } catch (ex: Exception) {
                        Log.d("TAG", "volleyResponse error : $ex")
                    }

                } else {

                    val errorsarray = JSONArray()
                    // If Errors is absent, a general message is shown instead.
                    val errorArray = response?.optJSONArray("Errors")
                    val errorObj = errorArray?.optJSONObject(0)
                    // Only the first error's ErrorMsg is shown.
                    if (errorObj != null) {
                        Toast.makeText(context,errorObj.optString("ErrorMsg"), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "Unable to revoke coupons", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: Exception) {}

    }

    override fun errorResponse(response: String?, responseCode: String?) {

    }


    private fun dismissDialog() {
        dismiss()
    }

    override fun onClick(v: View?) {
        if (v == imv_Goa_Revoke_Coupon_Close) {
            dismissDialog()
        } else if (v == btn_Goa_Revoke_Coupon_Revoke) {

            // Empty or non-numeric input becomes 0, which the check below rejects.
            val userQty = try {
                et_Goa_Revoke_Coupon_Qty.getText().toString().toInt()
            } catch (ex: Exception) {
                0
            }
            // Example with strQuantity "10": entering 12 or 0 shows the quantity message. Entering
            // 4 with an empty remark asks for a remark, and 4 with a remark sends the request.
            if (userQty != 0 && userQty <= strQuantity.toInt() ) {
                if (et_Goa_Revoke_Coupon_Remark.text.toString().isEmpty()) {
                    Toast.makeText(context, "Please enter Remark", Toast.LENGTH_SHORT).show()
                } else {
                    apiRevokeGoaCoupons()
                }
            } else {
                Toast.makeText(context, "Please enter valid quantity", Toast.LENGTH_SHORT).show()
            }

        }
    }

}
