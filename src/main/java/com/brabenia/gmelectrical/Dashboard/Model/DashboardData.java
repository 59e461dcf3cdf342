/*
 * Holds the figures shown on a dashboard: three point balances, a points conversion value, profile
 * picture and scheme info links, a wallet amount, counts of pending, approved and rejected items,
 * a membership id, a user name and a referral code. Unlike the other models here, every field is
 * public and starts with a value. A fresh instance therefore reads 0.0, 0, 1 or empty strings
 * rather than null.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class DashboardData {
    /**
     * The boxed Doubles start at 0.0, but a setter can still store null, which then throws
     * NullPointerException if unboxed.
     */
    public Double DRP=0.0;
    public Double RRP=0.0;
    public Double CRP=0.0;
    /**
     * Starts at 1 while the counts below start at 0; the setter accepts any int, zero included.
     */
    public int PointsConversionValue=1;
    public String profilePicLink="";
    public String WalletAmount="";
    public int Pending=0;
    public int Approved=0;
    public int Rejected=0;
    public String SchemeInfoLink="";
    public String MembershipID="";
    /**
     * The field is named Username, but its accessors are getUserName and setUserName.
     */
    public String Username="";
    public String ReferralCode="";

    public Double getDRP() {
        return DRP;
    }

    public void setDRP(Double DRP) {
        this.DRP = DRP;
    }

    public Double getRRP() {
        return RRP;
    }

    public void setRRP(Double RRP) {
        this.RRP = RRP;
    }

    public Double getCRP() {
        return CRP;
    }

    public void setCRP(Double CRP) {
        this.CRP = CRP;
    }

    public int getPointsConversionValue() {
        return PointsConversionValue;
    }

    public void setPointsConversionValue(int pointsConversionValue) {
        PointsConversionValue = pointsConversionValue;
    }

    public String getProfilePicLink() {
        return profilePicLink;
    }

    public void setProfilePicLink(String profilePicLink) {
        this.profilePicLink = profilePicLink;
    }

    public String getWalletAmount() {
        return WalletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        WalletAmount = walletAmount;
    }

    public int getPending() {
        return Pending;
    }

    public void setPending(int pending) {
        Pending = pending;
    }

    public int getApproved() {
        return Approved;
    }

    public void setApproved(int approved) {
        Approved = approved;
    }

    public int getRejected() {
        return Rejected;
    }

    public void setRejected(int rejected) {
        Rejected = rejected;
    }

    public String getSchemeInfoLink() {
        return SchemeInfoLink;
    }

    public void setSchemeInfoLink(String schemeInfoLink) {
        SchemeInfoLink = schemeInfoLink;
    }

    public String getMembershipID() {
        return MembershipID;
    }

    public void setMembershipID(String membershipID) {
        MembershipID = membershipID;
    }

    public String getUserName() {
        return Username;
    }

    public void setUserName(String userName) {
        this.Username = userName;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public void setReferralCode(String referralCode) {
        this.ReferralCode = referralCode;
    }
}
