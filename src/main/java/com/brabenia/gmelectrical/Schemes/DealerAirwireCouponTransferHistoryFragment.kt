/*
 * Fetches the current user's airwire coupon transfers to retailers from the server, shows them in
 * a list that can be searched by retailer name, and lets the user revoke a transfer. When the view
 * is created, loadView binds the widgets, attaches the search watcher and sends the request.
 * VConnectivity answers through volleyResponse, which parses the data into arrTransferList and
 * builds a fresh adapter. Filtering depends on arrTransferList and mAdapter, which exist only
 * after the first successful load. After a revoke dialog is dismissed, the host is notified and
 * the list is loaded again.
 */
package com.brabenia.gmelectrical.Schemes

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.GoaTourCoupon.DialogRevokeGoaCouponsNew
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.Schemes.Data.DealerRetailerAirwireTransferData
import com.brabenia.gmelectrical.Schemes.ViewHolder.AirwireDealerTransferViewHolder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

/**
 * Implements VolleyResponse so it can be passed as the request listener, and the tag string passed
 * with each request tells responses apart.
 */
class DealerAirwireCouponTransferHistoryFragment : Fragment(), VolleyResponse {
    private val urlDealerTransferHistory = "airwirelaunch/v1.0/get-distributor-transferred-coupon-list"
    /**
     * Assigned only in volleyResponse on a successful load, so filterTransferList fails before
     * then, and its empty catch absorbs the failure.
     */
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<DealerRetailerAirwireTransferData>
    /**
     * The unfiltered list from the last successful load; it is null before that and is never
     * changed by filtering.
     */
    private var arrTransferList: ArrayList<DealerRetailerAirwireTransferData>? = null
    private var et_Dealer_Airwire_Coupon_Transfer_History_Search: EditText? = null
    private var rv_Dealer_Airwire_Coupon_Transfer_List: RecyclerView? = null
    /**
     * Set only when the host Context implements MyRevokeCallback; otherwise it stays null and
     * revoke notifications are skipped.
     */
    private var callback: MyRevokeCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.fragment_airwire_dealer_transfer_history,
            container,
            false
        )
        // If loadView throws, the exception is printed and the inflated view is still returned,
        // possibly without the search listener or the request.
        try {
            loadView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MyRevokeCallback) {
            callback = context
        }
    }

    private fun loadView(view: View) {
        et_Dealer_Airwire_Coupon_Transfer_History_Search =
            view.findViewById<EditText>(R.id.et_Dealer_Airwire_Coupon_Transfer_History_Search)
        rv_Dealer_Airwire_Coupon_Transfer_List =
            view.findViewById<RecyclerView>(R.id.rv_Dealer_Airwire_Coupon_Transfer_List)
        // Only afterTextChanged acts, running the filter on the whole current text after every
        // edit.
        et_Dealer_Airwire_Coupon_Transfer_History_Search?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                filterTransferList(s.toString())
            }

        })
        // The history is requested each time the view is created.
        apiGetDealerTransferHistory()
    }

    /**
     * Sends the stored user identifiers, with the organization fixed at 1; the result arrives
     * later in volleyResponse under the tag "get Dealer Transfer History", which must match the
     * string checked there.
     */
    fun apiGetDealerTransferHistory(){
        val params: JSONObject = JSONObject()
        // A JSONException is printed and the request is still sent with whatever fields were
        // already added.
        try {
            params.put("UserId", Utility.getInstance().getSlNo(context))
            params.put("deviceid", Utility.getInstance().getDeviceId(context))
            params.put("UserCategory", Utility.getInstance().getUsercat(context))
            params.put("MobileNo", Utility.getInstance().getMobileNo(context))
            params.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(
            context,
            urlDealerTransferHistory,
            "get Dealer Transfer History",
            params,
            this
        )
    }
    /**
     * Case-insensitive substring match on dealerRetailerName; for example, query "LIGHT" keeps
     * "City Lights". An empty query matches every entry and so restores the full list.
     */
    private fun filterTransferList(query: String){
        try{
            val filteredList : ArrayList<DealerRetailerAirwireTransferData> = arrayListOf()
            arrTransferList?.forEach {
                if(it.dealerRetailerName.lowercase().contains(query.lowercase()))
                    filteredList.add(it)
            }
            // Only the adapter's data changes; arrTransferList stays intact, so a later shorter or
            // longer query still filters from the full list.
            mAdapter.updateData(filteredList)
        }catch(e: Exception){}
    }

    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        // The tag is compared ignoring case.
        if(responseCode.equals("get Dealer Transfer History", true)){
            // Only StatusCode 200 shows the list; any other status goes to the error branch.
            if (response != null && response.optInt("StatusCode") == 200){
                val arr = response.optJSONArray("Data")
                Log.d("TAG", "volleyResponse: ${arr.length()}")
                val gson = Gson()
                // The TypeToken keeps the generic element type, so Gson builds a list of
                // DealerRetailerAirwireTransferData instead of untyped maps.
                val listType = object : TypeToken<List<DealerRetailerAirwireTransferData>>() {}.type
                arrTransferList = gson.fromJson(arr.toString(), listType)
                // Each successful load builds a new adapter over the fresh list and attaches it,
                // replacing the previous one.
                mAdapter = object : BaseGenericRecyclerViewAdapter<DealerRetailerAirwireTransferData>(arrTransferList) {
                    // Every row uses the same layout, so a single view type is enough.
                    override fun getViewType(position: Int): Int {
                        return 0
                    }

                    override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                        val view =
                            LayoutInflater.from(context).inflate(
                                R.layout.airwire_dealer_transfer_history_row,
                                parent,
                                false
                            )
                        return AirwireDealerTransferViewHolder(view)
                    }

                    override fun onBindData(holder: RecyclerView.ViewHolder?, data: DealerRetailerAirwireTransferData?) {
                        val viewHolder = holder as AirwireDealerTransferViewHolder
                        viewHolder.tv_Airwire_Dealer_Transfer_Row_Quantity?.text = data!!.couponQuantity.toString()
                        viewHolder.tv_Airwire_Dealer_Transfer_Row_Retailer_Name?.text = data!!.dealerRetailerName
                        viewHolder.tv_Airwire_Dealer_Transfer_Row_Transfer_Date?.text = data!!.transactionDate
                        viewHolder.tv_Airwire_Dealer_Transfer_Row_Status?.text = data!!.transactionType

                        // Only "Transferred", in any case, gets green styling and the "Transferred
                        // Date" header; every other transactionType gets red styling and the
                        // "Revoked Date" header.
                        if (data?.transactionType.equals("Transferred",true)) {
                            // context is null once the fragment is detached, and the coloring is
                            // then skipped.
                            context?.let{
                                val color = ContextCompat.getColor(it, R.color.colorGreen)

                                viewHolder.imv_Airwire_Dealer_Transfer_Row_Bookmark.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_airwire_bookmark_green, null))
                                viewHolder.tv_Airwire_Dealer_Transfer_Row_Status.setTextColor(color)
                                viewHolder.tv_Airwire_Dealer_Transfer_Row_Transfer_Date_Header.text = "Transferred Date : "
                            }
                        } else {
                            context?.let {
                                val color = ContextCompat.getColor(it, R.color.colorRed)
                                viewHolder.imv_Airwire_Dealer_Transfer_Row_Bookmark.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_airwire_bookmark_red, null))
                                viewHolder.tv_Airwire_Dealer_Transfer_Row_Status.setTextColor(color)
                                viewHolder.tv_Airwire_Dealer_Transfer_Row_Transfer_Date_Header.text = "Revoked Date : "
                            }
                        }
                        // INVISIBLE, unlike GONE, keeps the button's space, so rows stay aligned
                        // whether or not revoke is offered.
                        if (data!!.isRevokeAvailable) {
                            viewHolder.btn_Airwire_Dealer_Transfer_Row_Revoke.visibility = View.VISIBLE
                            viewHolder.btn_Airwire_Dealer_Transfer_Row_Revoke.isClickable = true
                        } else {
                            viewHolder.btn_Airwire_Dealer_Transfer_Row_Revoke.visibility = View.INVISIBLE
                            viewHolder.btn_Airwire_Dealer_Transfer_Row_Revoke.isClickable = false
                        }

                        // The listener is set on every bind, so a recycled holder always opens the
                        // dialog for the row it now shows.
                        viewHolder.btn_Airwire_Dealer_Transfer_Row_Revoke.setOnClickListener {
                            openRevokeDialog(data)
                        }


                    }

                }
                rv_Dealer_Airwire_Coupon_Transfer_List?.adapter = mAdapter
            }else {
                val strErrorArray = JSONArray()
                // Only the first entry's ErrorMsg is shown.
                val errorArray: JSONArray = response!!.optJSONArray("Errors")
                Utility.getInstance().ShowAlertDialog(
                    context, errorArray.optJSONObject(0).optString("ErrorMsg")
                )
            }
        }
    }
    /**
     * The dialog gets the quantity, the transfer id and the retailer id as strings; a null data
     * yields the text "null" for each. It is created first but shown only after the user confirms
     * the alert.
     */
    private fun openRevokeDialog(data: DealerRetailerAirwireTransferData?){
        val dialogRevoke = context?.let {
            DialogRevokeGoaCouponsNew(
                it,
                "${data?.couponQuantity.toString()}",
                "${data?.dealerCouponTransferredID.toString()}",
                "${data?.dealerRetailerID.toString()}"
            )
        }
        // On dismissal the host is told with an empty string and the history is requested again.
        dialogRevoke?.setOnDismissListener {
            callback?.onRevokeSuccess("")
            apiGetDealerTransferHistory()
        }

        Utility.getInstance().ShowAlertDialogWithClick(context,"Are you sure, you want to revoke?"){
           _,_ ->
            dialogRevoke?.show()
        }

    }
    /**
     * Reloads the history only when the revoke succeeded; the message is not used.
     */
    fun onDismiss(isRevokedSuccess: Boolean, strApiResponseMsg: String) {
        if (isRevokedSuccess){
            apiGetDealerTransferHistory()
        }
    }
    /**
     * Network errors are ignored, so the current list stays on screen.
     */
    override fun errorResponse(response: String?, responseCode: String?) {

    }
    /**
     * Implemented by the host activity so it learns when a revoke dialog closes.
     */
    interface MyRevokeCallback {
        fun onRevokeSuccess(data: String)
    }
}
