/*
 * Lets a user spend a points balance on reward schemes, choosing how many of each scheme and which
 * colours and quantities of its products. The schemes and point totals come from one server
 * request, which fills the outer list. Tapping plus or minus on a scheme row changes its count,
 * the points being spent and the matching entry in mSelectedSchemeList. A dialog then writes the
 * chosen products into that entry. On submit, each entry's product quantities are checked against
 * the scheme's required total before the selection goes to a second request. mSelectedSchemeList,
 * keyed by scheme id as a string, is the state shared by the row handlers, the dialog and the
 * submit check.
 */
package com.brabenia.gmelectrical.Dashboard

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.Common.CreateDataAccess
import com.brabenia.gmelectrical.Common.Utility
import com.brabenia.gmelectrical.Dashboard.Model.NYDProduct
import com.brabenia.gmelectrical.Dashboard.Model.NYDProductHead
import com.brabenia.gmelectrical.Dashboard.Model.NYDSchemeHead
import com.brabenia.gmelectrical.Dashboard.Model.NewYearDhamakaSaveData
import com.brabenia.gmelectrical.Dashboard.Model.ProductListData
import com.brabenia.gmelectrical.Dashboard.ViewHolder.NewYearDhamakaAddItemViewHolder
import com.brabenia.gmelectrical.Dashboard.ViewHolder.NewYearDhamakaProductViewHolder
import com.brabenia.gmelectrical.Dashboard.ViewHolder.NewYearDhamakaSubItemViewHolder
import com.brabenia.gmelectrical.Dashboard.ViewHolder.NewYearDhamakaViewHolder
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.databinding.ActivityNewYearDhamakaBinding
import com.brabenia.gmelectrical.databinding.DialogNewYearDhamakaItemSelectionBinding
import com.brabenia.gmelectrical.databinding.ItemNewYearDhamakaRowBinding
import com.brabenia.gmelectrical.databinding.NewYearDhamakaAddItemViewBinding
import com.brabenia.gmelectrical.databinding.NewYearDhamakaProductItemViewBinding
import com.brabenia.gmelectrical.databinding.NewYearDhamakaSubItemViewBinding
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

/**
 * Implements VolleyResponse so that both network calls report back through volleyResponse and
 * errorResponse. The two calls are told apart by the service tags in the companion object.
 */
class NewYearDhamakaActivity : AppCompatActivity(), VolleyResponse {
    private lateinit var mBinding: ActivityNewYearDhamakaBinding
    /**
     * Scheme heads from the last successful fetch; the submit check looks schemes up here by
     * schemeHeadID.
     */
    private var mItemList: ArrayList<NYDSchemeHead>? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<NYDSchemeHead>? = null
    /**
     * Points committed by the plus and minus taps so far; the plus handler keeps it at or below
     * mBalancePoints, and every successful fetch resets it to 0.
     */
    private var mPointsToRedeem = 0
    private var mTotalPoints = 0
    private var mUsedPoints = 0
    /**
     * Total minus used points, set from the fetch response; the ceiling for mPointsToRedeem.
     */
    private var mBalancePoints = 0
    /**
     * Holds one entry per scheme whose count is above zero: rid is the schemeHeadID as text, rqty
     * the count as text and productList the chosen products. Plus adds an entry, minus removes it
     * at zero, and a successful submit clears the list.
     */
    internal var mSelectedSchemeList: ArrayList<NewYearDhamakaSaveData>? = null
    /**
     * Overwritten on every sub-item bind with that product head's option count; it is read only
     * within the same bind.
     */
    internal var mProductListSize = 0

