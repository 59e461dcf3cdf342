/*
 * Shows the user's slab-wise schemes in one RecyclerView split across three tabs, and lets the
 * user claim a voucher on a partially closed scheme. onCreate wires the tab listener, starts the
 * scheme request and builds an adapter whose view type is the selected tab index. volleyResponse
 * parses the server's Data array with Gson into three lists keyed by SchemeStatus and pushes the
 * list for the current tab into the adapter. tabPosition is the shared state: the tab listener
 * writes it, and getViewType and the reload path read it, so the holder type and the list shown
 * come from the same tab. Claiming a voucher posts a request, shows the server's message in a
 * modal dialog and then reloads the whole list.
 */
package com.brabenia.gmelectrical.SlabwiseScheme

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.SlabwiseScheme.Model.SlabwiseSchemeData
import com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder.CompletedSchemeViewHolder
import com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder.OngoingSchemeViewHolder
import com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder.PartialSchemeViewHolder
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the Volley callback for both requests it sends; each request carries a tag string, and
 * volleyResponse compares that tag to pick the matching handler.
 */
class SlabWiseSchemeActivity : AppCompatActivity(), VolleyResponse {

    private var rv_Slabwise_Scheme_List: RecyclerView? = null
    private var tabLayout_Slabwise_Scheme:TabLayout?=null
    /**
     * One list per tab: index 0 holds Ongoing, 1 holds Partialy Closed and 2 holds Closed schemes.
     * They start empty in onCreate and are replaced by new instances on every successful load, so
     * the adapter must be handed the new list through updateData each time.
     */
    private var arrOngoingList: ArrayList<SlabwiseSchemeData>? = null
    private var arrPartialList: ArrayList<SlabwiseSchemeData>? = null
    private var arrCompletedList: ArrayList<SlabwiseSchemeData>? = null
    /**
     * Index of the selected tab, shared by the tab listener, getViewType and the reload path; it
     * defaults to 0 so the first screen shows Ongoing schemes.
     */
    private var tabPosition: Int = 0
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<SlabwiseSchemeData>
    /**
     * Relative endpoint paths handed to VConnectivity, one for loading all schemes and one for
     * claiming a voucher.
     */
    private val urlGetSlabWiseSchemes: String = "slabwisescheme/v1/get-slabwise-scheme-details"
    private val urlClaimVoucher: String = "slabwisescheme/v1.0/generat-coupon-from-slabwise-scheme"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slab_wise_scheme)
        val tvHeaderName = findViewById<TextView>(R.id.tv_Common_Header_Black)
        val rl_Back = findViewById<RelativeLayout>(R.id.rl_Header_Back)
        tvHeaderName.text="Slabwise Scheme"
        rl_Back.setOnClickListener { finish() }
        arrOngoingList = ArrayList()
        arrPartialList = ArrayList()
        arrCompletedList = ArrayList()
        tabLayout_Slabwise_Scheme=findViewById(R.id.tabLayout_Slabwise_Scheme)
        rv_Slabwise_Scheme_List=findViewById(R.id.rv_Slabwise_Scheme_List)
        // Switching tabs swaps the adapter's data for that tab's list; because getViewType returns
        // tabPosition, rebinding also switches every row to that tab's holder and layout.
        tabLayout_Slabwise_Scheme?.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if(tab!=null){
                    tabPosition=tab.position
                    if(tabPosition==0){mAdapter.updateData(arrOngoingList)}
                    if(tabPosition==1){mAdapter.updateData(arrPartialList)}
                    if(tabPosition==2){mAdapter.updateData(arrCompletedList)}
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The request is asynchronous and its result is handled in volleyResponse, which fills the
        // three lists and calls mAdapter.updateData.
        apiGetSlabWiseSchemes()
        // The adapter starts on the Ongoing list, which matches the default first tab and
        // tabPosition of 0.
        mAdapter=object :BaseGenericRecyclerViewAdapter<SlabwiseSchemeData>(arrOngoingList){
            // Picks the row layout and holder from viewType, which is always the current tab
            // index: 0 gives the ongoing row, 1 the partial row and 2 the completed row; any other
            // value returns null.
            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
                var mRecyclerHolder:RecyclerView.ViewHolder?=null
                if(viewType==0){
                    val mLayout=LayoutInflater.from(applicationContext).inflate(R.layout.slabwise_ongoing_row,parent,false)
                    mRecyclerHolder=OngoingSchemeViewHolder(mLayout)
                }
                if(viewType==1){
                    val mLayout=LayoutInflater.from(applicationContext).inflate(R.layout.slabwise_partial_row,parent,false)
                    mRecyclerHolder=PartialSchemeViewHolder(mLayout)
                }
                if(viewType==2){
                    val mLayout=LayoutInflater.from(applicationContext).inflate(R.layout.slabwise_completed_row,parent,false)
                    mRecyclerHolder=CompletedSchemeViewHolder(mLayout)
                }
                return mRecyclerHolder
            }

            @SuppressLint("SetTextI18n")
            override fun onBindData(holder: RecyclerView.ViewHolder?, item: SlabwiseSchemeData?) {
                Log.d("TAG", "onBindData: ${item?.schemeType}")
                // The branch is chosen from the item's own status, ignoring case. Each list holds
                // only one status and the view type equals the tab index, so the holder cast
                // matches the status that was used to file the item into that tab's list.
                if (item?.schemeStatus.equals("Ongoing",true)){
                    val itemHolder=holder as OngoingSchemeViewHolder
                    itemHolder.tv_Slabwise_Ongoing_Scheme_Name.text=item?.schemeName
                    itemHolder.tv_Slabwise_Ongoing_Scheme_FromDt.text=item?.validFromDate
                    itemHolder.tv_Slabwise_Ongoing_Scheme_Todt.text=item?.validToDate
                    itemHolder.tv_Slabwise_Ongoing_Scheme_Description.text=item?.schemeDescription
                    // Scans every slab and keeps the index of the last one whose slabID equals the
                    // standing's slabID; if none match, position stays -1 and only the min and max
                    // labels are filled.
                    var position=-1
                   for(i in 0 until item?.schemeSlab?.size!!){
                        val matched = item?.schemeSlab?.get(i)?.slabID?.equals(item?.schemeStanding?.slabID) == true
                        if (matched) {
                            position = i
                        }
                    }
                    if(position>=0){
                        // Reaching or passing the target shows 100%. Otherwise the percentage is
                        // finalCountAmount divided by targetCountAmount times 100, rounded: 450 of
                        // 1000 gives 45%, and 333 of 1000 gives 33.3, which rounds to 33%. The
                        // same value drives the bar and the label.
                        if( item?.schemeStanding?.finalCountAmount!! >= item?.schemeStanding?.targetCountAmount!!){
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Complete_Percentage.text="100%"
                            itemHolder.progressbar_Slabwise_Ongoing.progress=100
                        }else{
                            val dProgress1 = (item?.schemeStanding?.finalCountAmount!! - item?.schemeSlab?.get(position)?.minSlab!!)
                            val dProgress2 = (item?.schemeSlab?.get(position)?.maxSlab!! - item?.schemeSlab?.get(position)?.minSlab!!)
                            val mProgress=((item?.schemeStanding?.finalCountAmount!!.toDouble()/item?.schemeStanding?.targetCountAmount!!)*100).roundToInt()
                            Log.d("TAG", "onBindData: $dProgress1 : $dProgress2 : $mProgress")
                            val mProgress2=((item?.schemeStanding?.finalCountAmount!!.toDouble()/item?.schemeStanding?.targetCountAmount!!)*100).roundToInt()
                            itemHolder.progressbar_Slabwise_Ongoing.progress =mProgress2
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Complete_Percentage.text="${mProgress2}%"
                        }
                        // Amount-type schemes show both figures through rupeeFormat, and any other
                        // scan type shows them as "Qty : n"; a null amount falls back to "0"
                        // before formatting.
                        if(item?.scanType=="Amount"){
                            val tv_Slabwise_Ongoing_Scheme_Min=Utility.getInstance().rupeeFormat(item?.schemeStanding?.finalCountAmount?.toString() ?:"0")
                            val tv_Slabwise_Ongoing_Scheme_Max=Utility.getInstance().rupeeFormat(item?.schemeStanding?.targetCountAmount?.toString() ?:"0")
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Min.text=tv_Slabwise_Ongoing_Scheme_Min
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Max.text=tv_Slabwise_Ongoing_Scheme_Max
                        }else{
                            val tv_Slabwise_Ongoing_Scheme_Min="Qty : ${ item?.schemeStanding?.finalCountAmount?.toString() ?:"0"}"
                            val tv_Slabwise_Ongoing_Scheme_Max="Qty : ${  item?.schemeStanding?.targetCountAmount?.toString() ?:"0"}"
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Min.text=tv_Slabwise_Ongoing_Scheme_Min
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Max.text=tv_Slabwise_Ongoing_Scheme_Max
                        }
                    }else{
                        // No slab matched the standing, so the bar is not set here; the same
                        // Amount or Qty labels are still written.
                        if(item?.scanType=="Amount"){
                            val tv_Slabwise_Ongoing_Scheme_Min=Utility.getInstance().rupeeFormat(item?.schemeStanding?.finalCountAmount?.toString() ?:"0")
                            val tv_Slabwise_Ongoing_Scheme_Max=Utility.getInstance().rupeeFormat(item?.schemeStanding?.targetCountAmount?.toString() ?:"0")
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Min.text=tv_Slabwise_Ongoing_Scheme_Min
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Max.text=tv_Slabwise_Ongoing_Scheme_Max
                        }else{
                            val tv_Slabwise_Ongoing_Scheme_Min="Qty : ${ item?.schemeStanding?.finalCountAmount?.toString() ?:"0"}"
                            val tv_Slabwise_Ongoing_Scheme_Max="Qty : ${  item?.schemeStanding?.targetCountAmount?.toString() ?:"0"}"
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Min.text=tv_Slabwise_Ongoing_Scheme_Min
                            itemHolder.tv_Slabwise_Ongoing_Scheme_Max.text=tv_Slabwise_Ongoing_Scheme_Max
                        }
                    }
                    // Tints only the progress layer of the bar's LayerDrawable by row position;
                    // for example, the row at adapter position 4 gives 4 % 3 = 1 and takes
                    // slabwise_progress_two. The cast throws if the bar's drawable is not a
                    // LayerDrawable.
                    val drawable: Drawable = itemHolder.progressbar_Slabwise_Ongoing.progressDrawable
                    val progressDrawable = (drawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress)
                    // Cycle the progress colour by row position
                    val colorToApply = when (itemHolder.adapterPosition % 3) {
                        0 -> ContextCompat.getColor(applicationContext, R.color.slabwise_progress_one)
                        1 -> ContextCompat.getColor(applicationContext, R.color.slabwise_progress_two)
                        else -> ContextCompat.getColor(applicationContext, R.color.slabwise_progress_three)
                    }
                    progressDrawable.setColorFilter(colorToApply, PorterDuff.Mode.SRC_IN)
                    // The link is made unclickable while the gift dialog is open, so repeated taps
                    // cannot stack dialogs, and the dismiss listener makes it clickable again. The
                    // isFinishing and isDestroyed check keeps a dialog from being shown on an
                    // activity that is closing.
                    itemHolder.tv_Slabwise_Ongoing_Scheme_Gift_List.setOnClickListener {
                        itemHolder.tv_Slabwise_Ongoing_Scheme_Gift_List.isClickable = false
                        this@SlabWiseSchemeActivity.runOnUiThread {
                            if (!isFinishing && !isDestroyed) {
                                val dialog = DialogGiftList( this@SlabWiseSchemeActivity,item?.schemeSlab)
                                dialog.show()
                                dialog.setOnDismissListener {
                                    itemHolder.tv_Slabwise_Ongoing_Scheme_Gift_List.isClickable = true
                                }
                            }
                        }
                    }
                    // Uses the same guard for the product list; the dialog is built only when
                    // eligibleProducts is non-null, and the dismiss listener restores
                    // clickability.
                    itemHolder.tv_Slabwise_Ongoing_Scheme_Product_List.setOnClickListener {
                        itemHolder.tv_Slabwise_Ongoing_Scheme_Product_List.isClickable = false
                        this@SlabWiseSchemeActivity.runOnUiThread {
                            if (!isFinishing && !isDestroyed) {
                                val dialog = item?.eligibleProducts?.let { it1 ->
                                    DialogProductList( this@SlabWiseSchemeActivity,
                                        it1
                                    )
                                }
                                dialog?.show()
                                dialog?.setOnDismissListener {
                                    itemHolder.tv_Slabwise_Ongoing_Scheme_Product_List.isClickable = true
                                }
                            }
                        }
                    }
                }
                // Partial rows show the scan type next to the achieved figure, which is
                // rupee-formatted only for Amount schemes.
                if (item?.schemeStatus.equals("Partialy Closed",true)){
                    val itemHolder=holder as PartialSchemeViewHolder
                    itemHolder.tv_Slabwise_Partial_Scheme_Name.text=item?.schemeName
                    if(item?.scanType=="Amount"){
                        itemHolder.tv_Slabwise_Partial_Target_Achieved.text="${item?.scanType} / ${Utility.getInstance().rupeeFormat(item?.schemeStanding?.finalCountAmount.toString())}"
                    }else{
                        itemHolder.tv_Slabwise_Partial_Target_Achieved.text="${item?.scanType} / ${item?.schemeStanding?.finalCountAmount}"
                    }
                    itemHolder.tv_Slabwise_Partial_Description.text=item?.schemeDescription
                    // The claim button is visible only when isRedeemAvailable is true, and a null
                    // flag counts as false. The click listener is still attached either way, but a
                    // GONE view cannot be tapped.
                    if(item?.schemeStanding?.isRedeemAvailable == true){
                        itemHolder.tv_Slabwise_Partial_Claim_Voucher.visibility=View.VISIBLE
                    }else{
                        itemHolder.tv_Slabwise_Partial_Claim_Voucher.visibility=View.GONE
                    }
                    itemHolder.tv_Slabwise_Partial_Claim_Voucher.setOnClickListener {
                        // Claims by schemeReceivedID; a successful claim reloads all schemes, so
                        // this row is rebound from fresh server data.
                        apiClaimSchemesVoucher(item?.schemeStanding?.schemeReceivedID.toString())
                    }
                    // Up to three gift slots are filled in order, each shown only when the gift
                    // list has more entries than its index. For example, two gifts show slots one
                    // and two and hide slot three, and gifts beyond the third are not shown. Glide
                    // shows no_image if a picture fails to load.
                    if(item?.schemeStanding?.schemeSlabGift?.size!! >0){
                        itemHolder.ll_Slabwise_Partial_Gift_One.visibility=View.VISIBLE
                        itemHolder.tv_Slabwise_Partial_Gift_One.text=item?.schemeStanding?.schemeSlabGift?.get(0)?.productName
                        Glide.with(this@SlabWiseSchemeActivity.applicationContext)
                            .load(item?.schemeStanding?.schemeSlabGift?.get(0)?.productImage)
                            .error(R.drawable.no_image)
                            .into(itemHolder.imv_Slabwise_Partial_Gift_One)
                    }else{
                        itemHolder.ll_Slabwise_Partial_Gift_One.visibility=View.GONE
                    }
                    if(item?.schemeStanding?.schemeSlabGift?.size!! >1){
                        itemHolder.ll_Slabwise_Partial_Gift_Two.visibility=View.VISIBLE
                        itemHolder.tv_Slabwise_Partial_Gift_Two.text=item?.schemeStanding?.schemeSlabGift?.get(1)?.productName
                        Glide.with(this@SlabWiseSchemeActivity.applicationContext)
                            .load(item?.schemeStanding?.schemeSlabGift?.get(1)?.productImage)
                            .error(R.drawable.no_image)
                            .into(itemHolder.imv_Slabwise_Partial_Gift_Two)
                    }else{
                        itemHolder.ll_Slabwise_Partial_Gift_Two.visibility=View.GONE
                    }
                    if(item?.schemeStanding?.schemeSlabGift?.size!! >2){
                        itemHolder.ll_Slabwise_Partial_Gift_Three.visibility=View.VISIBLE
                        itemHolder.tv_Slabwise_Partial_Gift_Three.text=item?.schemeStanding?.schemeSlabGift?.get(2)?.productName
                        Glide.with(this@SlabWiseSchemeActivity.applicationContext)
                            .load(item?.schemeStanding?.schemeSlabGift?.get(2)?.productImage)
                            .error(R.drawable.no_image)
                            .into(itemHolder.imv_Slabwise_Partial_Gift_Three)
                    }else{
                        itemHolder.ll_Slabwise_Partial_Gift_Three.visibility=View.GONE
                    }
                }
                // Closed rows show the delivery date and the coupon-used date as sent by the
                // server, then the same three-slot gift layout as partial rows.
                if (item?.schemeStatus.equals("Closed",true)){
                    val itemHolder=holder as CompletedSchemeViewHolder
                    itemHolder.tv_Slabwise_Completed_Scheme_Name.text=item?.schemeName
                    itemHolder.tv_Slabwise_Completed_Order_Status.text=item?.schemeStanding?.deliverDate
                    itemHolder.tv_Slabwise_Completed_Voucher_Status.text=item?.schemeStanding?.couponUsedDate
                    if(item?.schemeStanding?.schemeSlabGift?.size!! >0){
                        itemHolder.ll_Slabwise_Completed_Gift_One.visibility=View.VISIBLE
                        itemHolder.tv_Slabwise_Completed_Gift_One.text=item?.schemeStanding?.schemeSlabGift?.get(0)?.productName
                        Glide.with(this@SlabWiseSchemeActivity.applicationContext)
                            .load(item?.schemeStanding?.schemeSlabGift?.get(0)?.productImage)
                            .error(R.drawable.no_image)
                            .into(itemHolder.imv_Slabwise_Completed_Gift_One)

                    }else{
                        itemHolder.ll_Slabwise_Completed_Gift_One.visibility=View.GONE
                    }
                    if(item?.schemeStanding?.schemeSlabGift?.size!! >1){
                        itemHolder.ll_Slabwise_Completed_Gift_Two.visibility=View.VISIBLE
                        itemHolder.tv_Slabwise_Completed_Gift_Two.text=item?.schemeStanding?.schemeSlabGift?.get(1)?.productName
                        Glide.with(this@SlabWiseSchemeActivity.applicationContext)
                            .load(item?.schemeStanding?.schemeSlabGift?.get(1)?.productImage)
                            .error(R.drawable.no_image)
                            .into(itemHolder.imv_Slabwise_Completed_Gift_Two)
                    }else{
                        itemHolder.ll_Slabwise_Completed_Gift_Two.visibility=View.GONE
                    }
                    if(item?.schemeStanding?.schemeSlabGift?.size!! >2){
                        itemHolder.ll_Slabwise_Completed_Gift_Three.visibility=View.VISIBLE
                        itemHolder.tv_Slabwise_Completed_Gift_Three.text=item?.schemeStanding?.schemeSlabGift?.get(2)?.productName
                        Glide.with(this@SlabWiseSchemeActivity.applicationContext)
                            .load(item?.schemeStanding?.schemeSlabGift?.get(2)?.productImage)
                            .error(R.drawable.no_image)
                            .into(itemHolder.imv_Slabwise_Completed_Gift_Three)
                    }else{
                        itemHolder.ll_Slabwise_Completed_Gift_Three.visibility=View.GONE
                    }
                }
            }

            // Every row gets the selected tab's index as its view type, so the whole list renders
            // with one holder class. This relies on each tab's list holding only items of the
            // matching status.
            override fun getViewType(position: Int): Int {
               return tabPosition
            }
        }
        // The adapter is attached only after it is fully built, so the first layout pass already
        // has all three view types available.
        rv_Slabwise_Scheme_List?.adapter=mAdapter
    }

    /**
     * The request body carries the user's identity fields read through Utility plus a fixed
     * OrganizationId. A JSONException is only printed, and the request is still sent with whatever
     * fields were added.
     */
    private fun apiGetSlabWiseSchemes() {
        val jPostData = JSONObject()
        try {
            jPostData.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            jPostData.put("deviceid", Utility.getInstance().getDeviceId(applicationContext))
            jPostData.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            jPostData.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            jPostData.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The tag "get SlabWise Schemes" is what volleyResponse compares, ignoring case, to route
        // this result.
        VConnectivity.getInstance().postVolleyDataJsonObject(
            applicationContext,
            urlGetSlabWiseSchemes,
            "get SlabWise Schemes",
            jPostData,
            this
        )
    }
    /**
     * Sends the same identity fields as the list request plus the SchemeReceivedID of the row
     * being claimed, tagged "Claim Voucher".
     */
    private fun apiClaimSchemesVoucher(strSchemeId:String) {
        val jPostData = JSONObject()
        try {
            jPostData.put("SchemeReceivedID", strSchemeId)
            jPostData.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            jPostData.put("deviceid", Utility.getInstance().getDeviceId(applicationContext))
            jPostData.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            jPostData.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            jPostData.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(applicationContext, urlClaimVoucher, "Claim Voucher", jPostData, this)
    }

    /**
     * Routes a response by its tag, ignoring case; a tag matching neither request is ignored.
     */
    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        if(responseCode.equals("Claim Voucher",true)){
            // Success requires a non-null response with StatusCode 200. The message shown is
            // StatusMessage from the first element of Data, and the list is then reloaded so the
            // claimed scheme reflects its new state.
            if (response != null && response.optInt("StatusCode") == 200) {
                val jData=response.optJSONArray("Data").optJSONObject(0).optString("StatusMessage")
                showSuccessDialog(jData)
                apiGetSlabWiseSchemes()

            } else {
                // On failure the toast shows ErrorMsg from the first entry of Errors, and falls
                // back to "Something went wrong" when the response, the Errors array or its first
                // entry is null.
                var jArrayError: JSONArray? = JSONArray()
                jArrayError = response?.optJSONArray("Errors")
                Toast.makeText(applicationContext, jArrayError?.optJSONObject(0)?.optString("ErrorMsg") ?: "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
        else if(responseCode.equals("get SlabWise Schemes",true)){
            if (response != null && response.optInt("StatusCode") == 200) {
                val jDataArray=response.optJSONArray("Data")
                // A response without a Data array leaves the current lists and the adapter as they
                // were.
                if (jDataArray != null) {
                    // Fresh lists are built on every load, so a reload after a claim does not
                    // append duplicates to the old lists.
                    arrOngoingList= ArrayList<SlabwiseSchemeData>()
                    arrPartialList= ArrayList<SlabwiseSchemeData>()
                    arrCompletedList= ArrayList<SlabwiseSchemeData>()
                    val gson = Gson()
                    // Each array element is deserialized on its own with Gson into
                    // SlabwiseSchemeData.
                    val type = object : TypeToken<SlabwiseSchemeData>() {}.type

                    for (i in 0 until jDataArray.length()) {
                        val jsonObject = jDataArray.optJSONObject(i)
                        val dataClass: SlabwiseSchemeData = gson.fromJson(jsonObject.toString(), type)
                        Log.d("TAG", "arrOngoingList: ${jsonObject?.optString("SchemeStatus")}")
                        // Items are filed by SchemeStatus, ignoring case. A status matching none
                        // of the three strings is dropped and appears in no tab.
                        if (jsonObject?.optString("SchemeStatus").equals("Partialy Closed",true)){arrPartialList?.add(dataClass)}
                        if (jsonObject?.optString("SchemeStatus").equals("Closed",true)){arrCompletedList?.add(dataClass)}
                        if (jsonObject?.optString("SchemeStatus").equals("Ongoing",true)){arrOngoingList?.add(dataClass)}
                    }
                    // Selecting the tab that is already selected goes to onTabReselected, which
                    // does nothing, so the explicit updateData calls below are what push the new
                    // list into the adapter.
                    tabLayout_Slabwise_Scheme?.getTabAt(tabPosition)?.select()
                    if (tabPosition == 0) {
                        mAdapter.updateData(arrOngoingList)
                    }
                    if (tabPosition == 1) {
                        mAdapter.updateData(arrPartialList)
                    }
                    if (tabPosition == 2) {
                        mAdapter.updateData(arrCompletedList)
                    }
                }
            } else {
                var jArrayError: JSONArray? = JSONArray()
                jArrayError = response?.optJSONArray("Errors")
                // Same error handling as the claim path: the first error message if one is
                // present, otherwise the generic text.
                Toast.makeText(applicationContext, jArrayError?.optJSONObject(0)?.optString("ErrorMsg") ?: "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {
    }

    /**
     * Shows the claim result in a dialog that cannot be cancelled with back or an outside touch,
     * so only the OK button closes it. The view is inflated with no parent because the dialog
     * supplies its own container.
     */
    private fun showSuccessDialog(strMsg:String) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.slabwise_claim_coupon_success, null)
        val tv_Claim_voucher_Success_Message = dialogView.findViewById<TextView>(R.id.tv_Claim_voucher_Success_Message)
        val btn_Claim_voucher_Success_Ok = dialogView.findViewById<MaterialButton>(R.id.btn_Claim_voucher_Success_Ok)
        tv_Claim_voucher_Success_Message.text=strMsg
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .show()
        btn_Claim_voucher_Success_Ok.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
