/*
 * Holds one coupon-transfer history row as a mutable bean of fifteen string fields. They cover the
 * dealer side, the retailer side with contact and location, the division, coupon value and
 * quantity, and the transaction's number, type and date. Every setter stores its argument
 * unchanged and every getter returns it, so any field never set reads as null.
 */
package com.brabenia.gmelectrical.CouponSharing.Data;

public class TransferHistoryData {

    /**
     * Dealer and transaction fields; CouponValue and CouponQuantity are text, so totals or
     * comparisons need parsing first, and TransactionDate is kept exactly as received with no date
     * parsing.
     */
    String DealerID,DealerName,CouponValue,TransactionDate,DivisionID,DivisionName,CouponQuantity;
    /**
     * Retailer identity, contact number and location, all plain strings with no format enforced,
     * so a mobile number keeps whatever spacing or prefix it was set with.
     */
    String RetailerID,RetailerName,MobileNo,Address,StateName,DistrictName;
    /**
     * TransactionType is free text; this class enforces no set of allowed values, so callers
     * comparing it must match the stored spelling exactly.
     */
    String TransactionNo,TransactionType;

    public String getTransactionNo() {
        return TransactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        TransactionNo = transactionNo;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getRetailerID() {
        return RetailerID;
    }

    public void setRetailerID(String retailerID) {
        RetailerID = retailerID;
    }

    public String getRetailerName() {
        return RetailerName;
    }

    public void setRetailerName(String retailerName) {
        RetailerName = retailerName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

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

    public String getCouponQuantity() {
        return CouponQuantity;
    }

    public void setCouponQuantity(String couponQuantity) {
        CouponQuantity = couponQuantity;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getDealerID() {
        return DealerID;
    }

    public void setDealerID(String dealerID) {
        DealerID = dealerID;
    }

    public String getDealerName() {
        return DealerName;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public String getCouponValue() {
        return CouponValue;
    }

    public void setCouponValue(String couponValue) {
        CouponValue = couponValue;
    }
}
