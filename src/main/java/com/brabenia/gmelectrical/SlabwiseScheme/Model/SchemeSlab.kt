package com.brabenia.gmelectrical.SlabwiseScheme.Model

/**
 * The gift list starts empty rather than null. Any slab bound or percentage may still be null.
 */
data class SchemeSlab(
    var SlabID: Int? = null,
    var MinSlab: Int? = null,
    var MaxSlab: Int? = null,
    var MinTarget: Int? = null,
    var SlabPercentage: Int? = null,
    var SchemeSlabGift: ArrayList<SchemeSlabGift> = ArrayList()
)
