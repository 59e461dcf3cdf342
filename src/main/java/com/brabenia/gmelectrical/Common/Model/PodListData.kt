package com.brabenia.gmelectrical.Common.Model

/**
 * Every field is nullable and defaults to null, so a row can be built empty.
 */
class PodListData(

    var OrderItemID: String? = null,
    var OrderNumber: String? = null,
    var ProductID: String? = null,
    var ProductName: String? = null,
    var OrderQuantity: Int? = null,
    var OrderDate:String? = null,
    var DeliveryDate: String? = null,
    var ProductImage: String? = null,
    var UploadedImage:String? = null,
    var UploadedImageName: String? = null,
    var ShippedAddress: String? = null
)
