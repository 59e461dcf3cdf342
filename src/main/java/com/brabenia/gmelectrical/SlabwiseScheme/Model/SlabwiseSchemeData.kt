/*
 * Gson model for one scheme record as the server sends it, with JSON keys mapped to properties by
 * @SerializedName. It holds ID, name, type and status text, validity and comparison date ranges
 * kept as unparsed strings, and nested lists of eligible products and slabs plus a standing
 * object.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson can use. A key
 * missing from the JSON then keeps its default, such as an empty list or a fresh SchemeStanding.
 */
data class SlabwiseSchemeData(
    @SerializedName("SchemeID") var schemeID: Int? = null,
    @SerializedName("SchemeName") var schemeName: String? = null,
    @SerializedName("SchemeDescription") var schemeDescription: String? = null,
    @SerializedName("SchemeType") var schemeType: String? = null,
    @SerializedName("ValidFromDate") var validFromDate: String? = null,
    @SerializedName("ValidToDate") var validToDate: String? = null,
    @SerializedName("ComparisonFromDate") var comparisonFromDate: String? = null,
    @SerializedName("ComparisonToDate") var comparisonToDate: String? = null,
    @SerializedName("ScanType") var scanType: String? = null,
    @SerializedName("AchievementType") var achievementType: String? = null,
    @SerializedName("SchemeStatus") var schemeStatus: String? = null,
    @SerializedName("CategoryNames") var categoryNames: String? = null,
    @SerializedName("EligibleProducts") var eligibleProducts: ArrayList<EligibleProducts> = ArrayList(),
    @SerializedName("SchemeSlab") var schemeSlab: ArrayList<SchemeSlab> = ArrayList(),
    @SerializedName("SchemeStanding") var schemeStanding: SchemeStanding? = SchemeStanding()
)
