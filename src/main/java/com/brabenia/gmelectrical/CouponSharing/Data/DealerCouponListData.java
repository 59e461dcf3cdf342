/*
 * Holds one row of a dealer's coupon stock for a division as a plain mutable bean. Setters store
 * values as given and getters return them unchanged, with no validation or derived values.
 */
package com.brabenia.gmelectrical.CouponSharing.Data;

public class DealerCouponListData {
    String DivisionID,DivisionName;
    /**
     * The coupon value is kept as text, so any arithmetic on it needs parsing by the caller.
     */
    String CouponValue;
    /**
     * Both counts default to 0 until set, and nothing here ties TransferredQuantity to
     * TotalQuantity.
     */
    int TotalQuantity,TransferredQuantity;

    public String getDivisionID() {
        return DivisionID;
    }

    public void setDivisionID(String divisionID) {
        DivisionID = divisionID;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getCouponValue() {
        return CouponValue;
    }

    public void setCouponValue(String couponValue) {
        CouponValue = couponValue;
    }

    public int getTotalQuantity() {
        return TotalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        TotalQuantity = totalQuantity;
    }

    public int getTransferredQuantity() {
        return TransferredQuantity;
    }

    public void setTransferredQuantity(int transferredQuantity) {
        TransferredQuantity = transferredQuantity;
    }
}
