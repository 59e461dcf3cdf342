/*
 * Represents one entry in a list that mixes section headers and item rows. The two static
 * factories build the entries and set the isRow flag that tells the two kinds apart.
 */
package com.brabenia.gmelectrical.Order.model;

public class OrderByCodeData {

    String ItemCode,ItemName, SubCatImage;

    private String section;
    private boolean isRow;

    /**
     * A row gets a code and a name but leaves section and SubCatImage null.
     */
    public static OrderByCodeData createRow(String itemName,String itemCode) {
        OrderByCodeData t = new OrderByCodeData();
        t.ItemCode = itemCode;
        t.ItemName = itemName;
        t.isRow = true;
        return t;
    }

    /**
     * A section gets a title and an image but leaves ItemCode and ItemName null, so callers should
     * check isRow before reading either pair.
     */
    public static OrderByCodeData createSection(String section,String subCatImage) {
        OrderByCodeData t = new OrderByCodeData();
        t.section = section;
        t.SubCatImage = subCatImage;
        t.isRow = false;
        return t;
    }

    public String getSection() {
        return section;
    }

    public boolean isRow() {
        return isRow;
    }

    public String getSubCatImage() {
        return SubCatImage;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public String getItemName() {
        return ItemName;
    }
}
