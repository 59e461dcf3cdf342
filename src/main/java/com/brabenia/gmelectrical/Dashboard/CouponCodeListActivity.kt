/*
 * Shows the user's coupon codes in a list, and lets each unused coupon be redeemed as an order or
 * converted to a credit note. onCreate sends the list request. Every server call goes through
 * VConnectivity with this activity as the callback, and volleyResponse routes each reply by the
 * tag string sent with the request. The list reply fills two lists: a full copy, and the adapter's
 * working copy, which the filter menu narrows without another request. Placing an order stores the
 * coupon code, fetches the product, puts it in the cart and opens the cart screen with that code.
 * A successful credit note conversion fetches the whole list again.
 */
package com.brabenia.gmelectrical.Dashboard

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Dashboard.Model.CouponCodeData
import com.brabenia.gmelectrical.Dashboard.Model.RewardCartData
import com.brabenia.gmelectrical.Dashboard.ViewHolder.CouponVoucherCodeViewHolder
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CouponCodeListActivity : AppCompatActivity(), VolleyResponse {
    /**
     * Backing list handed to the adapter. Filtering clears and refills this same object, so it
     * must never be the same list object as originalCouponList, or clearing it would also empty
     * the source of the filter.
     */
    private var arrCouponCodeList: ArrayList<CouponCodeData>? = null
    private var rv_Reward_Store_Coupon_List: RecyclerView? = null
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<CouponCodeData>
    private var urlCouponcodeList = "coupontransfer/v1/get-coupon-list"
    private val urlGetRewardProductDetails = "dhanbarse/v2.0/mall/getproductdetails"
    private val urlApplyCNDetails = "dhanbarse/v1.0/mall/update-coupon-convert-to-cn"
    var imv_Filter: ImageView? =  null
    /**
     * Every coupon from the last list reply, kept unfiltered so that any filter can be applied
     * again. Each refresh replaces it with a new list rather than clearing it.
     */
    private var originalCouponList = ArrayList<CouponCodeData>()
    /**
     * Coupon code of the row whose Place Order was tapped. It is held until the product detail
     * reply arrives, and is then passed to the cart screen.
     */
    private var strCouponCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_code_list)

        val tv_Header: TextView = findViewById(R.id.tv_Common_Header_Black)
        val rl_Coupon_Code_Back: RelativeLayout = findViewById(R.id.rl_Header_Back)
        imv_Filter = findViewById(R.id.imv_Common_Header_Black_Right_Icon)
        tv_Header.text = "Coupon Code List"
        rl_Coupon_Code_Back.setOnClickListener { finish() }
        // The shared header's right-hand icon is reused as the filter button. The 12 dp padding on
        // each side is converted to pixels with dpToPx.
        imv_Filter.run {
            this?.setImageDrawable(getDrawable(R.drawable.ic_coupon_filter))
            this?.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12))
        }

        // Set onClickListener to show the dropdown menu when the image is clicked
        imv_Filter?.setOnClickListener {
            showPopupMenu(it)
        }
        // The list view is looked up before the request goes out, so the reply handler finds it
        // when it attaches the adapter.
        rv_Reward_Store_Coupon_List = findViewById(R.id.rv_Reward_Store_Coupon_List)

        apiGetCouponCodeList()
    }

    /**
     * Each menu entry passes a label that must match one of the cases in filterCouponList, because
     * an unmatched label falls back to the full list there. Returning true marks the click as
     * handled; unknown menu ids return false.
     */
    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.coupon_code_filter, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.Coupon_All -> {
                    filterCouponList("All")
                    true
                }
                R.id.Coupon_Used -> {
                    filterCouponList("Order Placed")
                    true
                }
                R.id.Coupon_Unused -> {
                    filterCouponList("Un-Used")
                    true
                }
                R.id.Coupon_Credit_Note -> {
                    filterCouponList("Converted to CN")
                    true
                }
                R.id.Coupon_Expired -> {
                    filterCouponList("Expired")
                    true
                }
                else -> false
            }
        }

        popupMenu.show()
    }



    /**
     * Builds the subset from originalCouponList, then swaps it into the adapter's list. A coupon
     * can match more than one filter: one that is both used and expired appears under both Order
     * Placed and Expired. Example: with three coupons (one plain unused, one converted to a credit
     * note, one expired), Un-Used yields only the first.
     */
    private fun filterCouponList(filter: String) {

        val filteredList = when (filter) {
            "All" -> originalCouponList

            "Order Placed" -> originalCouponList.filter { it.isUsed && !it.convertedToCN }

            "Converted to CN" -> originalCouponList.filter { it.convertedToCN }

            "Expired" -> originalCouponList.filter { it.isExpired}

            "Un-Used" -> originalCouponList.filter { !it.isUsed && !it.isExpired && !it.convertedToCN }

            else -> originalCouponList
        }

        // mAdapter is lateinit and is assigned only after the first successful list response;
        // before that there is no list to filter. The list is cleared and refilled in place rather
        // than replaced, because the adapter was built around this list object.
        if (!::mAdapter.isInitialized) return
        // Clearing here is harmless even for All, where filteredList is originalCouponList itself,
        // because the adapter's list is a separate ArrayList that holds the same item objects. The
        // refill after the clear restores the rows.
        arrCouponCodeList?.clear()
        mAdapter.notifyDataSetChanged()

        arrCouponCodeList?.addAll(filteredList)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Asks for the user's full coupon list, with identity fields read from Utility's stored user
     * details. A JSONException while building the body is only printed, and the request still goes
     * out with whatever fields were added. The reply comes back to volleyResponse under the tag
     * get Coupon Code List. This method also runs again after a successful credit note conversion.
     */
    private fun apiGetCouponCodeList() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(applicationContext))
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            // OrganizationId is sent as a fixed 1 in each of the three requests here.
            jsonObject.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(
            this,
            urlCouponcodeList,
            "get Coupon Code List",
            jsonObject,
            this
        )
    }

    /**
     * Converts one coupon to a credit note on the server. The coupon is identified by its product
     * ID and coupon code ID, plus the same user fields as the list request. The reply is routed
     * under the tag Apply CN.
     */
    private fun apiApplyCN(productID: Int, couponCodeID: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("ProductID", productID)
            jsonObject.put("CouponCodeID", couponCodeID)

            jsonObject.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            jsonObject.put("DeviceId", Utility.getInstance().getDeviceId(applicationContext))
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            jsonObject.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.d("API_REQUEST", "apiApplyCN: $jsonObject")
        VConnectivity.getInstance()
            .postVolleyDataJsonObject(
                applicationContext,
                urlApplyCNDetails,
                "Apply CN",
                jsonObject,
                this
            )
    }

    /**
     * Fetches one reward product so it can be put in the cart. Unlike the other two requests, the
     * product id goes under SlNo and the device key is spelled Deviceid. The reply is routed under
     * getRewardProductDetail.
     */
    private fun apiRewardProductDetail(strProdId: String) {

        val jsonObject = JSONObject()
        try {
            jsonObject.put("SlNo", strProdId)
            jsonObject.put("UserId", Utility.getInstance().getSlNo(this))
            jsonObject.put("Deviceid", Utility.getInstance().getDeviceId(this))
            jsonObject.put("UserCategory", Utility.getInstance().getUsercat(this))
            jsonObject.put("MobileNo", Utility.getInstance().getMobileNo(this))
            jsonObject.put("OrganizationId", 1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.d("API_REQUEST", "RewardProductDetail Params: "+jsonObject)
        VConnectivity.getInstance().postVolleyDataJsonObject(
            this,
            urlGetRewardProductDetails,
            "getRewardProductDetail",
            jsonObject,
            this
        )
    }

    /**
     * Each branch matches the tag given to postVolleyDataJsonObject, ignoring case, so a renamed
     * tag at a call site needs the same change here. Success means StatusCode 200 in the body.
     * Otherwise the ErrorMsg of the first entry in Errors is shown in an alert. errorResponse has
     * an empty body.
     */
    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        if (responseCode.equals("getRewardProductDetail", true)) {
            if (response != null && response.optInt("StatusCode") == 200) {
                Log.d("TAG", "volleyResponse: $response")

                // Only the first product in Data is used. It goes into the cart with quantity 1,
                // and a missing NoOfMultiples defaults to 1.
                val data = response.optJSONArray("Data")
                val itemResponse = data!!.getJSONObject(0)
                val rewardCartData = RewardCartData()
                rewardCartData.productId = itemResponse.optInt("SlNo")
                rewardCartData.productName = itemResponse.optString("Name")
                rewardCartData.quantity = 1
                rewardCartData.maxQuantity = itemResponse.optInt("OrderMaximumQuantity")
                rewardCartData.minQuantity = itemResponse.optInt("OrderMinimumQuantity")
                rewardCartData.productPoints = itemResponse.optDouble("Points")
                rewardCartData.noOfMultiples = itemResponse.optInt("NoOfMultiples", 1)
                rewardCartData.productSubCategoryID = itemResponse.optInt("ProductSubCategoryID")
                rewardCartData.isShowPassengerForm =
                    itemResponse.optBoolean("IsShowPassengerForm")
                // Parse Product Pic
                val productPic = itemResponse.optString("ProductPic")
                // Example: a ProductPic of a.jpg,b.jpg, splits into a.jpg and b.jpg once the
                // trailing empty piece is dropped, and a.jpg becomes the cart picture. An empty
                // ProductPic leaves no pieces, so productPic stays unset.
                val imagesArray = productPic.split(",").dropLastWhile { it.isEmpty() }
                if (imagesArray.isNotEmpty()) {
                    rewardCartData.productPic = imagesArray[0]
                }

                // By this point the cart was either already empty or emptied by the Place Order
                // dialog, so it holds just this product when the cart screen opens. This screen is
                // then finished, which removes it from the back stack.
                Utility.getInstance().rewardAddToCart(this, rewardCartData)
                Log.d("TAG", "onClick: " + Utility.getInstance().getCartItemList(this))

                val rewardStoreCartActivity =
                    Intent(this, RewardStoreCartActivity::class.java)
                // The cart screen receives the code of the tapped coupon under the CouponCode
                // extra, taken from the shared strCouponCode field.
                rewardStoreCartActivity.putExtra("CouponCode",strCouponCode)
                startActivity(rewardStoreCartActivity)
                this.finish()

            } else {
                val errors = JSONArray()
                val errorsArray =
                    response!!.optJSONArray("Errors")
                Utility.getInstance()
                    .ShowAlertDialog(
                        this,
                        errorsArray!!.optJSONObject(0).optString("ErrorMsg")
                    )
            }
        }
        else if (responseCode.equals("Apply CN", true)) {
            if (response != null && response.optInt("StatusCode") == 200) {
                // The alert's click fetches the list again. That rebuilds both lists and a new
                // adapter, so the converted row shows its new state and any chosen filter goes
                // back to all coupons.
                Utility.getInstance().ShowAlertDialogWithClick(this, "CN Applied Successfully"
                ) { dialog, which ->
                    apiGetCouponCodeList()
                }
            } else {
                val errors = JSONArray()
                val errorsArray = response!!.optJSONArray("Errors")
                Utility.getInstance().ShowAlertDialog(this, errorsArray!!.optJSONObject(0).optString("ErrorMsg"))
            }
        }

        else if (responseCode.equals("get Coupon Code List", true)) {
            if (response != null && response.optInt("StatusCode") == 200) {
                val data = response.optJSONArray("Data")
                Log.d("TAG", "volleyResponse: " + data!!.length())
                val gson = Gson()
                // Both lists are new objects filled with the same parsed items. Each entry of Data
                // is turned back into a JSON string and mapped by Gson onto CouponCodeData.
                arrCouponCodeList = ArrayList()
                originalCouponList = ArrayList()
                for (i in 0 until data.length()) {
                    val item = data.optJSONObject(i)
                    val couponCodeData = gson.fromJson(item.toString(), CouponCodeData::class.java)
                    arrCouponCodeList!!.add(couponCodeData)
                    originalCouponList.add(couponCodeData)
                }
                // A new adapter is built on every successful list reply, bound to
                // arrCouponCodeList as it stands now. Later filtering edits that list in place
                // instead of building another adapter.
                mAdapter = object :
                    BaseGenericRecyclerViewAdapter<CouponCodeData>(arrCouponCodeList) {
                    override fun setViewHolder(
                        parent: ViewGroup?,
                        viewType: Int
                    ): RecyclerView.ViewHolder {
                        LayoutInflater
                            .from(applicationContext).inflate(
                                R.layout.coupon_voucher_list_row,
                                parent,
                                /* attachToRoot = */ false
                            )
                            .run {
                                return CouponVoucherCodeViewHolder(this)
                            }
                    }

                    override fun onBindData(
                        holderNew: RecyclerView.ViewHolder?,
                        objData: CouponCodeData?
                    ) {


                        // The cast holds because setViewHolder creates a
                        // CouponVoucherCodeViewHolder for every view type.
                        var holder = holderNew as CouponVoucherCodeViewHolder

                        holder.tv_Coupon_Voucher_Row_Code.text = objData?.couponCode

                        holder.tv_Coupon_Voucher_Row_Product_Name.text = objData?.productName
                        holder.tv_Coupon_Voucher_Row_Coupon_Type_SchemeName.text =
                            objData?.schemeName
                        // A missing credit note amount shows as ₹0. The state branches below may
                        // reuse this field for other data.
                        holder.tv_Coupon_Voucher_Row_CNAmount.text =
                            "₹" + (objData?.cnAmount ?: 0).toString()
                        holder.tv_Coupon_Voucher_Row_Valid_To.text =  objData?.validTodt
                        holder.tv_Coupon_Voucher_Row_Valid_From.text =  objData?.validFromdt
                        holder.tv_Coupon_Voucher_Row_Coupon_Type_Qty.text =  objData?.quantity.toString()


                        // The points value shown depends on the stored user category. Categories
                        // 1, 8, 9 and 11 each read a different points field, and any other
                        // category shows only the word Points.
                        var strPoint = when {
                            Utility.getInstance().getUsercat(this@CouponCodeListActivity) == 1 -> {
                                objData?.drp.toString()
                            }

                            Utility.getInstance().getUsercat(this@CouponCodeListActivity) == 8 -> {
                                objData?.rrp.toString()
                            }

                            Utility.getInstance().getUsercat(this@CouponCodeListActivity) == 9 -> {
                                objData?.crp.toString()
                            }

                            Utility.getInstance().getUsercat(this@CouponCodeListActivity) == 11 -> {
                                objData?.erp.toString()
                            }

                            else -> {
                                ""  // Default case if none of the above conditions match
                            }
                        }
                        // The last seven characters are always the newline and Points, so the
                        // spans split there. Example: drp of 250 gives 250\nPoints, length 10. The
                        // colorRed 16 dp spans cover 0 to 3 (the 250), and the second color with
                        // 11 dp covers 4 to 10 (Points). With an empty value, the first spans run
                        // from 0 to 0.
                        strPoint = "$strPoint\nPoints"
                        val spannable = SpannableString(strPoint)
                        spannable.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this@CouponCodeListActivity,
                                    R.color.colorRed
                                )
                            ), 0, strPoint.length - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            AbsoluteSizeSpan(16, true),
                            0,
                            strPoint.length - 7,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#8D8D8D")),
                            strPoint.length - 6,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            AbsoluteSizeSpan(11, true),
                            strPoint.length - 6,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.tv_Coupon_Voucher_Row_Points.text = spannable

                        // Copies the coupon code to the clipboard as plain text labelled Coupon
                        // Code, then confirms with an alert.
                        holder.imv_Coupon_Voucher_Row_Code.setOnClickListener {
                            val clipboard =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText(
                                "Coupon Code",
                                objData?.couponCode
                            )
                            clipboard.setPrimaryClip(clip)
                            Utility.getInstance()
                                .ShowAlertDialog(
                                    this@CouponCodeListActivity,
                                    "Coupon Code Copied"
                                )
                        }
                        // An empty cart goes straight to the product fetch. A cart with items, or
                        // a null cart list, asks first and empties the cart on Ok. strCouponCode
                        // is set before each fetch because the reply handler reads it when it
                        // opens the cart screen.
                        holder.tv_Coupon_Voucher_Row_Place_Order.setOnClickListener {
                            val cartItemList = Utility.getInstance().getCartItemList(this@CouponCodeListActivity)
                            if (cartItemList != null && cartItemList.size == 0) {
                                strCouponCode = objData?.couponCode.toString()
                                apiRewardProductDetail(objData?.productID.toString())
                            } else {
                                val builder = AlertDialog.Builder(this@CouponCodeListActivity)
                                builder.setMessage("Your existing cart items will be removed on adding this Product, click OK to proceed or Cancel to discard.")
                                builder.setCancelable(false)
                                builder.setPositiveButton("Ok") { _, _ ->
                                    strCouponCode = objData?.couponCode.toString()
                                    Utility.getInstance()
                                        .rewardDeleteAllCart(this@CouponCodeListActivity)
                                    apiRewardProductDetail(objData?.productID.toString())
                                }
                                builder.setNegativeButton("Cancel") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                builder.create().show()
                            }
                        }
                        // Conversion cannot be undone, so a confirmation dialog comes first, and
                        // setCancelable(false) means it can't be dismissed by tapping outside.
                        // Confirm sends the request only when the row has data.
                        holder.tv_Coupon_Voucher_Row_Apply_CN.setOnClickListener {
                            val builder = AlertDialog.Builder(this@CouponCodeListActivity)
                            builder.setMessage("This action permanently transforms the coupon into a Credit Note, which cannot be restored again.")
                            builder.setCancelable(false)
                            builder.setPositiveButton("I understand and Confirm") { _, _ ->
                                objData?.let { apiApplyCN(it.productID, objData.couponCodeID) }
                            }
                            builder.setNegativeButton("Cancel") { dialog, _ ->
                                dialog.dismiss()
                            }
                            builder.create().show()

                        }

                        // The branches follow the same order as getViewType: used without credit
                        // note, then converted, then expired, then unused. Each state reuses the
                        // same row fields under other headers. The CNAmount field, for example,
                        // shows the quantity here, the credit note reference number when
                        // converted, and the quantity again when expired.
                        if (objData != null && objData.isUsed && !objData.convertedToCN) {
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setText("U S E D")
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setBackgroundColor(
                                Color.parseColor("#DDEED5")
                            )
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setTextColor(
                                Color.parseColor("#0F601B")
                            )
                            holder.rv_Coupon_Voucher_Row_Code_Container.setBackgroundColor(
                                Color.parseColor("#7b7b7b")
                            )

                            // Used coupons hide the copy, order and credit note actions. They show
                            // the order number, order date and order status in the validity and
                            // qty slots.
                            holder.tv_Coupon_Voucher_Row_Place_Order.visibility = View.GONE
                            holder.tv_Coupon_Voucher_Row_Apply_CN.visibility = View.GONE
                            holder.imv_Coupon_Voucher_Row_Code.visibility = View.GONE

                            holder.tv_Coupon_Voucher_Row_Coupon_Scheme_Header.setText("Scheme Name")
                            holder.tv_Coupon_Voucher_Row_Coupon_Type_SchemeName.setText(objData.schemeName)
                            holder.tv_Coupon_Voucher_Row_Coupon_CNAmount_Header.setText("Qty")
                            holder.tv_Coupon_Voucher_Row_CNAmount.setText(objData.quantity.toString())
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_From_Header.setText("Order Number")
                            holder.tv_Coupon_Voucher_Row_Valid_From.setText(objData.orderNumber)
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_To_Header.visibility =
                                View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_To_Header.setText("Order Date")
                            holder.tv_Coupon_Voucher_Row_Valid_To.visibility = View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Valid_To.setText(objData.couponUsedDate)
                            holder.ll_Coupon_Voucher_Row_Coupon_Qty_Container.visibility =
                                View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Coupon_Qty_Header.visibility =
                                View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Coupon_Qty_Header.setText("Order Status")
                            holder.tv_Coupon_Voucher_Row_Coupon_Type_Qty.visibility =
                                View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Coupon_Type_Qty.setText(objData.orderStatus)

                        } else if (objData != null && objData.convertedToCN) {
                            // Converted coupons hide every action, including the Place Order
                            // container. They show the reference number, quantity and conversion
                            // date instead.
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setText("C R\n\nN O T E")
                            holder.rv_Coupon_Voucher_Row_Code_Container.setBackgroundColor(
                                Color.parseColor("#7b7b7b")
                            )

                            holder.tv_Coupon_Voucher_Row_Place_Order.visibility = View.GONE
                            holder.tv_Coupon_Voucher_Row_Apply_CN.visibility = View.GONE
                            holder.imv_Coupon_Voucher_Row_Code.visibility = View.GONE
                            holder.ll_Coupon_Voucher_Row_Place_Order_Container.visibility =
                                View.GONE

                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setBackgroundColor(
                                Color.parseColor("#DDEED5")
                            )
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setTextColor(
                                Color.parseColor("#0F601B")
                            )
                            holder.tv_Coupon_Voucher_Row_Coupon_CNAmount_Header.setText("CN Reference No")
                            holder.tv_Coupon_Voucher_Row_CNAmount.setText(objData.cnReferenceNo)
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_From_Header.setText("Quantity")
                            holder.tv_Coupon_Voucher_Row_Valid_From.setText(objData.quantity.toString())
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_To_Header.visibility =
                                View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_To_Header.setText("CN Date")
                            holder.tv_Coupon_Voucher_Row_Valid_To.visibility = View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Valid_To.setText(objData.cnConvertDate)
                            holder.tv_Coupon_Voucher_Row_Coupon_Qty_Header.visibility =
                                View.GONE
                            holder.tv_Coupon_Voucher_Row_Coupon_Type_Qty.visibility = View.GONE
                            holder.ll_Coupon_Voucher_Row_Coupon_Qty_Container.visibility =
                                View.GONE
                        }
                        else if (objData != null && objData.isExpired) {
                            // The state label is stacked one letter per line. Expired rows hide
                            // the Valid To pair and show the expiry date under Expired On. The qty
                            // container stays visible, but its header and value are hidden.
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setText("E\nX\nP\nI\nR\nE\nD")
                            holder.tv_Coupon_Voucher_Row_Apply_CN.visibility = View.GONE
                            holder.tv_Coupon_Voucher_Row_Coupon_CNAmount_Header.setText("Qty")
                            holder.tv_Coupon_Voucher_Row_CNAmount.setText(objData.quantity.toString())
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_From_Header.setText("Expired On")
                            holder.tv_Coupon_Voucher_Row_Valid_From.setText(objData.expiredDate)
                            holder.tv_Coupon_Voucher_Row_Coupon_Valid_To_Header.visibility =
                                View.GONE
                            holder.tv_Coupon_Voucher_Row_Valid_To.visibility = View.GONE
                            holder.ll_Coupon_Voucher_Row_Coupon_Qty_Container.visibility =
                                View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Coupon_Qty_Header.visibility =  View.GONE
                            holder.tv_Coupon_Voucher_Row_Coupon_Type_Qty.visibility = View.GONE
                            holder.rv_Coupon_Voucher_Row_Code_Container.setBackgroundColor(Color.parseColor("#7b7b7b"))
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setBackground(null)
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setBackgroundColor(Color.parseColor("#FF0000"))
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.setTextColor(Color.parseColor("#FFFFFF"))
                            holder.tv_Coupon_Voucher_Row_Place_Order.visibility = View.GONE
                            holder.imv_Coupon_Voucher_Row_Code.visibility = View.GONE
                        } else {
                            // Unused coupons hide the state label and the expiry section, and show
                            // Place Order. Apply CN appears only when isAvailaleForCN is true, or
                            // when the row has no data.
                            holder.rl_Coupon_Voucher_Row_Expiry_Valid_Container.visibility =  View.GONE
                            holder.tv_Coupon_Voucher_Row_Place_Order.visibility = View.VISIBLE

                            holder.tv_Coupon_Voucher_Row_Apply_CN.visibility = View.VISIBLE
                            holder.tv_Coupon_Voucher_Row_Voucher_Filter.visibility = View.GONE
                            if (objData != null && !objData.isAvailaleForCN) {
                                holder.tv_Coupon_Voucher_Row_Apply_CN.visibility = View.GONE
                            } else {
                                holder.tv_Coupon_Voucher_Row_Apply_CN.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Every row uses the same layout, but each coupon state is its own view type
                    // (in the order of the checks above), so a row reused for another coupon keeps
                    // no labels or hidden views of a different state.
                    override fun getViewType(position: Int): Int {
                        val objData = items[position]
                        return when {
                            objData.isUsed && !objData.convertedToCN -> 1
                            objData.convertedToCN -> 2
                            objData.isExpired -> 3
                            else -> 0
                        }
                    }
                }

                // Setting the adapter replaces any adapter from an earlier list reply, together
                // with its lists.
                rv_Reward_Store_Coupon_List?.adapter = mAdapter
            } else {
                val errors = JSONArray()
                val errorsArray = response!!.optJSONArray("Errors")
                Utility.getInstance().ShowAlertDialog(this, errorsArray!!.optJSONObject(0).optString("ErrorMsg"))
            }
        }
    }

    override fun errorResponse(response: String?, responseCode: String?) {

    }

    /**
     * Converts dp to pixels with the system display density, truncating the result. Example: 12 dp
     * at density 2.625 is 31.5, returned as 31.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
