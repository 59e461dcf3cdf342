/*
 * Holds one wallet transaction with its payout details as sixteen text fields and one Boolean
 * flag, each with a getter and setter that store and return values unchanged. Unlike
 * WalletHistoryData, no field here has an initializer, so every value reads null until set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class WalletInfoData {
    /**
     * All sixteen Strings are package-private. Amount and PayoutAmount are separate text values:
     * nothing here derives one from the other, and PayoutMetaData is never parsed.
     */
    String WalletTransId,ProfileId,OrderId,CashBackType,Amount,TransactionDate,Remarks,PayoutWallet,PayoutTransactionId,PayoutDate,
            PayoutAmount,PayoutStatus,PayoutMetaData,CashbackDate,MembershipID,OGCouponValue;
    /**
     * Iscashbackstatus is a Boolean wrapper with no default, so unboxing it before
     * setIscashbackstatus is called throws a NullPointerException.
     */
    Boolean Iscashbackstatus;

    public String getMembershipID() {
        return MembershipID;
    }

    public void setMembershipID(String membershipID) {
        MembershipID = membershipID;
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

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getCashBackType() {
        return CashBackType;
    }

    public void setCashBackType(String cashBackType) {
        CashBackType = cashBackType;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getPayoutWallet() {
        return PayoutWallet;
    }

    public void setPayoutWallet(String payoutWallet) {
        PayoutWallet = payoutWallet;
    }

    public String getPayoutTransactionId() {
        return PayoutTransactionId;
    }

    public void setPayoutTransactionId(String payoutTransactionId) {
        PayoutTransactionId = payoutTransactionId;
    }

    public String getPayoutDate() {
        return PayoutDate;
    }

    public void setPayoutDate(String payoutDate) {
        PayoutDate = payoutDate;
    }

    public String getPayoutAmount() {
        return PayoutAmount;
    }

    public void setPayoutAmount(String payoutAmount) {
        PayoutAmount = payoutAmount;
    }

    public String getPayoutStatus() {
        return PayoutStatus;
    }

    public void setPayoutStatus(String payoutStatus) {
        PayoutStatus = payoutStatus;
    }

    public String getPayoutMetaData() {
        return PayoutMetaData;
    }

    public void setPayoutMetaData(String payoutMetaData) {
        PayoutMetaData = payoutMetaData;
    }

    /**
     * CashbackDate, TransactionDate and PayoutDate stay raw strings with no format check, so
     * whatever text a setter gets is what its getter returns.
     */
    public String getCashbackDate() {
        return CashbackDate;
    }

    public void setCashbackDate(String cashbackDate) {
        CashbackDate = cashbackDate;
    }

    public Boolean getIscashbackstatus() {
        return Iscashbackstatus;
    }

    public void setIscashbackstatus(Boolean iscashbackstatus) {
        Iscashbackstatus = iscashbackstatus;
    }

    public String getOGCouponValue() {
        return OGCouponValue;
    }

    public void setOGCouponValue(String OGCouponValue) {
        this.OGCouponValue = OGCouponValue;
    }
}
