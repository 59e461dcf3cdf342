/*
 * Holds one points-transfer recipient row: a name, shop name, mobile number, membership id,
 * revocable points and a serial number, all as strings that start as null. The class extends
 * ArrayList of Parcelable, so each instance is also a list that starts empty and inherits the list
 * operations alongside these accessors. The fields are independent of the list contents.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.stream.Stream;

public class PointsTransferData extends ArrayList<Parcelable> {
    String Name;
    String ShopName;
    String MobileNo;
    String MembershipID;
    String RevocablePoints;
    String slno;

    /**
     * Adds nothing beyond the implicit ArrayList super call, leaving the list empty and every
     * field null.
     */
    public PointsTransferData(){

    }
    public String getSlno() {
        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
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

    public String getMembershipID() {
        return MembershipID;
    }

    public void setMembershipID(String membershipID) {
        MembershipID = membershipID;
    }

    public String getRevocablePoints() {
        return RevocablePoints;
    }

    public void setRevocablePoints(String revocablePoints) {
        RevocablePoints = revocablePoints;
    }

    @Override
    public Stream<Parcelable> stream() {
        return null;
    }
}
