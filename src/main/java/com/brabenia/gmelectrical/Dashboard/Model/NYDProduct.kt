/*
 * Describes one product variant read by Gson, and labels it by its colour name.
 */
package com.brabenia.gmelectrical.Dashboard.Model

import com.google.gson.annotations.SerializedName

data class NYDProduct(
    @SerializedName("ColorName")
    val colorName: String,
    @SerializedName("ProductCode")
    val productCode: String,
    @SerializedName("ProductID")
    val productID: Int,
    @SerializedName("ProductImages")
    val productImages: String,
    @SerializedName("ProductName")
    val productName: String
){
    /**
     * Anything that turns this object into text shows only the colour name instead of the data
     * class's usual listing of every field.
     */
    override fun toString(): String {
        return colorName
    }
}
