/*
 * Save record for Gson: a row ID and a string quantity, with a product list that defaults to
 * empty.
 */
package com.brabenia.gmelectrical.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class NewYearDhamakaSaveData(
    @SerializedName("RowID") val rid: String,
    @SerializedName("RowQty") var rqty: String,
    @SerializedName("ProductList") var productList: List<ProductListData> = emptyList()
)
