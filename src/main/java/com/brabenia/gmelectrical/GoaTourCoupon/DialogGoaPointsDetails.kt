/*
 * Shows a dialog that lists per-division coupon counts parsed from a JSON array, with a closing
 * "Total" row. The constructor does all the work in order: it sets up the window, inflates the
 * layout, turns each array object into a GoaPointsData row, appends the total row, and hands the
 * list to the RecyclerView through an anonymous generic adapter. The header's back area dismisses
 * the dialog.
 */
package com.brabenia.gmelectrical.GoaTourCoupon

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.GoaTourCoupon.ViewHolder.GoaPointsViewHolder
import com.brabenia.gmelectrical.R

import org.json.JSONArray

class DialogGoaPointsDetails(context: Context, dataArray: JSONArray?) : Dialog(context) {

    private var rv_Dialog_Goa_Points_Details: RecyclerView? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<GoaPointsData>? = null

    /**
     * Filled once in init and exposed through mItemList; it is created as an ArrayList, which is
     * what lets the cast in the adapter constructor succeed.
     */
    private val mutableItemList: MutableList<GoaPointsData>
    val mItemList: MutableList<GoaPointsData>
        get() = mutableItemList

    data class GoaPointsData(val DivisionWiseCouponCount: String, val DivisionName: String, val TotalQuantity: String, val TransferredQuantity: String) {}

    init {
        mutableItemList = ArrayList<GoaPointsData>()

        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Android throws if a window feature is requested after content is set, so this call must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_goa_points_details)

        rv_Dialog_Goa_Points_Details = findViewById(R.id.rv_Dialog_Goa_Points_Details)
        val tvHeader = findViewById<TextView>(R.id.tv_Common_Header_Black)
        val rlHeaderBack = findViewById<RelativeLayout>(R.id.rl_Header_Back)

        tvHeader.text = "Coupons"
        rlHeaderBack.setOnClickListener {
            dismiss()
        }

        // dataArray must be non-null, and each element must carry all four keys, because getString
        // throws JSONException for a missing one.
        for (i in 0 until dataArray!!.length()) {
            val dataObj = dataArray.getJSONObject(i)
            mutableItemList.add(GoaPointsData(dataObj.getString("DivisionWiseCouponCount"), dataObj.getString("DivisionName"), dataObj.getString("TotalQuantity"), dataObj.getString("TransferredQuantity")))
        }
        // The total row takes TotalQuantity from the first parsed element, so the array needs at
        // least one object. Example: rows (5, A, 8) and (3, B, 8) append ("8", "Total", "", ""),
        // which is displayed as "Total" and 8, because only the name and coupon count are bound.
        var totalQty: String = mutableItemList.get(0).TotalQuantity
        mutableItemList.add(GoaPointsData(totalQty, "Total", "", ""))

        mAdapter = object : BaseGenericRecyclerViewAdapter<GoaPointsData>(mItemList as ArrayList<GoaPointsData>) {

            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(context).inflate(R.layout.goa_points_details_row, parent, false)
                return GoaPointsViewHolder(view)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder, data: GoaPointsData?) {
                (holder as GoaPointsViewHolder).tvDivision.text = data?.DivisionName
                (holder as GoaPointsViewHolder).tvCouponQty.text = data?.DivisionWiseCouponCount
            }

            // Every row, the total row included, uses this single view type and so one
            // GoaPointsViewHolder layout.
            override fun getViewType(position: Int): Int {
                return 0
            }
        }
        rv_Dialog_Goa_Points_Details?.adapter = mAdapter

    }
}
