/*
 * Holds one eligible product entry that Gson reads from JSON, with both fields nullable.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.Model

import com.google.gson.annotations.SerializedName

data class EligibleProducts(
    @SerializedName("ProductID") var productID: Int? = null,
    @SerializedName("ProductName") var productName: String? = null
)
