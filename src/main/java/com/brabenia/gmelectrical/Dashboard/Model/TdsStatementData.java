/*
 * Holds one TDS statement row: twelve text fields for transaction ids, amounts, a percent, dates
 * and a status, plus a text row count and a Boolean read through getMore. Each getter returns its
 * field as stored and each setter overwrites it with no parsing or checks, so amounts and the
 * percent stay strings.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class TdsStatementData {

    /**
     * These thirteen package-private Strings start as null. Nothing here derives TDSAmount from
     * TDSApplicableAmount and TDSPercent, so each holds exactly what was set. TotalCount is text
     * and has to be parsed before it can be used as a number.
     */
    String TDSTransactionID,WalletTransactionID,WithdrawAmount,TDSPercent,TDSAmount,PayloadAmount,TDSApplicableAmount,
            MerchantOrderID,TransactionDateTime,UTRNumber,PaymentStatus,SyncDateTime,TotalCount;

    /**
     * IsMore is a Boolean wrapper that starts as null, so unboxing it into a boolean before
     * setMore has been called throws a NullPointerException.
     */
    Boolean IsMore;

    public String getTDSTransactionID() {
        return TDSTransactionID;
    }

    public void setTDSTransactionID(String tDSTransactionID) {
        this.TDSTransactionID = tDSTransactionID;
    }

    public String getWalletTransactionID() {
        return WalletTransactionID;
    }

    public void setWalletTransactionID(String walletTransactionID) {
        WalletTransactionID = walletTransactionID;
    }

    public String getWithdrawAmount() {
        return WithdrawAmount;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        WithdrawAmount = withdrawAmount;
    }

    public String getTDSPercent() {
        return TDSPercent;
    }

    public void setTDSPercent(String tDSPercent) {
        TDSPercent = tDSPercent;
    }

    public String getTDSAmount() {
        return TDSAmount;
    }

    public void setTDSAmount(String tDSAmount) {
        TDSAmount = tDSAmount;
    }

    public String getPayloadAmount() {
        return PayloadAmount;
    }

    public void setPayloadAmount(String payloadAmount) {
        PayloadAmount = payloadAmount;
    }

    public String getTDSApplicableAmount() {
        return TDSApplicableAmount;
    }

    public void setTDSApplicableAmount(String tDSApplicableAmount) {
        TDSApplicableAmount = tDSApplicableAmount;
    }

    public String getMerchantOrderID() {
        return MerchantOrderID;
    }

    public void setMerchantOrderID(String merchantOrderID) {
        MerchantOrderID = merchantOrderID;
    }

    public String getTransactionDateTime() {
        return TransactionDateTime;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        TransactionDateTime = transactionDateTime;
    }

    public String getUTRNumber() {
        return UTRNumber;
    }

    public void setUTRNumber(String UTRNumber) {
        this.UTRNumber = UTRNumber;
    }

    public String getPaymentStatus() {
        return PaymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        PaymentStatus = paymentStatus;
    }

    public String getSyncDateTime() {
        return SyncDateTime;
    }

    public void setSyncDateTime(String syncDateTime) {
        SyncDateTime = syncDateTime;
    }

    /**
     * getMore and setMore read and write IsMore. Because the accessor names drop the Is prefix,
     * JavaBeans-style property lookup sees a property named more.
     */
    public Boolean getMore() {
        return IsMore;
    }

    public void setMore(Boolean more) {
        IsMore = more;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }
}
