/*
 * Represents one reward cart line. It holds the product id, name and picture, the chosen quantity
 * with minimum, maximum and multiples counts, and unit and line prices with and without tax. It
 * also holds discounts, the original cost, points, and fields for a passenger form and coupon use.
 * Every accessor stores or returns its field unchanged, and no price, total or limit is computed
 * or enforced here. Callers must themselves keep Quantity within MinQuantity and MaxQuantity and
 * keep line prices consistent with unit prices.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class RewardCartData {

    private int ProductId;
    private String ProductName;
    private String ProductPic;
    private int Quantity;
    /**
     * The only numeric field with a non-zero default: it starts at 1. The prices, discounts, cost,
     * passenger count, coupon quantity and subcategory id start at 0.
     */
    private int NoOfMultiples = 1;
    /**
     * Prices, discounts and original cost are ints, so fractional amounts cannot be held; a value
     * like 99.5 has to be rounded by whoever calls the setter.
     */
    private int UnitPriceInclTax = 0;
    private int UnitPriceExclTax = 0;
    private int PriceInclTax = 0;
    private int PriceExclTax = 0;
    private int DiscountAmountInclTax = 0;
    private int DiscountAmountExclTax = 0;
    private int OriginalProductCost = 0;
    /**
     * A boxed Double, unlike the int prices. It is null until set, so unboxing getProductPoints()
     * in arithmetic before a value arrives throws NullPointerException.
     */
    private Double ProductPoints;
    /**
     * Max and min quantity read 0 when not set, and nothing here checks that MinQuantity does not
     * exceed MaxQuantity.
     */
    private int MaxQuantity;
    private int MinQuantity;
    private int PassengerCount=0;
    private int CouponQty=0;

    private int ProductSubCategoryID=0;
    /**
     * Starts false, just as PassengerCount starts at 0; the two are separate fields, and setting
     * one does not change the other.
     */
    private boolean IsShowPassengerForm=false;

    public void setProductId(int value) {
        this.ProductId = value;
    }
    public int getProductId() {
        return this.ProductId;
    }

    public void setProductName(String value) {
        this.ProductName = value;
    }
    public String getProductName() {
        return this.ProductName;
    }

    public void setProductPic(String value) {
        this.ProductPic = value;
    }
    public String getProductPic() {
        return this.ProductPic;
    }

    public void setQuantity(int value) {
        this.Quantity = value;
    }
    public int getQuantity() {
        return this.Quantity;
    }

    public void setUnitPriceInclTax(int value) {
        this.UnitPriceInclTax = value;
    }
    public int getUnitPriceInclTax() {
        return this.UnitPriceInclTax;
    }

    public void setUnitPriceExclTax(int value) {
        this.UnitPriceExclTax = value;
    }
    public int getUnitPriceExclTax() {
        return this.UnitPriceExclTax;
    }

    public void setPriceInclTax(int value) {
        this.PriceInclTax = value;
    }
    public int getPriceInclTax() {
        return this.PriceInclTax;
    }

    public void setPriceExclTax(int value) {
        this.PriceExclTax = value;
    }
    public int getPriceExclTax() {
        return this.PriceExclTax;
    }

    public void setDiscountAmountInclTax(int value) {
        this.DiscountAmountInclTax = value;
    }
    public int getDiscountAmountInclTax() {
        return this.DiscountAmountInclTax;
    }

    public void setDiscountAmountExclTax(int value) {
        this.DiscountAmountExclTax = value;
    }
    public int getDiscountAmountExclTax() {
        return this.DiscountAmountExclTax;
    }

    public void setOriginalProductCost(int value) {
        this.OriginalProductCost = value;
    }
    public int getOriginalProductCost() {
        return this.OriginalProductCost;
    }

    public void setProductPoints(Double value) {
        this.ProductPoints = value;
    }
    public Double getProductPoints() {
        return this.ProductPoints;
    }

    public int getMaxQuantity() {
        return MaxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        MaxQuantity = maxQuantity;
    }

    public int getNoOfMultiples() {
        return NoOfMultiples;
    }

    public void setNoOfMultiples(int multiples) {
        NoOfMultiples = multiples;
    }

    public int getMinQuantity() {
        return MinQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        MinQuantity = minQuantity;
    }

    public int getProductSubCategoryID() {
        return ProductSubCategoryID;
    }

    public void setProductSubCategoryID(int productSubCategoryID) {
        ProductSubCategoryID = productSubCategoryID;
    }

    public boolean getIsShowPassengerForm() {
        return IsShowPassengerForm;
    }

    public void setIsShowPassengerForm(boolean showPassengerForm) {
        IsShowPassengerForm = showPassengerForm;
    }

    public int getPassengerCount() {
        return PassengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        PassengerCount = passengerCount;
    }

    /**
     * Declared beside its accessors rather than with the other fields; it is an instance field
     * like the rest and starts false.
     */
    private boolean isCouponApplied = false;

    public boolean isCouponApplied() {
        return isCouponApplied;
    }

    public void setCouponApplied(boolean couponApplied) {
        isCouponApplied = couponApplied;
    }

    public int getCouponQty() {
        return CouponQty;
    }

    public void setCouponQty(int couponQty) {
        CouponQty = couponQty;
    }
}
