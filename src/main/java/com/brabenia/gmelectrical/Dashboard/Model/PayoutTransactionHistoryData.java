/*
 * Represents one payout transaction in a history list. It holds the profile and account the payout
 * belongs to, the amount, the payout and account types with their ids, a status text and message,
 * order, payload and payment reference ids, the transaction and success dates, and a success flag.
 * Fields are stored and returned unchanged through accessors. The success flag is a primitive
 * boolean reached through two accessor pairs, getIsSuccess/setIsSuccess and isSuccess/setSuccess,
 * and both pairs read and write that same field.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class PayoutTransactionHistoryData {

    String ProfileID;
    String UserAccountID;
    String AccountName;
    String Amount;
    String PayoutTypeID;
    String AccountTypeID;
    String PayoutType;
    String AccountType;
    String PayoutStatus;
    String PayoutStatusMessage;
    String TransactionDate;
    String TransactionSuccessDate;
    /**
     * Primitive, so it reads false until one of the setters runs; a transaction with no reported
     * outcome therefore looks the same as a failed one.
     */
    boolean IsSuccess;
    String TransactionOrderID;
    String PayloadId;
    String PaymentReferenceNo;


    public String getProfileID() {
        return ProfileID;
    }

    public void setProfileID(String profileID) {
        ProfileID = profileID;
    }

    public String getUserAccountID() {
        return UserAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        UserAccountID = userAccountID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getPayoutTypeID() {
        return PayoutTypeID;
    }

    public void setPayoutTypeID(String payoutTypeID) {
        PayoutTypeID = payoutTypeID;
    }

    public String getAccountTypeID() {
        return AccountTypeID;
    }

    public void setAccountTypeID(String accountTypeID) {
        AccountTypeID = accountTypeID;
    }

    public String getPayoutType() {
        return PayoutType;
    }

    public void setPayoutType(String payoutType) {
        PayoutType = payoutType;
    }

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public String getPayoutStatus() {
        return PayoutStatus;
    }

    public void setPayoutStatus(String payoutStatus) {
        PayoutStatus = payoutStatus;
    }

    public String getPayoutStatusMessage() {
        return PayoutStatusMessage;
    }

    public void setPayoutStatusMessage(String payoutStatusMessage) {
        PayoutStatusMessage = payoutStatusMessage;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getTransactionSuccessDate() {
        return TransactionSuccessDate;
    }

    public void setTransactionSuccessDate(String transactionSuccessDate) {
        TransactionSuccessDate = transactionSuccessDate;
    }

    /**
     * Returns the primitive field autoboxed as a Boolean, so this never returns null.
     */
    public Boolean getIsSuccess() {
        return IsSuccess;
    }

    /**
     * Auto-unboxes the argument into the primitive field, so passing null throws
     * NullPointerException instead of storing null; setSuccess takes a primitive and cannot
     * receive null.
     */
    public void setIsSuccess(Boolean success) {
        IsSuccess = success;
    }

    public String getTransactionOrderID() {
        return TransactionOrderID;
    }

    public void setTransactionOrderID(String transactionOrderID) {
        TransactionOrderID = transactionOrderID;
    }

    public String getPayloadId() {
        return PayloadId;
    }

    public void setPayloadId(String payloadId) {
        PayloadId = payloadId;
    }

    /**
     * Gives the same value as getIsSuccess, returned unboxed.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public String getPaymentReferenceNo() {
        return PaymentReferenceNo;
    }

    public void setPaymentReferenceNo(String paymentReferenceNo) {
        PaymentReferenceNo = paymentReferenceNo;
    }
}
