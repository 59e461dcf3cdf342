/*
 * Holds one wallet history entry: eleven String fields plus a Boolean outcome flag, each with a
 * getter and setter that store and return the value without checks. Amount, TransactionDate and
 * CumulativeAmount stay as text, so callers parse them before doing arithmetic or ordering. Fields
 * are package-private, so same-package code can bypass the accessors, and a field that was never
 * set reads as null.
 */
package com.brabenia.gmelectrical.PineCards.Model;

public class PineWalletHistoryData {
    String MembershipID,TransactionOrderID,MaskedCardNumber,CardName,CardWalletTransID,TransactionType,Amount,TransactionDate,TransactionRemark,TransactionStatus,CumulativeAmount;
    /**
     * Unlike IsShowCard in the card record, this has no initial value, so it stays null until
     * setSuccess runs. Unboxing it before then throws NullPointerException.
     */
    Boolean IsSuccess;

    public String getMembershipID() {
        return MembershipID;
    }

    public void setMembershipID(String membershipID) {
        MembershipID = membershipID;
    }

    public String getTransactionOrderID() {
        return TransactionOrderID;
    }

    public void setTransactionOrderID(String transactionOrderID) {
        TransactionOrderID = transactionOrderID;
    }

    public String getMaskedCardNumber() {
        return MaskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        MaskedCardNumber = maskedCardNumber;
    }

    public String getCardName() {
        return CardName;
    }

    public void setCardName(String cardName) {
        CardName = cardName;
    }

    public String getCardWalletTransID() {
        return CardWalletTransID;
    }

    public void setCardWalletTransID(String cardWalletTransID) {
        CardWalletTransID = cardWalletTransID;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    /**
     * Returned exactly as set. No sign or currency handling happens here, so whether a debit is
     * negative depends on the stored text.
     */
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

    public String getTransactionRemark() {
        return TransactionRemark;
    }

    public void setTransactionRemark(String transactionRemark) {
        TransactionRemark = transactionRemark;
    }

    /**
     * The status text and the IsSuccess flag are set independently, and nothing ties them
     * together, so the two can disagree.
     */
    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    /**
     * The pair is named getSuccess/setSuccess, so the bean property is success rather than
     * IsSuccess. Because this getter returns the wrapper type, it can hand back null.
     */
    public Boolean getSuccess() {
        return IsSuccess;
    }

    public void setSuccess(Boolean success) {
        IsSuccess = success;
    }

    /**
     * Carried as given. It is never recomputed from Amount, so a running total stays correct only
     * if the setter received one.
     */
    public String getCumulativeAmount() {
        return CumulativeAmount;
    }

    public void setCumulativeAmount(String cumulativeAmount) {
        CumulativeAmount = cumulativeAmount;
    }
}
