/*
 * Groups the NYDProduct variants from the "NYDProductList" JSON array under one product name,
 * quantity and scheme child ID.
 */
package com.brabenia.gmelectrical.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class NYDProductHead(
    @SerializedName("NYDProductList")
    val nydProductList: List<NYDProduct>,
    @SerializedName("ProductName")
    val productName: String,
    @SerializedName("ProductQty")
    val productQty: Int,
    @SerializedName("SchemeChildID")
    val schemeChildID: Int
)
