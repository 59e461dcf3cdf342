/*
 * Holds one dealer-to-retailer coupon transfer record as Gson reads it from JSON, including the
 * parties, their location, coupon quantities, transaction details and whether a revoke is offered.
 */
package com.brabenia.gmelectrical.GoaTourCoupon.Model

import com.google.gson.annotations.SerializedName

data class DealerRetailerGoaTransferData(@SerializedName("TransactionNo") val transactionNo : String,
                                         @SerializedName("RetailerID") val retailerID : Int,
                                         @SerializedName("RetailerName") val retailerName : String,
                                         @SerializedName("DealerID") val dealerID : Int,
                                         @SerializedName("DealerName") val dealerName : String,
                                         @SerializedName("MobileNo") val mobileNo : String,
                                         @SerializedName("Address") val address : String,
                                         @SerializedName("StateName") val stateName : String,
                                         @SerializedName("DistrictName") val districtName : String,
                                         @SerializedName("CouponQuantity") val couponQuantity : Int,
                                         @SerializedName("TransactionDate") val transactionDate : String,
                                         @SerializedName("TransactionType") val transactionType : String,
                                         @SerializedName("IsRevokeAvailable") val isRevokeAvailable : Boolean,
                                         @SerializedName("DealerCouponTransferredID") val dealerCouponTransferredID : Int,
                                         @SerializedName("ReceivedQty") val receivedQty : Int,
                                         @SerializedName("RevokedQty") val revokedQty : Int)
