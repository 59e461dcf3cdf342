/*
 * Shows a centered, untitled dialog that lists eligible products by name. Touches outside are
 * ignored, so it closes only through its close icon. Everything happens in the constructor in a
 * fixed order: dim flag, no-title feature, transparent background, content layout, window size,
 * view lookup, and then an anonymous adapter over the given list attached to the RecyclerView. The
 * dialog's height depends on how many products it is given.
 */
package com.brabenia.gmelectrical.SlabwiseScheme

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.SlabwiseScheme.Model.EligibleProducts
import com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder.SlabwiseProductViewHolder

import java.util.ArrayList

class DialogProductList(context: Context, arrProductList: ArrayList<EligibleProducts>): Dialog(context) {

    private var rv_Dialog_Slabwise_Product_List: RecyclerView? = null
    private var imv_Dialog_Slabwise_Product_Close: ImageView? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<EligibleProducts>? = null

    init {
        /* Set dim background */
        val window: Window? = this.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        /* Init Dialog */
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestWindowFeature above must precede this call, because features cannot be requested
        // after content is set.
        setContentView(R.layout.dialog_slabwise_product_list)

        /* Adjust dialog size */
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val width: Int = metrics.widthPixels
        val height: Int = metrics.heightPixels

        // With fewer than five products, including an empty list, the window wraps its content.
        // With five or more, the height is capped at 80% of the display height; for example, a
        // 2400 px tall screen gives 1920 px.
        val wrapContent: Int = if (arrProductList.size < 5) WindowManager.LayoutParams.WRAP_CONTENT else (height * 0.8).toInt()
        // The width is always 90% of the display width; for example, 1080 px gives 972 px.
        this.window?.setLayout((width * 0.9).toInt(), wrapContent)
        this.window?.setGravity(Gravity.CENTER)

        rv_Dialog_Slabwise_Product_List = findViewById(R.id.rv_Dialog_Slabwise_Product_List)
        imv_Dialog_Slabwise_Product_Close = findViewById(R.id.imv_Dialog_Slabwise_Product_Close)
        imv_Dialog_Slabwise_Product_Close?.setOnClickListener {
            dismiss()
        }

        mAdapter = object: BaseGenericRecyclerViewAdapter<EligibleProducts>(arrProductList){
            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder
            {
                val view: View = LayoutInflater.from(context).inflate(R.layout.slabwise_product_row, parent, false)
                return SlabwiseProductViewHolder(view)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: EligibleProducts?)
            {
                holder as SlabwiseProductViewHolder

                // A null product, or a product without a name, sets null text on the row.
                holder.tv_Dialog_Slabwise_Product_List.text = data?.productName
            }

            override fun getViewType(position: Int): Int {
                // All rows share one view type, so every row uses the same layout and holder.
                return 0
            }
        }
        rv_Dialog_Slabwise_Product_List?.adapter = mAdapter
    }
}
