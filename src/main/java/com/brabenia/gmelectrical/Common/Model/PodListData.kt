/*
 * Gson model for one order item in a POD list. Each property binds to the capitalised JSON key in
 * its annotation and stays null when that key is absent.
 */
package com.brabenia.gmelectrical.Common.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and nullable, so readers must null-check. orderQuantity is the only
 * numeric field; the dates stay as raw strings.
 */
class PodListData(

    @SerializedName("OrderItemID") var orderItemID: String? = null,
    @SerializedName("OrderNumber") var orderNumber: String? = null,
    @SerializedName("ProductID") var productID: String? = null,
    @SerializedName("ProductName") var productName: String? = null,
    @SerializedName("OrderQuantity") var orderQuantity: Int? = null,
    @SerializedName("OrderDate") var orderDate:String? = null,
    @SerializedName("DeliveryDate") var deliveryDate: String? = null,
    @SerializedName("ProductImage") var productImage: String? = null,
    @SerializedName("UploadedImage") var uploadedImage:String? = null,
    @SerializedName("UploadedImageName") var uploadedImageName: String? = null,
    @SerializedName("ShippedAddress") var shippedAddress: String? = null
)
