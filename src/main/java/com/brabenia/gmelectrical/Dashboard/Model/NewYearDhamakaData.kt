/*
 * Gson maps this top-level payload: a list of scheme heads plus total and used point counts.
 */
package com.brabenia.gmelectrical.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class NewYearDhamakaData(
    @SerializedName("NYDSchemeHeadList") val nydSchemeHeadList: List<NYDSchemeHead>,
    @SerializedName("TotalPoints") val totalPoints: Int,
    @SerializedName("UsedPoints") val usedPoints: Int
)
