/*
 * Holds one gift product with its name and image string, read by Gson from JSON.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.Model

import com.google.gson.annotations.SerializedName

data class SchemeSlabGift(
    @SerializedName("ProductID") var productID: Int? = null,
    @SerializedName("ProductName") var productName: String? = null,
    @SerializedName("ProductImage") var productImage: String? = null
)
