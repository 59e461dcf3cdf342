/*
 * Carries one points transaction row as seven text fields, each with a plain getter and setter.
 * Values go in and come out unchanged, with no parsing or validation.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class StatusPointsDetailsData {
    /**
     * Every field is a package-private String that starts as null. Points holds a number only as
     * text, so it must be parsed before any arithmetic, and Transactiondate is never turned into a
     * date here.
     */
    String Name,MobileNo,ShopName,Points,DocumentNo,TransactionType,Transactiondate;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getDocumentNo() {
        return DocumentNo;
    }

    public void setDocumentNo(String documentNo) {
        DocumentNo = documentNo;
    }

    public String getTransactiondate() {
        return Transactiondate;
    }

    public void setTransactiondate(String transactiondate) {
        Transactiondate = transactiondate;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }
}
