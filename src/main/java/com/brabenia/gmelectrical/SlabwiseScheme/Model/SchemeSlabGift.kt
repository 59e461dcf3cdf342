package com.brabenia.gmelectrical.SlabwiseScheme.Model

/**
 * Every field defaults to null, so a gift can be built with no arguments.
 */
data class SchemeSlabGift(
    var ProductID: Int? = null,
    var ProductName: String? = null,
    var ProductImage: String? = null
)
