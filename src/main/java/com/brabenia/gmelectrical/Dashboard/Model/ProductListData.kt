/*
 * Gson-mapped product line inside a save record; every field, quantity included, is a mutable
 * string.
 */
package com.brabenia.gmelectrical.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class ProductListData(
    @SerializedName("RowChildID") var rowChildID: String,
    @SerializedName("ProductID") var pid: String,
    @SerializedName("ColorName") var colorName: String,
    @SerializedName("Qty") var pqty: String
)
