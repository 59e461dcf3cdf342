/*
 * Shows a centered, untitled dialog that lists scheme slabs. Each row gives a slab's
 * minimum–maximum range and, below it, the product names of that slab's gifts, one per line. All
 * setup runs in the constructor: window flags and size are applied, the layout is set, views are
 * looked up, and an anonymous adapter over the passed list is attached to the RecyclerView.
 * Touches outside are ignored, so the dialog closes only through its button.
 */
package com.brabenia.gmelectrical.SlabwiseScheme

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter
import com.brabenia.gmelectrical.R
import com.brabenia.gmelectrical.SlabwiseScheme.Model.SchemeSlab
import com.brabenia.gmelectrical.SlabwiseScheme.ViewHolder.SlabwiseGiftViewHolder

import java.util.ArrayList

class DialogGiftList(context: Context, arrSchemeData: ArrayList<SchemeSlab>?): Dialog(context) {

    private var rv_Dialog_Slabwise_Gift_List: RecyclerView? = null
    private var btn_Dialog_Slabwise_Gift_List: Button? = null
    private var mAdapter: BaseGenericRecyclerViewAdapter<SchemeSlab>? = null

    init {
        /* Set dim background */
        val window: Window? = this.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        /* Init Dialog */
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(false)
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestWindowFeature must come before this call, because the platform rejects feature
        // requests once content has been set.
        setContentView(R.layout.dialog_slabwise_gift_list)

        /* Adjust dialog size */
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val width: Int = metrics.widthPixels
        val height: Int = metrics.heightPixels

        // The size is fixed at 90% of the display width by 60% of its height in pixels; for
        // example, a 1080×2400 screen gives a 972×1440 window.
        this.window?.setLayout((width * 0.9).toInt(), (height * 0.6).toInt())
        this.window?.setGravity(Gravity.CENTER)

        rv_Dialog_Slabwise_Gift_List = findViewById(R.id.rv_Dialog_Slabwise_Gift_List)
        btn_Dialog_Slabwise_Gift_List = findViewById(R.id.btn_Dialog_Slabwise_Gift_List)
        btn_Dialog_Slabwise_Gift_List?.setOnClickListener {
            dismiss()
        }

        // The nullable list is handed straight to the base adapter, which supplies each item to
        // onBindData.
        mAdapter = object: BaseGenericRecyclerViewAdapter<SchemeSlab>(arrSchemeData){
            override fun setViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder
            {
                val view: View = LayoutInflater.from(context).inflate(R.layout.slabwise_gift_row, parent, false)
                return SlabwiseGiftViewHolder(view)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder?, data: SchemeSlab?)
            {
                holder as SlabwiseGiftViewHolder

                // If data is null, the template turns both bounds into the text "null", so the row
                // reads "null - null".
                holder.tv_Slabwise_Gift_Slab.text = "${data?.minSlab} - ${data?.maxSlab}"
                // A null gift list makes the whole expression null, so the view gets null text; a
                // gift with no name shows as "null" on its own line.
                holder.tv_Slabwise_Gifts.text = data?.schemeSlabGift?.joinToString(separator = "\n") { "${it.productName}" }
            }

            override fun getViewType(position: Int): Int {
                // There is a single row type, so every row is built by setViewHolder with the same
                // layout and holder.
                return 0
            }
        }
        rv_Dialog_Slabwise_Gift_List?.adapter = mAdapter
    }
}
