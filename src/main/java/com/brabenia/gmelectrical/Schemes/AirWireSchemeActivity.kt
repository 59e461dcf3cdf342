/*
 * Hosts a two-tab coupon screen, with sharing through AirWireDealerToRetailerTransferFragment and
 * transfer history through DealerAirwireCouponTransferHistoryFragment, above a total and
 * transferred quantity display. The quantities come from a points-list request sent in onCreate
 * and sent again whenever a fragment reports a change through MyCallback or MyRevokeCallback. The
 * reply arrives in volleyResponse under the tag "get Points List", which fills the two text views.
 * After a transfer the history fragment is also told to reload.
 */
package com.brabenia.gmelectrical.Schemes

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brabenia.gmelectrical.Common.AdapterViewPager
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.GoaTourCoupon.DialogGoaPointsDetails
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AirWireSchemeActivity : AppCompatActivity(), VolleyResponse, View.OnClickListener, AirWireDealerToRetailerTransferFragment.MyCallback,
    DealerAirwireCouponTransferHistoryFragment.MyRevokeCallback {
    private val urlGetPointsList: String = "airwirelaunch/v1.0/get-distributor-division-coupon-list"

    /**
     * Both fragments are created once in onCreate and kept here, so the callbacks can call the
     * history fragment directly.
     */
    private var dealerCouponListFragment: AirWireDealerToRetailerTransferFragment? = null
    private var dealerTransferHistory:DealerAirwireCouponTransferHistoryFragment? = null

    var tvTotalPoints: TextView? = null
    var tvTransferredPoints: TextView? = null
    var viewPager_Airwire_Coupon_Share: ViewPager? = null
    var tabLayout_Airwire_Coupon_Share: TabLayout? = null
    /**
     * When true, the next successful points reply opens DialogGoaPointsDetails with the returned
     * data and resets the flag.
     */
    var isCalledFromButton:Boolean = false
    private var dataArray: JSONArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_air_wire_scheme)
        tvTotalPoints = findViewById(R.id.tv_Airwire_Tour_Total_Points)
        tvTransferredPoints = findViewById(R.id.tv_Airwire_Tour_Transferred_Points)
        viewPager_Airwire_Coupon_Share = findViewById<View>(R.id.viewPager_AirWire_Coupon_Share) as ViewPager
        tabLayout_Airwire_Coupon_Share = findViewById<View>(R.id.tabLayout_AirWire_Share) as TabLayout
        // Must run before setupViewPager, which dereferences both fragments with !!.
        dealerCouponListFragment = AirWireDealerToRetailerTransferFragment.newInstance()
        dealerTransferHistory = DealerAirwireCouponTransferHistoryFragment()
        //Header
        (findViewById(R.id.tv_Common_Header_Black) as TextView).text = "Airwire Scheme"
        (findViewById(R.id.rl_Header_Back) as RelativeLayout).setOnClickListener {
            finish()
        }
        // The request is sent before the pager is built; the quantity views stay unfilled until
        // the reply arrives.
        apiPointsList()
        setupViewPager()
    }

    private fun setupViewPager() {
        val adapter = AdapterViewPager(supportFragmentManager)
        adapter.addFragment(dealerCouponListFragment!!, "Share Coupon")
        adapter.addFragment(dealerTransferHistory!!, "Transfer History")
        if (viewPager_Airwire_Coupon_Share != null) viewPager_Airwire_Coupon_Share!!.adapter =
            adapter
        // The tabs are bound after the adapter is set, so they match the two fragments added above
        // in that order.
        tabLayout_Airwire_Coupon_Share?.setupWithViewPager(viewPager_Airwire_Coupon_Share)
    }

    fun apiPointsList() {
        val `object` = JSONObject()
        try {
            `object`.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            `object`.put("Deviceid", Utility.getInstance().getDeviceId(applicationContext))
            `object`.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            `object`.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            `object`.put("OrganizationId",1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(
            applicationContext,
            urlGetPointsList,
            "get Points List",
            `object`,
            this
        )
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        Log.d("TAG", "get Points List : $response")
        if (responseCode.equals("get Points List", ignoreCase = true)) {
            if (response != null && response.optInt("StatusCode") == 200) {
                // The whole Data array is kept for the dialog, while the text views read
                // TotalQuantity and TransferredQuantity from its first entry only.
                dataArray = response.optJSONArray("Data");
                if(isCalledFromButton) {
                    isCalledFromButton = false
                    val dialogGoaPointsDetails = DialogGoaPointsDetails(this,dataArray);
                    dialogGoaPointsDetails.setOnDismissListener { dialog ->
                    }
                    dialogGoaPointsDetails.show();
                }
                tvTotalPoints?.text = dataArray?.optJSONObject(0)?.optString("TotalQuantity")
                tvTransferredPoints?.text = dataArray?.optJSONObject(0)?.optString("TransferredQuantity")
            } else {
                // The error path shows the message from the first Errors entry.
                Utility.getInstance().ShowAlertDialog(
                    this,
                    response!!.optJSONArray("Errors")!!.optJSONObject(0).optString("ErrorMsg")
                )
            }
        }
    }
    override fun errorResponse(response: String?, responseCode: String?) {
    }

    override fun onClick(p0: View?) {

    }

    // Handle method call from fragment
    override fun onMethodCallFromFragment(data: String) {
        // A finished transfer refreshes both the totals and the history list; the data string is
        // not used.
        apiPointsList()
        dealerTransferHistory?.apiGetDealerTransferHistory()
    }

    override fun onRevokeSuccess(data: String) {
        // After a revoke, only the totals are requested again from here.
        apiPointsList()
    }
}
