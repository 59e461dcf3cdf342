/*
 * Gson model of one coupon-transfer record received from the server. Each @SerializedName binds a
 * property to the server's capitalized JSON key, so the Kotlin names can differ from the wire
 * names.
 */
package com.brabenia.gmelectrical.Schemes.Data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has no default, so the class has no no-arg constructor and Gson fills it
 * reflectively. A key missing from the JSON therefore leaves a String as null and an Int as 0,
 * despite the non-null types.
 */
data class DealerRetailerAirwireTransferData(
    @SerializedName("TransactionNo") val transactionNo: String,
    @SerializedName("DealerRetailerID") val dealerRetailerID: Int,
    @SerializedName("DealerRetailerName") val dealerRetailerName: String,
    @SerializedName("MobileNo") val mobileNo: String,
    @SerializedName("Address") val address: String,
    @SerializedName("StateName") val stateName: String,
    @SerializedName("DistrictName") val districtName: String,
    @SerializedName("CouponQuantity") val couponQuantity: Int,
    @SerializedName("TransactionDate") val transactionDate: String,
    @SerializedName("TransactionType") val transactionType: String,
    @SerializedName("DealerName") val dealerName: String,
    @SerializedName("IsRevokeAvailable") val isRevokeAvailable: Boolean,
    @SerializedName("DealerCouponTransferredID") val dealerCouponTransferredID: Int,
    @SerializedName("ReceivedQty") val receivedQty: Int,
    @SerializedName("RevokedQty") val revokedQty: Int,
    @SerializedName("DealerID") val dealerID: Int
)
