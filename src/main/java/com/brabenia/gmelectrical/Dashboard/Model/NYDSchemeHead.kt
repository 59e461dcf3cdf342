/*
 * Gson-mapped scheme head whose product list, points and total quantity are read-only.
 */
package com.brabenia.gmelectrical.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class NYDSchemeHead(
    @SerializedName("NYDProductHeadList") val nydProductHeadList: List<NYDProductHead>,
    @SerializedName("Points") val points: Int,
    @SerializedName("SchemeHeadID") val schemeHeadID: Int,
    @SerializedName("TotalQuantity") val totalQuantity: Int,
    var selectedSchemeQty: Int = 0
)
