/*
 * Holds one slab of a scheme as Gson reads it from JSON, with nested SchemeSlabGift entries for
 * its gifts.
 */
package com.brabenia.gmelectrical.SlabwiseScheme.Model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class SchemeSlab(
    @SerializedName("SlabID") var slabID: Int? = null,
    @SerializedName("MinSlab") var minSlab: Int? = null,
    @SerializedName("MaxSlab") var maxSlab: Int? = null,
    @SerializedName("MinTarget") var minTarget: Int? = null,
    @SerializedName("SlabPercentage") var slabPercentage: Int? = null,
    @SerializedName("SchemeSlabGift") var schemeSlabGift: ArrayList<SchemeSlabGift> = ArrayList()
)
