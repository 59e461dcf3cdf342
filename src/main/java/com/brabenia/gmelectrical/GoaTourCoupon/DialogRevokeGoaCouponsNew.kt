/*
 * Shows a dialog for revoking some or all of a transferred coupon quantity, with the quantity
 * field prefilled with the full quantity passed in. Pressing revoke checks that the entered
 * quantity is between 1 and that full quantity and that a remark is given, then posts a JSON
 * request through VConnectivity with this dialog as the VolleyResponse listener. On a 200 status
 * the server's message appears in an alert whose Ok button sets isRevokedSuccess and closes the
 * dialog. Any other reply shows the first error message as a toast. isRevokedSuccess stays false
 * unless that Ok is pressed.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * strQuantity is the upper limit for the entered quantity, the initial field text, and the
 * CouponValue sent in the request; strRetailerID is sent as RevokeUserID.
 */
class DialogRevokeGoaCouponsNew(context: Context, private var strQuantity: String, private var strTransferId: String, private var strRetailerID: String) :
    Dialog(context), View.OnClickListener, VolleyResponse {
    private val urlRevokeGoaCoupons = "airwirelaunch/v1.0/transferred-coupon-revoke-from-dealer-retailer"

    private lateinit var imv_Goa_Revoke_Coupon_Close: ImageView
    private lateinit var et_Goa_Revoke_Coupon_Qty: EditText
    private lateinit var et_Goa_Revoke_Coupon_Remark: EditText
    private lateinit var btn_Goa_Revoke_Coupon_Revoke: Button

    var strApiResponseMsg = ""


    /**
     * Public flag set to true only by the success alert's Ok button.
     */
    var isRevokedSuccess : Boolean = false

    init {
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Android requires window features to be requested before setContentView, so this must
        // stay above the content call.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)

        window?.setLayout(WindowManager.LayoutParams.FILL_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        // A transparent window background means only the layout's own background is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_goa_revoke_coupons)

        isRevokedSuccess = false

        imv_Goa_Revoke_Coupon_Close = findViewById(R.id.imv_Goa_Revoke_Coupon_Close)
        et_Goa_Revoke_Coupon_Qty = findViewById(R.id.et_Goa_Revoke_Coupon_Qty)
        et_Goa_Revoke_Coupon_Remark = findViewById(R.id.et_Goa_Revoke_Coupon_Remark)
        btn_Goa_Revoke_Coupon_Revoke = findViewById(R.id.btn_Goa_Revoke_Coupon_Revoke)

        // Starts from the full quantity, so revoking everything needs no typing.
        et_Goa_Revoke_Coupon_Qty.setText(strQuantity)

        imv_Goa_Revoke_Coupon_Close.setOnClickListener(this)
        btn_Goa_Revoke_Coupon_Revoke.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (v == imv_Goa_Revoke_Coupon_Close) {
            dismissDialog()
        } else if (v == btn_Goa_Revoke_Coupon_Revoke) {
            handleRevokeButton()
        }
    }

    /**
     * Builds the request body. Quantity is the edited amount, while CouponValue is still the
     * original strQuantity. A JSONException is only logged, and the request is still posted with
     * whatever keys were added before it.
     */
    private fun apiRevokeGoaCoupons() {
        val jObjectRevokeCoupons = JSONObject()
        try {
            jObjectRevokeCoupons.put("DistributorCouponTransferredID", strTransferId)
            jObjectRevokeCoupons.put("CouponValue", strQuantity)
            jObjectRevokeCoupons.put("Quantity", et_Goa_Revoke_Coupon_Qty.text.toString())
            jObjectRevokeCoupons.put("RevokeUserID", strRetailerID)
            jObjectRevokeCoupons.put("Remark", et_Goa_Revoke_Coupon_Remark.text.toString())
            jObjectRevokeCoupons.put("UserId", Utility.getInstance().getSlNo(context))
            jObjectRevokeCoupons.put("deviceid", Utility.getInstance().getDeviceId(context))
            jObjectRevokeCoupons.put("UserCategory", Utility.getInstance().getUsercat(context))
            jObjectRevokeCoupons.put("MobileNo", Utility.getInstance().getMobileNo(context))
            jObjectRevokeCoupons.put("OrganizationId", 1)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The tag "revoke goa coupon" must match the check in volleyResponse, or the reply is
        // ignored.
        VConnectivity.getInstance().postVolleyDataJsonObject(
            context,
            urlRevokeGoaCoupons,
            "revoke goa coupon",
            jObjectRevokeCoupons,
            this
        )

    }

    /**
     * Empty or non-numeric text fails toInt and leaves intQuantity at 0, so it is rejected.
     * Example with strQuantity "5": "3" passes, "7" is rejected as too large, and "abc" becomes 0
     * and is rejected.
     */
    private fun handleRevokeButton() {
        var intQuantity = 0
        try {
            intQuantity = et_Goa_Revoke_Coupon_Qty.text.toString().toInt()
        } catch (e: Exception) {
        }

        if (intQuantity == 0 || intQuantity > strQuantity.toInt()) {
            val mesg = "Please enter a valid quantity"
            Toast.makeText(context, mesg, Toast.LENGTH_SHORT).show()
            return
        }

        // A remark is required because it is sent as Remark in the request.
        if (et_Goa_Revoke_Coupon_Remark.text.toString().isEmpty()) {
            val mesg = "Please enter a remark"
            Toast.makeText(context, mesg, Toast.LENGTH_SHORT).show()
            return
        }

        apiRevokeGoaCoupons()
    }

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Only replies carrying this dialog's tag are handled. Success requires a non-null response
     * whose StatusCode is 200.
     */
    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        try {
            if (responseCode.equals("revoke goa coupon", ignoreCase = true)) {
                Log.d("TAG", "responseCode : $responseCode\nresponse : $response")

                val isSuccessful = (response != null && response.optInt("StatusCode") == 200)

                if (isSuccessful) {
                    try {
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle("Dhan Barse")

                        // The alert text comes from Data[0].StatusMessage. If either is missing,
                        // the message is null.
                        val data = response!!.optJSONArray("Data")
                        builder.setMessage(data?.optJSONObject(0)?.optString("StatusMessage"))
                        builder.setCancelable(false)
                        // The dialog stays open until the user acknowledges the alert. Only then
                        // is it dismissed and the flag set.
                        builder.setPositiveButton("Ok") { dialog, which ->
                            isRevokedSuccess = true
                            dismissDialog()
                        }
                        val alertDialog = builder.create()
                        alertDialog.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    val errors = JSONArray()
                    // An empty array stands in for a missing Errors key. optJSONObject(0) then
                    // returns null and the toast falls back to the default text.
                    val arrayKey = response?.optJSONArray("Errors") ?: errors
                    val errorMsg = arrayKey.optJSONObject(0)?.optString("ErrorMsg")
                    Toast.makeText(context, if (errorMsg.isNullOrEmpty()) "Unable to revoke coupons" else errorMsg, Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {

    }
}
