package com.brabenia.gmelectrical.SlabwiseScheme.Model

/**
 * The dates are kept as unparsed strings. SlabID shares its name with SchemeSlab.SlabID, but
 * nothing here links them.
 */
data class SchemeStanding(
    var SchemeReceivedID: Int? = null,
    var SlabID: Int? = null,
    var ScanCountAmount: Int? = null,
    var TargetCountAmount: Int? = null,
    var FinalCountAmount: Int? = null,
    var IsRedeemAvailable: Boolean? = null,
    var IsRedeemed: Boolean? = null,
    var CouponUsedDate: String? = null,
    var OrderNumber: String? = null,
    var DeliverDate: String? = null,
    var OrderStatus: String? = null,
    var SchemeSlabGift: ArrayList<SchemeSlabGift> = arrayListOf()
)
