/*
 * Holds the standing on one scheme slab as Gson reads it from JSON: scanned, target and final
 * counts, redeem flags, order details and the slab's gift products. The SlabID value matches the
 * slabID of a SchemeSlab, and the gifts reuse SchemeSlabGift.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.Model

import com.google.gson.annotations.SerializedName

/**
 * The date fields stay as raw strings, because nothing here parses them.
 */
data class SchemeStanding(
    @SerializedName("SchemeReceivedID") var schemeReceivedID: Int? = null,
    @SerializedName("SlabID") var slabID: Int? = null,
    @SerializedName("ScanCountAmount") var scanCountAmount: Int? = null,
    @SerializedName("TargetCountAmount") var targetCountAmount: Int? = null,
    @SerializedName("FinalCountAmount") var finalCountAmount: Int? = null,
    @SerializedName("IsRedeemAvailable") var isRedeemAvailable: Boolean? = null,
    @SerializedName("IsRedeemed") var isRedeemed: Boolean? = null,
    @SerializedName("CouponUsedDate") var couponUsedDate: String? = null,
    @SerializedName("OrderNumber") var orderNumber: String? = null,
    @SerializedName("DeliverDate") var deliverDate: String? = null,
    @SerializedName("OrderStatus") var orderStatus: String? = null,
    @SerializedName("SchemeSlabGift") var schemeSlabGift: ArrayList<SchemeSlabGift> = arrayListOf()
)
