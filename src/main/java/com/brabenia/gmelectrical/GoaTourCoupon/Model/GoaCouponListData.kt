/*
 * Holds one coupon-list item read from JSON by Gson, with each property bound to a JSON key
 * through @SerializedName; the code only stores the values and does no checks.
 */
package com.brabenia.gmelectrical.GoaTourCoupon.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class GoaCouponListData(
    @SerializedName("ProductIDs") var productIDs: String? = null,
    @SerializedName("ProductName") var productName: String? = null,
    @SerializedName("ColorName") var colorName: String? = null,
    @SerializedName("RequiredCoupons") var requiredCoupons: Int? = null,
    @SerializedName("PicturePath") var picturePath: String? = null,
    @SerializedName("FullDescription") var fullDescription: String? = null,
    @SerializedName("TotalCouponQty") var totalCouponQty: Int? = null,
    @SerializedName("IsShowProductList") var isShowProductList: Boolean? = null,
    @SerializedName("IsShowSubmitBtn") var isShowSubmitBtn: Boolean? = null,
    @SerializedName("CouponsConvertToCode") var couponsConvertToCode: Int? = null,
    @SerializedName("Quantity") var quantity: Int? = null,
)
