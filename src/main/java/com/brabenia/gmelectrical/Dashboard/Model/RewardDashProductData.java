/*
 * Holds one reward product as a flat record of seven text fields, each read and written through a
 * plain getter and setter pair with no checks or conversion.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class RewardDashProductData {
    /**
     * These fields have no access modifier, so code in the same package can read or write them
     * directly without the accessors, and each reads null until set.
     */
    String SlNo;
    String Name;
    /**
     * Points is kept as text, so the caller must parse it before any arithmetic or numeric
     * comparison.
     */
    String Points;
    String ProductCategoryId;
    String ProductCategory;
    String ProductPic;
    String ShortDescription;

    public String getSlNo() {
        return SlNo;
    }

    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getProductCategoryId() {
        return ProductCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        ProductCategoryId = productCategoryId;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getProductPic() {
        return ProductPic;
    }

    public void setProductPic(String productPic) {
        ProductPic = productPic;
    }

    public String getShortDescription() {
        return ShortDescription;
    }

    public void setShortDescription(String shortDescription) {
        ShortDescription = shortDescription;
    }
}
