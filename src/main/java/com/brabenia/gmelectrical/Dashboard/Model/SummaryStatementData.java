/*
 * Bundles one summary row as ten text fields, each reached through a getter and setter that store
 * and return the value unchanged. No field is computed from another, so every value is whatever
 * the caller set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class SummaryStatementData {
    /**
     * All ten fields are package-private Strings that start as null. The retailer and dealer photo
     * and id values sit in separate slots, so setting a retailer value leaves the matching dealer
     * value untouched.
     */
    String ShopName,MobileNo,PointsEarned,PointsRevoked,PointsBalance,DealerProfilePhoto,RetailerProfilePhoto,UserName,
    RetailerProfileid,DealerProfileid;

    public String getRetailerProfileid() {
        return RetailerProfileid;
    }

    public void setRetailerProfileid(String retailerProfileid) {
        RetailerProfileid = retailerProfileid;
    }

    public String getDealerProfileid() {
        return DealerProfileid;
    }

    public void setDealerProfileid(String dealerProfileid) {
        DealerProfileid = dealerProfileid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getPointsEarned() {
        return PointsEarned;
    }

    public void setPointsEarned(String pointsEarned) {
        PointsEarned = pointsEarned;
    }

    public String getPointsRevoked() {
        return PointsRevoked;
    }

    public void setPointsRevoked(String pointsRevoked) {
        PointsRevoked = pointsRevoked;
    }

    /**
     * PointsBalance is stored on its own and nothing here subtracts PointsRevoked from
     * PointsEarned. A balance of "70" beside earned "100" and revoked "30" agrees only because the
     * caller set all three that way.
     */
    public String getPointsBalance() {
        return PointsBalance;
    }

    public void setPointsBalance(String pointsBalance) {
        PointsBalance = pointsBalance;
    }

    public String getDealerProfilePhoto() {
        return DealerProfilePhoto;
    }

    public void setDealerProfilePhoto(String dealerProfilePhoto) {
        DealerProfilePhoto = dealerProfilePhoto;
    }

    public String getRetailerProfilePhoto() {
        return RetailerProfilePhoto;
    }

    public void setRetailerProfilePhoto(String retailerProfilePhoto) {
        RetailerProfilePhoto = retailerProfilePhoto;
    }
}
