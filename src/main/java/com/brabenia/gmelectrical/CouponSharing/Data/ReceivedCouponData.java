/*
 * Holds one received-coupon transaction as a mutable bean of text fields: division, transaction
 * date, reference number, order amount and coupon quantity. Each setter stores its argument as
 * given and each getter returns it, so no parsing or checking happens here.
 */
package com.brabenia.gmelectrical.CouponSharing.Data;

public class ReceivedCouponData {

    String DivisionID,DivisionName,TransactionDate;
    String TransactionRefNumber;
    /**
     * Amount and quantity are strings rather than numbers, so callers must parse them before
     * summing or comparing; any field never set reads as null.
     */
    String OrderAmount,CouponQuantity;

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

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getTransactionRefNumber() {
        return TransactionRefNumber;
    }

    public void setTransactionRefNumber(String transactionRefNumber) {
        TransactionRefNumber = transactionRefNumber;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getCouponQuantity() {
        return CouponQuantity;
    }

    public void setCouponQuantity(String couponQuantity) {
        CouponQuantity = couponQuantity;
    }
}
