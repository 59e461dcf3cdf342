/*
 * Holds one transaction line for a card as nine String fields, each with a getter and setter that
 * store and return the value unchanged. The amounts and the date stay as text, so any sorting or
 * arithmetic needs the caller to parse them first. Every field is package-private and null until
 * set.
 */
package com.brabenia.gmelectrical.PineCards.Model;

public class CardTransactionData {
    /**
     * CumulativeAmount is only carried and is never computed from TransactionAmount, so nothing in
     * this class keeps the two consistent.
     */
    String CardID,MaskedCardNumber,TransactionDate,TransactionAmount,TransactionType,InvoiceNumber,MerchantName,MerchantCity,CumulativeAmount;

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public String getMaskedCardNumber() {
        return MaskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        MaskedCardNumber = maskedCardNumber;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    /**
     * Returned as text. A value such as "250.50" must be parsed before it can be added to or
     * compared with another amount.
     */
    public String getTransactionAmount() {
        return TransactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        TransactionAmount = transactionAmount;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getInvoiceNumber() {
        return InvoiceNumber;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        InvoiceNumber = invoiceNumber;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public String getMerchantCity() {
        return MerchantCity;
    }

    public void setMerchantCity(String merchantCity) {
        MerchantCity = merchantCity;
    }

    /**
     * Returns the stored text as is. Any running total must already be filled in by whoever calls
     * the setter.
     */
    public String getCumulativeAmount() {
        return CumulativeAmount;
    }

    public void setCumulativeAmount(String cumulativeAmount) {
        CumulativeAmount = cumulativeAmount;
    }
}
