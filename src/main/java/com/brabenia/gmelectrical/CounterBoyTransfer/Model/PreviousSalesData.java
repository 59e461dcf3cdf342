/*
 * Describes one past sales or scheme period: its card, scheme, dates, amounts, counter boy total
 * and transfer state. Every value except one is an unparsed String. The boolean ShowTransfer is
 * the only value held as a primitive. It starts false until setShowTransfer is called, while each
 * String field starts null.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer.Model;

public class PreviousSalesData {

    /**
     * The fields are package-private, so classes in this package can bypass the accessors. Numbers
     * such as RRP, EarnedAmount, TotalCounterBoys and ValidityDays are kept as text and must be
     * parsed by the caller.
     */
    String CardId;
    String Duration;
    String RRP;
    String EarnedAmount;
    String TotalCounterBoys;
    String VoidAmount;
    String ValidityDays;
    String Scheme;
    String TransferStatus;
    String TransferDate;
    String TransferDescription;
    String FromDate;
    String ToDate;
    /**
     * This primitive boolean cannot be null and defaults to false. A fresh instance therefore
     * reports that no transfer should be shown until the flag is set.
     */
    boolean ShowTransfer;

    public String getCardId() {
        return CardId;
    }

    public void setCardId(String cardId) {
        CardId = cardId;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getRRP() {
        return RRP;
    }

    /**
     * "this." is needed because the parameter has the same name as the field.
     */
    public void setRRP(String RRP) {
        this.RRP = RRP;
    }

    public String getEarnedAmount() {
        return EarnedAmount;
    }

    public void setEarnedAmount(String earnedAmount) {
        EarnedAmount = earnedAmount;
    }

    public String getTotalCounterBoys() {
        return TotalCounterBoys;
    }

    public void setTotalCounterBoys(String totalCounterBoys) {
        TotalCounterBoys = totalCounterBoys;
    }

    public String getVoidAmount() {
        return VoidAmount;
    }

    public void setVoidAmount(String voidAmount) {
        VoidAmount = voidAmount;
    }

    public String getValidityDays() {
        return ValidityDays;
    }

    public void setValidityDays(String validityDays) {
        ValidityDays = validityDays;
    }

    public String getScheme() {
        return Scheme;
    }

    public void setScheme(String scheme) {
        Scheme = scheme;
    }

    public String getTransferStatus() {
        return TransferStatus;
    }

    public void setTransferStatus(String transferStatus) {
        TransferStatus = transferStatus;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public void setTransferDate(String transferDate) {
        TransferDate = transferDate;
    }

    public String getTransferDescription() {
        return TransferDescription;
    }

    public void setTransferDescription(String transferDescription) {
        TransferDescription = transferDescription;
    }

    /**
     * Uses the "is" prefix that bean conventions give to boolean getters. Tools that use that
     * convention see the property as ShowTransfer.
     */
    public boolean isShowTransfer() {
        return ShowTransfer;
    }

    public void setShowTransfer(boolean showTransfer) {
        ShowTransfer = showTransfer;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }
}
