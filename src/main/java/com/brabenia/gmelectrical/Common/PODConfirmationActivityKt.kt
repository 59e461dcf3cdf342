/*
 * Fills one delivery row from its item and wires its click targets back to the activity. The photo
 * area records the row's position and opens the image picker. Yes and No open the confirmation
 * dialog with the item's ids, a "yes" or "no" status and any uploaded image path.
 */
package com.brabenia.gmelectrical.Common

import android.util.Log
import com.bumptech.glide.Glide
import com.brabenia.gmelectrical.Common.Model.PodListData
import com.brabenia.gmelectrical.Common.ViewHolders.PodConfirmationViewHolder
import com.brabenia.gmelectrical.R

fun PodConfirmationViewHolder.bind(rowItem: PodListData?, activity: PODConfirmationActivity) {
    tv_Pod_Row_Order_Number.text = rowItem?.orderNumber
    tv_Pod_Row_Product_Name.text = rowItem?.productName
    tv_Pod_Row_Delivery_Date.text = rowItem?.deliveryDate
    tv_Pod_Row_Delivery_Address.text = rowItem?.shippedAddress
    tv_Pod_Row_Qty.text = rowItem?.orderQuantity.toString()
    // The label shows a non-empty name, else the label text from the first bind, kept in the view's tag.
    val defaultUploadLabel = tv_Pod_Row_Upload_Image.tag as? CharSequence
        ?: tv_Pod_Row_Upload_Image.text.also { tv_Pod_Row_Upload_Image.tag = it }
    tv_Pod_Row_Upload_Image.text = rowItem?.uploadedImageName?.takeIf { it.isNotEmpty() } ?: defaultUploadLabel
    // Glide ties the load to the activity's lifecycle and shows no_image if loading fails.
    Glide.with(activity)
        .load(rowItem?.productImage)
        .error(R.drawable.no_image)
        .into(
            imv_Pod_Row_Product
        )
    // Listeners are set again on every bind, so a recycled holder acts for its new item;
    // adapterPosition is read at click time, not at bind time.
    ll_Pod_Row_Upload_Image.setOnClickListener {
        activity.currentSelectedPosition = adapterPosition
        activity.showImagePickerDialog()
    }

    btn_Pod_Row_Yes.setOnClickListener {
        Log.d("TAG", "bind: ${rowItem?.productID}")
        rowItem?.let {
            // A row missing either id ignores the click and shows no dialog.
            val orderItemID = it.orderItemID ?: return@let
            val productID = it.productID ?: return@let
            activity.showConfirmationDialog(
                orderItemID, productID,
                "yes",
                it.uploadedImage
            )
        }
    }

    // Same as Yes but with status "no", which the activity sends as "1".
    btn_Pod_Row_No.setOnClickListener {
        rowItem?.let {
            val orderItemID = it.orderItemID ?: return@let
            val productID = it.productID ?: return@let
            activity.showConfirmationDialog(
                orderItemID, productID,
                "no",
                it.uploadedImage
            )
        }
    }
}
