package com.brabenia.gmelectrical.GoaTourCoupon.Model

/**
 * One dealer-to-retailer coupon transfer record. CouponQuantity, ReceivedQty and RevokedQty are
 * held independently; nothing here derives one from the others or checks that they add up.
 */
data class DealerRetailerGoaTransferData(val TransactionNo : String,
                                         val RetailerID : Int,
                                         val RetailerName : String,
                                         val DealerID : Int,
                                         val DealerName : String,
                                         val MobileNo : String,
                                         val Address : String,
                                         val StateName : String,
                                         val DistrictName : String,
                                         val CouponQuantity : Int,
                                         val TransactionDate : String,
                                         val TransactionType : String,
                                         val IsRevokeAvailable : Boolean,
                                         val DealerCouponTransferredID : Int,
                                         val ReceivedQty : Int,
                                         val RevokedQty : Int)
