package com.brabenia.gmelectrical.SlabwiseScheme.Model

/**
 * Each field defaults to null, so a missing value stays null rather than becoming zero or empty.
 */
data class EligibleProducts(
    var ProductID: Int? = null,
    var ProductName: String? = null
)
