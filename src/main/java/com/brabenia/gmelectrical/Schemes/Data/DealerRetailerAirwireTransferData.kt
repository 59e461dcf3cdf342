package com.brabenia.gmelectrical.Schemes.Data

/**
 * One coupon transfer row. TransactionDate is kept as an unparsed String, so any date ordering or
 * formatting must parse it first.
 */
data class DealerRetailerAirwireTransferData(
    val TransactionNo: String,
    val DealerRetailerID: Int,
    val DealerRetailerName: String,
    val MobileNo: String,
    val Address: String,
    val StateName: String,
    val DistrictName: String,
    val CouponQuantity: Int,
    val TransactionDate: String,
    val TransactionType: String,
    val DealerName: String,
    val IsRevokeAvailable: Boolean,
    val DealerCouponTransferredID: Int,
    val ReceivedQty: Int,
    val RevokedQty: Int,
    val DealerID: Int
)