    companion object {
        /**
         * Service tags passed with each request and compared in volleyResponse to route the reply.
         */
        const val NEW_YEAR_DHAMAKA_PRODUCT_LIST_API = "new_year_dhamaka_product_list"
        const val SAVE_SCHEME_DATA_API = "saved_scheme_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNewYearDhamakaBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.headerNewYearDhamaka.tvCommonHeaderBlack.text = "New Year Dhamaka"
        mBinding.headerNewYearDhamaka.rlHeaderBack.setOnClickListener {
            finish()
        }

        // The adapter must exist before the fetch starts, because the response hands its items to
        // mAdapter, and that call does nothing while mAdapter is null.
        setupRecyclerView()
        apiGetCouponCodeList()

        mBinding.btnNewYearDhamakaSubmit.setOnClickListener {
            // Submit checks that something is selected and that each selected scheme's products
            // add up exactly; only then does it post.
            if (mSelectedSchemeList != null && mSelectedSchemeList?.isNotEmpty()!!) {

                // Entries whose count text is "0" are left out of the payload. The loop below
                // still walks the full list.
                val requiredSchemes =
                    mSelectedSchemeList?.filter { it: NewYearDhamakaSaveData -> it.rqty != "0" }
                // Every selected scheme must have products whose quantities add up exactly
                for (item in mSelectedSchemeList!!) {
                    // An entry whose rid matches no scheme in mItemList is skipped by continue and
                    // is not checked.
                    val scheme = mItemList!!.find { it.schemeHeadID.toString() == item.rid }?: continue
                    if (item.productList.isEmpty()) {
                        Utility.getInstance().ShowAlertDialog(
                            this,
                            getString(R.string.new_year_dhamaka_product_mismatch_error)
                        )
                        return@setOnClickListener
                    } else {
                        // The required total is the scheme's totalQuantity times the count. With
                        // totalQuantity 4 and a count of 2, the total must be 8: products of 5 and
                        // 3 pass, 5 and 2 give "Select all product", and 5 and 4 give "Quantity
                        // mismatch".
                        val totalPqty = item.productList.sumOf { it.pqty.toInt() }
                        if (totalPqty < scheme.totalQuantity * scheme.selectedSchemeQty) {
                            val errorMsg =
                                "Select all product for ${scheme.nydProductHeadList[0].productName} in ${scheme.points} points scheme"
                            Utility.getInstance().ShowAlertDialog(this, errorMsg)
                            return@setOnClickListener
                        } else if (totalPqty > scheme.totalQuantity * scheme.selectedSchemeQty) {
                            val errorMsg =
                                "Quantity mismatch in ${scheme.nydProductHeadList[0].productName} in ${scheme.points} points scheme"
                            Utility.getInstance().ShowAlertDialog(this, errorMsg)
                            return@setOnClickListener
                        }

                    }
                }
                // Gson turns the filtered entries into one JSON string. apiSubmitSchemeData puts
                // that string under OrderItems as a string value.
                val currentSchemeList = Gson().toJson(requiredSchemes)
                apiSubmitSchemeData(currentSchemeList.toString())

            } else {
                // Reached when nothing has been added with plus, or after a successful submit has
                // cleared the selection.
                Utility.getInstance().ShowAlertDialog(
                    this,
                    getString(R.string.new_year_dhamaka_select_scheme_error)
                )
            }
        }
    }

