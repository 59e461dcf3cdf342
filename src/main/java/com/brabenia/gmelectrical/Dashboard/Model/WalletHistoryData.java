/*
 * Represents one wallet history entry as fifteen text fields and one Boolean status, most starting
 * with defaults so a fresh object reads mostly as empty strings rather than null. Getters return
 * fields as stored and setters overwrite them without checks, so passing null to a setter replaces
 * the default. Two accessor pairs reach the same Boolean field.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class WalletHistoryData {
    /**
     * Thirteen of the strings start as "" and TDSAmount starts as "0". Amount has no initializer
     * and stays null until setAmount is called. On a new object, getAmount().isEmpty() therefore
     * throws a NullPointerException, while getOrderId().isEmpty() returns true.
     */
    String WalletTransId = "", ProfileId = "", Amount,TransactionType = "", CashbackTypeId = "", CreditRemark = "",
            DebitRemark = "", CoupenCode = "", OrderId = "",walletSysTransactionId = "",UsedDate = "",CashBackDate = "",
            MembershipID = "",OGCouponValue = "",TDSAmount = "0";
    /**
     * IsCashbackstatus starts as false, so unboxing it works on a new object. Either setter can
     * store null, and later unboxing then throws.
     */
    Boolean IsCashbackstatus = false;

    /**
     * getCashbackstatus/setCashbackstatus and getIsCashbackstatus/setIsCashbackstatus all read and
     * write IsCashbackstatus, so a value set through one pair is seen through the other.
     */
    public Boolean getCashbackstatus() {
        return IsCashbackstatus;
    }

    public void setCashbackstatus(Boolean cashbackstatus) {
        this.IsCashbackstatus = cashbackstatus;
    }

    public String getMembershipID() {
        return MembershipID;
    }

    public void setMembershipID(String membershipID) {
        this.MembershipID = membershipID;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getWalletTransId() {
        return WalletTransId;
    }

    public void setWalletTransId(String walletTransId) {
        WalletTransId = walletTransId;
    }

    public String getProfileId() {
        return ProfileId;
    }

    public void setProfileId(String profileId) {
        ProfileId = profileId;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getCashbackTypeId() {
        return CashbackTypeId;
    }

    public void setCashbackTypeId(String cashbackTypeId) {
        CashbackTypeId = cashbackTypeId;
    }

    public String getCreditRemark() {
        return CreditRemark;
    }

    public void setCreditRemark(String creditRemark) {
        CreditRemark = creditRemark;
    }

    public String getDebitRemark() {
        return DebitRemark;
    }

    public void setDebitRemark(String debitRemark) {
        DebitRemark = debitRemark;
    }

    public String getCoupenCode() {
        return CoupenCode;
    }

    public void setCoupenCode(String coupenCode) {
        CoupenCode = coupenCode;
    }

    public Boolean getIsCashbackstatus() {
        return IsCashbackstatus;
    }

    public void setIsCashbackstatus(Boolean isCashbackstatus) {
        IsCashbackstatus = isCashbackstatus;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getWalletSysTransactionId() {
        return walletSysTransactionId;
    }

    public void setWalletSysTransactionId(String walletSysTransactionId) {
        this.walletSysTransactionId = walletSysTransactionId;
    }

    public String getUsedDate() {
        return UsedDate;
    }

    public void setUsedDate(String usedDate) {
        UsedDate = usedDate;
    }

    public String getCashBackDate() {
        return CashBackDate;
    }

    public void setCashBackDate(String cashBackDate) {
        CashBackDate = cashBackDate;
    }

    public String getOGCouponValue() {
        return OGCouponValue;
    }

    public void setOGCouponValue(String OGCouponValue) {
        this.OGCouponValue = OGCouponValue;
    }

    /**
     * Returns "0" until setTDSAmount is called, so parsing it as a number on a fresh object gives
     * zero instead of failing on an empty string.
     */
    public String getTDSAmount() {
        return TDSAmount;
    }

    public void setTDSAmount(String TDSAmount) {
        this.TDSAmount = TDSAmount;
    }
}
