/*
 * Shows a dealer's total and transferred coupon quantities and hosts two tabs, one for sharing
 * coupons with retailers and one for transfer history. apiPointsList posts the user's identity
 * fields to the transfer list endpoint under the tag "get Points List". volleyResponse then keeps
 * the returned Data array, fills both counters from its first element, and opens the details
 * dialog if the details button asked for the fetch. The isCalledFromButton flag links onClick,
 * volleyResponse and errorResponse. Fragment callbacks run the fetch again after a transfer or
 * revoke so the counters stay current.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.Common.AdapterViewPager
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GoaTourCouponActivity : AppCompatActivity(), VolleyResponse, View.OnClickListener,GoaDealerToRetailerTransferFragment.MyCallback,DealerGoaCouponTransferHistoryFragment.MyRevokeCallback{

    var tvTotalPoints : TextView?=null
    var tvTransferredPoints : TextView?=null
    private val urlGetPointsList = "coupontransfer/v1.0/get-dealer-coupon-transfer-list"

    /**
     * Holds the last successful Data array and stays null until then. A cached non-empty array
     * lets onClick open the dialog without a new request.
     */
    private var dataArray : JSONArray?=null

    var btn_Goa_Tour_View_Details : Button?=null
    /**
     * Set only when the button finds no cached data. Both response paths clear it, so later
     * refreshes started by fragments do not open the dialog.
     */
    var isCalledFromButton = false

    var viewPager_Goa_Coupon_Share : ViewPager?=null
    var tabLayout_Goa_Coupon_Share : TabLayout?=null

    private var dealerCouponListFragment : GoaDealerToRetailerTransferFragment?=null
    private var dealerTransferHistory : DealerGoaCouponTransferHistoryFragment?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goa_tour_coupon)

        tvTotalPoints = findViewById(R.id.tv_Goa_Tour_Total_Points)
        tvTransferredPoints = findViewById(R.id.tv_Goa_Tour_Transferred_Points)

        btn_Goa_Tour_View_Details = findViewById(R.id.btn_Goa_Tour_View_Details)
        viewPager_Goa_Coupon_Share = findViewById(R.id.viewPager_Goa_Coupon_Share)
        tabLayout_Goa_Coupon_Share = findViewById(R.id.tabLayout_Goa_Coupon_Share)

        btn_Goa_Tour_View_Details?.setOnClickListener(this)

        // Both fragments must exist before setupViewPager runs. The activity keeps
        // dealerTransferHistory so it can ask it to reload later.
        dealerCouponListFragment = GoaDealerToRetailerTransferFragment.newInstance()

        dealerTransferHistory = DealerGoaCouponTransferHistoryFragment()

        var tvv = findViewById<TextView>(R.id.tv_Common_Header_Black)
        val rlBack = findViewById<RelativeLayout>(R.id.rl_Header_Back)
        tvv.setText("Super Elite Scheme")
        rlBack.setOnClickListener { finish() }

        // The request is sent before the pager is built, and the counters fill in whenever
        // volleyResponse arrives.
        apiPointsList()

        setupViewPager()
    }

     fun apiPointsList() {
        val ob = JSONObject()
        try {
            ob.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            ob.put("Deviceid", Utility.getInstance().getDeviceId(applicationContext))
            ob.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            ob.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            ob.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(
            applicationContext,
            urlGetPointsList,
            "get Points List",
            ob,
            this
        )
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        Log.d("TAG", "get Points List : $response")

        // The tag matches the one passed in apiPointsList, so responses for other requests are
        // ignored.
        if (responseCode.equals("get Points List", ignoreCase = true)) {
            // Success is judged by StatusCode in the body. A null response also falls through to
            // the error branch.
            if (response != null && response.optInt("StatusCode") == 200) {
                val responseArray = response.optJSONArray("Data")

                dataArray = responseArray

                if (isCalledFromButton){
                    isCalledFromButton = false
                    // The button is disabled while the dialog is open so it cannot open a second
                    // dialog, and the dismiss listener turns it back on.
                    btn_Goa_Tour_View_Details?.isClickable = false
                    val dialogPointsDetails = DialogGoaPointsDetails(this, dataArray)
                    dialogPointsDetails.setOnDismissListener { btn_Goa_Tour_View_Details?.isClickable = true }
                    dialogPointsDetails.show()
                }

                // Only element 0 is read. If Data is missing or empty, the safe calls give null
                // and both counters are cleared.
                tvTotalPoints?.text = dataArray?.optJSONObject(0)?.optString("TotalQuantity")
                tvTransferredPoints?.text = dataArray?.optJSONObject(0)?.optString("TransferredQuantity")
            } else {
                var arrError = JSONArray()
                arrError = response?.optJSONArray("Errors") ?: JSONArray()

                // Only the first error's ErrorMsg is shown, with a generic message when there is
                // none.
                Utility.getInstance().ShowAlertDialog(this, arrError.optJSONObject(0)?.optString("ErrorMsg") ?: "Something went wrong")
            }
        }
    }

    /**
     * If a button-triggered fetch fails, isCalledFromButton is reset and an alert is shown. Other
     * failures are ignored.
     */
    override fun errorResponse(response: String?, responseCode: String?) {
        if (responseCode.equals("get Points List", ignoreCase = true) && isCalledFromButton) {
            isCalledFromButton = false
            Utility.getInstance().ShowAlertDialog(this, "Unable to load details. Please try again.")
        }
    }

    override fun onClick(v: View?) {
        if (v == btn_Goa_Tour_View_Details) {
            // An empty array counts the same as no data, so the tap starts a new fetch instead.
            if (dataArray != null && dataArray?.length() != 0) {
                btn_Goa_Tour_View_Details?.isClickable = false
                val dialogPointsDetails = DialogGoaPointsDetails(this, dataArray)
                dialogPointsDetails.setOnDismissListener { btn_Goa_Tour_View_Details?.isClickable = true }
                dialogPointsDetails.show()
            } else {
                // The flag is set before the request so volleyResponse knows to open the dialog.
                isCalledFromButton = true
                apiPointsList()
            }
        }
    }

    private fun setupViewPager() {
        val adapter = AdapterViewPager(supportFragmentManager)
        // Tabs follow the order of addFragment, so "Share Coupon" is tab 0 and "Transfer History"
        // is tab 1.
        adapter.addFragment(dealerCouponListFragment, "Share Coupon")
        adapter.addFragment(dealerTransferHistory, "Transfer History")

        viewPager_Goa_Coupon_Share?.setAdapter(adapter)
        tabLayout_Goa_Coupon_Share?.setupWithViewPager(viewPager_Goa_Coupon_Share)
    }

    /**
     * After a transfer, both the counters and the history list are reloaded. The data argument is
     * not used.
     */
    override fun onMethodCallFromFragment(data: String) {
        apiPointsList()
        dealerTransferHistory?.apiGetDealerTransferHistory()
    }

    /**
     * A revoke reloads only the counters.
     */
    override fun onRevokeSuccess(data: String) {
        apiPointsList()
    }
}