    /**
     * Creates fresh working lists and the outer adapter. Each scheme row nests a product-head
     * list, and each product head nests a grid of chosen products.
     */
    private fun setupRecyclerView() {
        mItemList = ArrayList<NYDSchemeHead>()
        mSelectedSchemeList = ArrayList()
        // The outer adapter has one view type; every row is a scheme with its points, a count
        // stepper and its product heads.
        mAdapter = object : BaseGenericRecyclerViewAdapter<NYDSchemeHead>(mItemList!!) {
            override fun getViewType(viewType: Int): Int {
                return 0
            }

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemNewYearDhamakaRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return NewYearDhamakaViewHolder(binding)
            }

            @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
            override fun onBindData(
                viewHolder: RecyclerView.ViewHolder,
                data: NYDSchemeHead
            ) {
                val holder = viewHolder as NewYearDhamakaViewHolder
                val binding = holder.binding
                // A new nested adapter is built on every bind over this scheme's product heads. It
                // captures data, so sub-rows read the live selectedSchemeQty, and the plus and
                // minus handlers below refresh it.
                val subItemAdapter =
                    object : BaseGenericRecyclerViewAdapter<NYDProductHead>(data.nydProductHeadList as ArrayList<NYDProductHead>) {
                        override fun getViewType(viewType: Int): Int {
                            return 0
                        }

                        override fun setViewHolder(
                            parent: ViewGroup,
                            viewType: Int
                        ): RecyclerView.ViewHolder {
                            val binding = NewYearDhamakaSubItemViewBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                            return NewYearDhamakaSubItemViewHolder(binding)
                        }

                        @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
                        override fun onBindData(
                            holder: RecyclerView.ViewHolder,
                            subItemData: NYDProductHead?
                        ) {
                            val subHolder = holder as NewYearDhamakaSubItemViewHolder

                            // Select is shown only once the scheme has a count, since there is no
                            // quantity to split between colours before that.
                            if (data.selectedSchemeQty > 0) {
                                subHolder.binding.tvNewYearDhamakaSubItemSelect.visibility =
                                    View.VISIBLE
                            } else {
                                subHolder.binding.tvNewYearDhamakaSubItemSelect.visibility =
                                    View.GONE
                            }

                            val nydProductList = subItemData?.nydProductList
                            mProductListSize = nydProductList?.size ?: 0
                            // A single product option is selected automatically with the full quantity
                            if (mProductListSize == 1) {
                                // With only one colour there is nothing to choose, so the button
                                // stays hidden and the entry is written here instead.
                                subHolder.binding.tvNewYearDhamakaSubItemSelect.visibility =
                                    View.GONE
                                // This runs on every bind. After each plus or minus refresh, the
                                // automatic entry therefore follows the current scheme count.
                                for (item in mSelectedSchemeList!!) {
                                    if (item.rid == data.schemeHeadID.toString()) {
                                        val newProductList = arrayListOf<ProductListData>()
                                        val product = subItemData?.nydProductList?.get(0)
                                        // For example, a scheme count of 3 and a productQty of 2
                                        // give the single option a pqty of "6".
                                        val quantity = data.selectedSchemeQty * (subItemData?.productQty ?: 0)
                                        val productListData = if (product != null) {
                                            ProductListData(
                                                subItemData!!.schemeChildID.toString(),
                                                product.productID.toString(),
                                                product.colorName,
                                                quantity.toString()
                                            )
                                        } else {
                                            null
                                        }
                                        newProductList.add(productListData!!)
                                        if(item.productList.isNotEmpty()){
                                            // Drops any earlier entry for this product head so
                                            // that a rebind replaces it instead of adding a
                                            // duplicate. The new entry goes first and the
                                            // remaining entries follow.
                                            val list = item.productList.filter { productList -> productList.rowChildID != newProductList[0].rowChildID }
                                            item.productList = list
                                        }
                                        newProductList.addAll(item.productList)
                                        item.productList = newProductList
                                    }
                                }
                            }
                            // The label defaults to Select and turns to Edit below when stored
                            // entries exist for this head.
                            subHolder.binding.tvNewYearDhamakaSubItemSelect.text =
                                "Select"
                            val productList = arrayListOf<ProductListData>()
                            // Row views are reused, so the grid is cleared first. It is filled
                            // again below only when stored entries match this head.
                            setUpSelectedProductRecyclerView(
                                arrayListOf(),
                                subHolder.binding.rvNewYearDhamakaSubItemView
                            )
                            // Collects the stored entries of this scheme whose rowChildID equals
                            // this head's schemeChildID. These feed the grid and the Edit label.
                            if (mSelectedSchemeList?.isNotEmpty()!!) {
                                for (item in mSelectedSchemeList!!) {
                                    if (item.rid == data.schemeHeadID.toString() && item.productList.isNotEmpty()) {
                                        for (productedIem in item.productList) {
                                            if (productedIem.rowChildID == subItemData?.schemeChildID.toString()) {
                                                subHolder.binding.tvNewYearDhamakaSubItemSelect.text =
                                                    "Edit"
                                                productList.add(productedIem)
                                            }
                                        }
                                        // Called for every matching scheme entry with products, so
                                        // the grid can end up empty if none belong to this head.
                                        setUpSelectedProductRecyclerView(
                                            productList,
                                            subHolder.binding.rvNewYearDhamakaSubItemView
                                        )
                                    }
                                }
                            } else {
                                setUpSelectedProductRecyclerView(
                                    productList,
                                    subHolder.binding.rvNewYearDhamakaSubItemView
                                )
                            }

                            subHolder.binding.tvNewYearDhamakaSubItemName.text =
                                subItemData?.productName ?: ""

                            try {
                                var imageLink = ""
                                // Uses the image of the first colour option that has a non-empty
                                // productImages. The catch also covers the !! on a null option
                                // list; Glide shows no_image when loading fails.
                                for (i in subItemData?.nydProductList!!) {
                                    if (i.productImages.isNotEmpty()) {
                                        imageLink = i.productImages
                                        break
                                    }
                                }
                                Glide.with(this@NewYearDhamakaActivity)
                                    .load(imageLink)
                                    .error(R.drawable.no_image)
                                    .into(subHolder.binding.ivNewYearDhamakaSubItem)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Passes this nested adapter so that the dialog's Submit can refresh
                            // these sub-rows.
                            subHolder.binding.tvNewYearDhamakaSubItemSelect.setOnClickListener {
                                showSelectionPopup(
                                    subItemData!!,
                                    data.selectedSchemeQty,
                                    data.schemeHeadID.toString(),
                                    this
                                )
                            }
                        }

                    }
                binding.rvNewYearDhamakaRowSubItem.adapter = subItemAdapter

                binding.tvNewYearDhamakaRowPointsValue.text = data.points.toString()
                binding.tvNewYearDhamakaRowQtyValue.text = data.selectedSchemeQty.toString()

                // Increments the scheme count only if the extra points still fit in the balance.
                binding.ivNewYearDhamakaRowQtyAdd.setOnClickListener {
                    // Briefly disable the button to ignore rapid repeated taps
                    binding.ivNewYearDhamakaRowQtyAdd.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            binding.ivNewYearDhamakaRowQtyAdd.isEnabled = true
                        },
                        500
                    )
                    // The points are added and shown first, then rolled back if they exceed the
                    // balance. With a balance of 100, 80 committed and a scheme worth 30, the
                    // total would be 110, so it returns to 80 and the alert shows. A scheme worth
                    // 20 reaches exactly 100 and is allowed.
                    mPointsToRedeem += data.points
                    mBinding.tvNewYearDhamakaPointsUtilized.text =
                        mPointsToRedeem.toString()
                    mBinding.tvNewYearDhamakaPointsRemaining.text =
                        (mBalancePoints - mPointsToRedeem).toString()
                    if (mPointsToRedeem > mBalancePoints) {
                        mPointsToRedeem -= data.points
                        mBinding.tvNewYearDhamakaPointsUtilized.text =
                            mPointsToRedeem.toString()
                        mBinding.tvNewYearDhamakaPointsRemaining.text =
                            (mBalancePoints - mPointsToRedeem).toString()
                        Utility.getInstance().ShowAlertDialog(
                            this@NewYearDhamakaActivity,
                            "Cannot redeem more than balance points"
                        )
                    } else {
                        // The count rises only on the accepted path, so the count and the points
                        // move together.
                        data.selectedSchemeQty += 1

                        if (mSelectedSchemeList != null) {
                            if (mSelectedSchemeList!!.isNotEmpty()) {
                                // Updates the entry for this scheme if there is one, otherwise
                                // adds it with no products yet.
                                val item = mSelectedSchemeList?.filter { it.rid == data.schemeHeadID.toString() }
                                if(item?.isEmpty()!!){
                                    mSelectedSchemeList?.add(NewYearDhamakaSaveData(data.schemeHeadID.toString(), data.selectedSchemeQty.toString(), emptyList()))
                                }
                                else{
                                    item[0].rqty = data.selectedSchemeQty.toString()
                                }
                            } else {
                                mSelectedSchemeList?.add(
                                    NewYearDhamakaSaveData(
                                        data.schemeHeadID.toString(),
                                        data.selectedSchemeQty.toString(),
                                        emptyList()
                                    )
                                )
                            }
                        }
                        binding.tvNewYearDhamakaRowQtyValue.text =
                            data.selectedSchemeQty.toString()
                        // Refreshes the sub-rows so Select visibility and the automatic
                        // single-option quantity match the new count.
                        subItemAdapter.notifyDataSetChanged()
                    }

                }

                // The guard reads the shown count, so a scheme at zero cannot go negative. Both
                // handlers keep that text equal to selectedSchemeQty.
                binding.ivNewYearDhamakaRowQtyMinus.setOnClickListener {
                    if (binding.tvNewYearDhamakaRowQtyValue.text.toString().toInt() != 0) {
                        binding.ivNewYearDhamakaRowQtyMinus.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                binding.ivNewYearDhamakaRowQtyMinus.isEnabled = true
                            },
                            500
                        )
                        data.selectedSchemeQty -= 1
                        // Returns this scheme's points to the balance, mirroring the plus handler.
                        mPointsToRedeem -= data.points
                        mBinding.tvNewYearDhamakaPointsUtilized.text =
                            mPointsToRedeem.toString()
                        mBinding.tvNewYearDhamakaPointsRemaining.text =
                            (mBalancePoints - mPointsToRedeem).toString()
                        binding.tvNewYearDhamakaRowQtyValue.text =
                            data.selectedSchemeQty.toString()
                        // At zero, the entry and its chosen products are removed. The return right
                        // after removeAt stops the index loop from running past the shortened
                        // list.
                        for (item in 0 until mSelectedSchemeList!!.size) {
                            if (mSelectedSchemeList?.get(item)!!.rid == data.schemeHeadID.toString()) {
                                mSelectedSchemeList?.get(item)!!.rqty =
                                    data.selectedSchemeQty.toString()
                                if (binding.tvNewYearDhamakaRowQtyValue.text.toString()
                                        .toInt() == 0
                                ) {
                                    mSelectedSchemeList!!.removeAt(item)
                                    subItemAdapter.notifyDataSetChanged()
                                    return@setOnClickListener
                                }
                            }
                        }
                        subItemAdapter.notifyDataSetChanged()
                    }
                }
            }


        }
        mBinding.rvNewYearDhamaka.adapter = mAdapter
    }

    /**
     * Builds a new read-only adapter and a two-column grid on each call. Each cell shows a chosen
     * product's quantity and colour.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun setUpSelectedProductRecyclerView(
        newProductList: ArrayList<ProductListData>,
        rvProduct: RecyclerView
    ) {
        val adapter =
            object : BaseGenericRecyclerViewAdapter<ProductListData>(newProductList) {
                override fun getViewType(p0: Int): Int {
                    return 0
                }

                override fun setViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val binding = NewYearDhamakaProductItemViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return NewYearDhamakaProductViewHolder(binding)
                }

                override fun onBindData(
                    viewHolder: RecyclerView.ViewHolder,
                    selectedProductData: ProductListData?
                ) {
                    val holder = viewHolder as NewYearDhamakaProductViewHolder
                    holder.binding.tvNewYearDhamakaProductItemQty.text =
                        selectedProductData?.pqty
                    holder.binding.tvNewYearDhamakaProductItemColor.text =
                        selectedProductData?.colorName
                }

            }
        rvProduct.layoutManager = GridLayoutManager(this@NewYearDhamakaActivity, 2)
        rvProduct.adapter = adapter
    }

    /**
     * Opens a dialog to edit one product head's colour and quantity rows within one scheme, using
     * a working list. The rows must add up to schemeQty times productQty. Submit writes the rows
     * into the scheme's entry and refreshes adapter1.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    internal fun showSelectionPopup(
        subItemData: NYDProductHead,
        schemeQty: Int,
        schemeId: String,
        adapter1: BaseGenericRecyclerViewAdapter<NYDProductHead>
    ) {
        val binding =
            DialogNewYearDhamakaItemSelectionBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(
            this,
            R.style.MyRounded_MaterialComponents_MaterialAlertDialog
        ).setView(binding.root).show()
        // Back and outside taps do nothing, so the dialog closes only through the close icon or a
        // successful Submit.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        val productList = subItemData.nydProductList
        binding.tvDialogNewYearDhamakaItemName.text = subItemData.productName
        // For example, a scheme count of 2 and a productQty of 3 give 6 to share across the colour
        // rows; the balance starts at 6.
        val availableQty = schemeQty * subItemData.productQty
        var balanceQty = availableQty
        binding.tvDialogNewYearDhamakaItemAvailableQtyValue.text = availableQty.toString()
        binding.tvDialogNewYearDhamakaItemBalanceQtyValue.text = balanceQty.toString()

        // The rows are copies of the ProductListData objects held in mSelectedSchemeList, collected
        // into a new list. Spinner changes only reach the stored selection on Submit.
        val selectedItemList: ArrayList<ProductListData> = arrayListOf()
        // Seeds the working list with this head's stored rows for this scheme.
        if (mSelectedSchemeList != null && mSelectedSchemeList?.isNotEmpty()!!) {
            for (item in mSelectedSchemeList!!) {
                if (item.rid == schemeId) {
                    if (item.productList.isNotEmpty()) {
                        for (i in item.productList) {
                            if (i.rowChildID == subItemData.schemeChildID.toString()) {
                                selectedItemList.add(ProductListData(i.rowChildID, i.pid, i.colorName, i.pqty))
                            }
                        }
                    }
                }
            }
        }

        // Each dialog row pairs a colour spinner with a quantity spinner and has a delete icon;
        // all of them edit selectedItemList in place.
        val adapter =
            object : BaseGenericRecyclerViewAdapter<ProductListData>(selectedItemList) {
                override fun getViewType(viewType: Int): Int {
                    return 0
                }

                override fun setViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val binding = NewYearDhamakaAddItemViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return NewYearDhamakaAddItemViewHolder(binding)
                }

                override fun onBindData(
                    viewHolder: RecyclerView.ViewHolder,
                    data: ProductListData?
                ) {
                    val holder = viewHolder as NewYearDhamakaAddItemViewHolder
                    // The colour spinner lists every option of this product head. ArrayAdapter
                    // shows each NYDProduct through its toString.
                    val spinnerAdapter = ArrayAdapter(this@NewYearDhamakaActivity, R.layout.spinner_item, productList)
                    spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    holder.binding.spinnerDialogColor.adapter = spinnerAdapter

                    // Preselects the option whose productID equals the row's pid. Rows without a
                    // stored colour keep the spinner's default position.
                    if(!data?.colorName.isNullOrEmpty()){
                        val colorItem = productList.find { data?.pid == it.productID.toString() }
                        if (colorItem != null) {
                            val position = spinnerAdapter.getPosition(colorItem)
                            holder.binding.spinnerDialogColor.setSelection(position)
                        }
                    }
                    // Writes the chosen option's id and colour into the row at the holder's
                    // current position. Spinner also reports its first selection, so a new row
                    // takes the shown option's values without a tap.
                    holder.binding.spinnerDialogColor.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            p1: View?,
                            position: Int,
                            p3: Long
                        ) {
                            try {
                                val item = parent?.getItemAtPosition(position) as NYDProduct
                                selectedItemList[holder.adapterPosition].pid = item.productID.toString()
                                selectedItemList[holder.adapterPosition].colorName = item.colorName
                            }
                            catch (e : Exception){
                                e.printStackTrace()
                            }
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }

                    }

                    // Quantities offered run from 1 up to the whole available amount; if that
                    // amount is 0, the list is empty.
                    val quantityList = arrayListOf<Int>()
                    for (i in 1..availableQty) {
                        quantityList.add(i)
                    }
                    val quantityAdapter = ArrayAdapter(this@NewYearDhamakaActivity, R.layout.spinner_item, quantityList)
                    quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    holder.binding.spinnerDialogQty.adapter = quantityAdapter

                    // Preselects the stored quantity by value. ArrayAdapter.getPosition matches
                    // the boxed Int, so a pqty of "4" selects position 3.
                    if(!data?.pqty.isNullOrEmpty()){
                        val qtyItem = data?.pqty!!.toInt()
                        val position = quantityAdapter.getPosition(qtyItem)
                        holder.binding.spinnerDialogQty.setSelection(position)
                    }
                    holder.binding.spinnerDialogQty.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            p1: View?,
                            position: Int,
                            p3: Long
                        ) {
                            try {
                                val item = parent?.getItemAtPosition(position) as Int
                                // The balance is rebuilt from all rows rather than adjusted. With
                                // 6 available and rows of 2 and 3, it shows 1.
                                balanceQty = availableQty
                                selectedItemList[holder.adapterPosition].pqty = item.toString()
                                for (i in selectedItemList) {
                                    val qty = i.pqty.toInt()
                                    balanceQty -= qty
                                }
                                binding.tvDialogNewYearDhamakaItemBalanceQtyValue.text = balanceQty.toString()
                            }
                            catch (e : Exception){
                                e.printStackTrace()
                            }
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {
                        }

                    }

                    // Gives the row's quantity back to the balance before the row is removed.
                    holder.binding.ivDialogDelete.setOnClickListener {
                        balanceQty += selectedItemList[holder.adapterPosition].pqty.toInt()
                        binding.tvDialogNewYearDhamakaItemBalanceQtyValue.text = balanceQty.toString()
                        selectedItemList.removeAt(holder.adapterPosition)
                        notifyItemRemoved(holder.adapterPosition)
                    }
                }

            }
        binding.rvDialog.adapter = adapter

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // A row can be added only while there are fewer rows than colour options and some quantity
        // is left. The new row carries schemeChildID so that Submit and later binds can match it
        // to this head.
        binding.btnDialogNewYearDhamakaAdd.setOnClickListener {
            if(selectedItemList.size < productList.size &&  balanceQty > 0){
                selectedItemList.add(
                    ProductListData(subItemData.schemeChildID.toString(), "", "", "")
                )
                adapter.notifyItemInserted(selectedItemList.size - 1)
            }
            else{
                Utility.getInstance().ShowAlertDialog(this@NewYearDhamakaActivity, "Cannot add more products.")
            }
        }
        // Submit refuses while quantity is left unassigned, then checks the matching scheme entry
        // for overshoot and repeated colours.
        binding.btnDialogNewYearDhamakaSubmit.setOnClickListener {
            if(balanceQty > 0){
                Utility.getInstance().ShowAlertDialog(this@NewYearDhamakaActivity, "Please select $balanceQty more quantities")
            }
            else{
                for(item in mSelectedSchemeList!!){
                    if(item.rid == schemeId) {
                        if(selectedItemList.isNotEmpty()){
                            balanceQty = availableQty
                            for(i in selectedItemList){
                                balanceQty -= i.pqty.toInt()
                            }
                            // An overshoot produces a negative balance. With 6 available and rows
                            // of 4 and 3, the balance is -1 and the alert asks to remove 1.
                            if(balanceQty < 0){
                                Utility.getInstance().ShowAlertDialog(this@NewYearDhamakaActivity, "Please remove ${abs(balanceQty)} quantity.")
                                return@setOnClickListener
                            }
                            // Colours are told apart by pid, so two rows with the same option fail
                            // this check.
                            val pidList = selectedItemList.map { it.pid }
                            val distinctPidList = pidList.distinct()
                            if(distinctPidList.size < selectedItemList.size){
                                Utility.getInstance().ShowAlertDialog(this@NewYearDhamakaActivity, "Please select different colors for different products.")
                                return@setOnClickListener
                            }
                            else {
                                // Replace the earlier selection for this product with the new one
                                if(item.productList.isNotEmpty()){
                                    val list = item.productList.filter{it.rowChildID != selectedItemList[0].rowChildID }
                                    item.productList = list
                                }
                            }
                        }

                        // The working rows become the stored productList, with any entries still
                        // in item.productList appended after them.
                        selectedItemList.addAll(item.productList)
                        item.productList = selectedItemList
                    }
                }
                dialog.dismiss()
                // Refreshes the sub-rows so this head shows Edit and its new grid.
                adapter1.notifyDataSetChanged()
            }
        }
    }

    /**
     * Requests the scheme list and point totals for the current user and device. The loader shown
     * here is hidden in either callback.
     */
    private fun apiGetCouponCodeList() {
        val requestBody = JSONObject()
        try {
            requestBody.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            requestBody.put("DeviceId", Utility.getInstance().getDeviceId(applicationContext))
            requestBody.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            requestBody.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            requestBody.put("OrganizationId", 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(
            applicationContext,
            "newyeardhamaka/v1/get-new-year-dhamaka-product-list",
            NEW_YEAR_DHAMAKA_PRODUCT_LIST_API,
            requestBody,
            this
        )
        Utility.getInstance().ShowLoader(this)
    }

    /**
     * Sends the points totals and the serialized selection. OrderPoints is the amount committed on
     * this screen.
     */
    private fun apiSubmitSchemeData(schemeList: String) {
        val requestBody = JSONObject()
        try {
            requestBody.put("TotalPoints", mTotalPoints)
            requestBody.put("UsedPoints", mUsedPoints)
            requestBody.put("OrderPoints", mPointsToRedeem)
            requestBody.put("OrderItems", schemeList)
            requestBody.put("UserId", Utility.getInstance().getSlNo(applicationContext))
            requestBody.put("DeviceId", Utility.getInstance().getDeviceId(applicationContext))
            requestBody.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
            requestBody.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
            requestBody.put("OrganizationId", 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        VConnectivity.getInstance().postVolleyDataJsonObject(
            applicationContext,
            "newyeardhamaka/v1/convert-new-year-dhamaka-points-to-coupon",
            SAVE_SCHEME_DATA_API,
            requestBody,
            this
        )
        Utility.getInstance().ShowLoader(this)
    }

    /**
     * Routes the reply by service tag. A null response gives a null status code, which takes the
     * error branch.
     */
    override fun volleyResponse(response: JSONObject?, service: String?) {
        val statusCode = response?.optInt("StatusCode")
        // Only the first error object's ErrorMsg is shown.
        val errorJson = response?.optJSONArray("Errors")?.optJSONObject(0)
        Log.d("VolleyResponse", response.toString())
        if (service.equals(NEW_YEAR_DHAMAKA_PRODUCT_LIST_API)) {
            Utility.getInstance().HideLoader()
            if (statusCode != 200) {
                val errMsg = errorJson?.optString("ErrorMsg")
                Utility.getInstance().ShowAlertDialog(this, errMsg)
            } else {
                val data = response?.optJSONArray("Data")
                val billModel = CreateDataAccess.getInstance()
                    .getNewYearDhamakaList(data)
                if (billModel.isNotEmpty()) {
                    // Only the first parsed element is used; its schemes replace mItemList and are
                    // handed to the adapter.
                    mItemList = billModel[0].nydSchemeHeadList as ArrayList<NYDSchemeHead>
                    mAdapter?.addAllItems(mItemList!!)
                    mTotalPoints = billModel[0].totalPoints
                    mUsedPoints = billModel[0].usedPoints
                    // For example, a total of 500 with 120 used gives 380. That value fills both
                    // the remaining and the balance labels.
                    mBalancePoints = billModel[0].totalPoints - billModel[0].usedPoints
                    // Each fetch starts the spending from zero, so counts from an earlier load are
                    // not carried over in points.
                    mPointsToRedeem = 0
                    mBinding.tvNewYearDhamakaPointsRemaining.text =
                        mBalancePoints.toString()
                    mBinding.tvNewYearDhamakaPointsUtilized.text =
                        mPointsToRedeem.toString()
                    mBinding.tvNewYearDhamakaPointsReceived.text =
                        mTotalPoints.toString()
                    mBinding.tvNewYearDhamakaPointsRedeemed.text =
                        mUsedPoints.toString()
                    mBinding.tvNewYearDhamakaPointsBalance.text =
                        mBalancePoints.toString()
                }
            }
        }
        else if(service.equals(SAVE_SCHEME_DATA_API)){
            Utility.getInstance().HideLoader()
            if (statusCode != 200) {
                val errMsg = errorJson?.optString("ErrorMsg")
                Utility.getInstance().ShowAlertDialog(this, errMsg)
            } else {
                val data = response?.optJSONArray("Data")
                val msg = data?.optJSONObject(0)?.optString("StatusMessage")
                // Once the message is acknowledged, the selection is cleared and the list is
                // fetched again, so the balances reflect the redemption.
                Utility.getInstance().ShowAlertDialogWithClick(this, msg,
                    DialogInterface.OnClickListener { _, _ ->
                        mSelectedSchemeList?.clear()
                        apiGetCouponCodeList()
                    }
                )
            }
        }
    }

    /**
     * Either request failing shows the same short toast and hides the loader, and the selection is
     * left unchanged.
     */
    override fun errorResponse(response: String?, service: String?) {
        Toast.makeText(this, "Something went wrong...", Toast.LENGTH_SHORT).show()
        Utility.getInstance().HideLoader()
    }
}
