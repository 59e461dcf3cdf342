/*
 * Holds one coupon record as Gson reads it from a JSON response. Each @SerializedName string must
 * match the server's key exactly, including its spelling and case. So a Kotlin property can be
 * renamed freely, but changing an annotation string stops that field from being filled. Dates such
 * as the validity window, expiry, use and credit-note conversion dates are kept as raw strings and
 * are not parsed here.
 */
package com.brabenia.gmelectrical.Dashboard.Model

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover all of these fields, so two coupons are
 * equal only when every value matches.
 */
data class CouponCodeData(
    @SerializedName("CouponCodeID") val couponCodeID: Int,
    @SerializedName("ProfileID") val profileID: Int,
    @SerializedName("CouponCode") val couponCode: String,
    @SerializedName("ProductID") val productID: Int,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("CouponType") val couponType: Int,
    @SerializedName("CouponTypeName") val couponTypeName: String,
    @SerializedName("ValidFromdt") val validFromdt: String,
    @SerializedName("ValidTodt") val validTodt: String,
    @SerializedName("MinOrder") val minOrder: Double,
    @SerializedName("DRP") val drp: Double,
    @SerializedName("RRP") val rrp: Double,
    @SerializedName("CRP") val crp: Double,
    @SerializedName("ERP") val erp: Double,
    @SerializedName("IsUsed") val isUsed: Boolean,
    @SerializedName("IsExpired") val isExpired: Boolean,
    @SerializedName("SchemeName") val schemeName: String,
    @SerializedName("IsAvailaleForCN") val isAvailaleForCN: Boolean,
    @SerializedName("ConvertedToCN") val convertedToCN: Boolean,
    @SerializedName("CNAmount") val cnAmount: Int,
    @SerializedName("CNConvertDate") val cnConvertDate: String,
    @SerializedName("ExpiredDate") val expiredDate: String,
    @SerializedName("CouponUsedDate") val couponUsedDate: String,
    @SerializedName("OrderNumber") val orderNumber: String,
    @SerializedName("OrderStatus") val orderStatus: String,
    @SerializedName("CNReferenceNo") val cnReferenceNo: String
)
