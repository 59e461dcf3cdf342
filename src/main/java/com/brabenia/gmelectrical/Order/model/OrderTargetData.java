/*
 * Holds one target record as string fields that are set and read through accessor pairs, with no
 * parsing or validation.
 */
package com.brabenia.gmelectrical.Order.model;

public class OrderTargetData {

    String DivisionID,DivisionName,CINNo,DealerName,Amount,OrderTargetID,UserId;
    /**
     * SelectedAmount starts as "0" while every other field starts as null, so getSelectedAmount
     * returns a usable string even before setSelectedAmount is called.
     */
    String SelectedAmount ="0";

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

    public String getCINNo() {
        return CINNo;
    }

    public void setCINNo(String cINNo) {
        CINNo = cINNo;
    }

    public String getSelectedAmount() {
        return SelectedAmount;
    }

    public void setSelectedAmount(String selectedAmount) {
        SelectedAmount = selectedAmount;
    }

    public String getOrderTargetID() {
        return OrderTargetID;
    }

    public void setOrderTargetID(String orderTargetID) {
        OrderTargetID = orderTargetID;
    }

    /**
     * Amount and SelectedAmount are separate strings, and nothing here keeps one within the other;
     * a selection of "500" against an Amount of "300" is stored as given.
     */
    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }
}
