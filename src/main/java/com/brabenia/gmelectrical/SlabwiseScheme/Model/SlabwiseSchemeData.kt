package com.brabenia.gmelectrical.SlabwiseScheme.Model

/**
 * Every property has a default, so lists start empty rather than null, and SchemeStanding starts
 * as a new instance but can still be null.
 */
data class SlabwiseSchemeData(
    var SchemeID: Int? = null,
    var SchemeName: String? = null,
    var SchemeDescription: String? = null,
    var SchemeType: String? = null,
    var ValidFromDate: String? = null,
    var ValidToDate: String? = null,
    var ComparisonFromDate: String? = null,
    var ComparisonToDate: String? = null,
    var ScanType: String? = null,
    var AchievementType: String? = null,
    var SchemeStatus: String? = null,
    var CategoryNames: String? = null,
    var EligibleProducts: ArrayList<EligibleProducts> = ArrayList(),
    var SchemeSlab: ArrayList<SchemeSlab> = ArrayList(),
    var SchemeStanding: SchemeStanding? = SchemeStanding()
)
