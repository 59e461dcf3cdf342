package com.brabenia.gmelectrical.GoaTourCoupon.Model

/**
 * Every field is nullable and defaults to null, so an absent value reads as null, not zero.
 */
data class GoaCouponListData(
    var ProductIDs: String? = null,
    var ProductName: String? = null,
    var ColorName: String? = null,
    var RequiredCoupons: Int? = null,
    var PicturePath: String? = null,
    var FullDescription: String? = null,
    var TotalCouponQty: Int? = null,
    var IsShowProductList: Boolean? = null,
    var IsShowSubmitBtn: Boolean? = null,
    var CouponsConvertToCode: Int? = null,
    var Quantity: Int? = null,
)
