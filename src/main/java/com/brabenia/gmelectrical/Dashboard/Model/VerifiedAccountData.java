/*
 * Gathers ten text values for one account and its payout figures, each behind a getter and setter
 * that store and return the value unchanged. Nothing here compares amounts or applies the percent,
 * so minimums and limits are only carried, not enforced.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class VerifiedAccountData {
    /**
     * All fields are package-private Strings that start as null. MinMaxAmount is a single string,
     * and this class does not split it into a minimum and a maximum or check its format.
     */
    String UserAccountID,AccountName,MinMaxAmount,TDSMessage,TDSPercent,WalletAmount,TotalFINYearPayout,
            TDSFINYearPayoutLimit,ManualMinAmount,AutoMinAmount;

    /**
     * ManualMinAmount and AutoMinAmount are separate slots, so setting one leaves the other
     * unchanged, and neither is checked against WalletAmount here.
     */
    public String getManualMinAmount() {
        return ManualMinAmount;
    }

    public void setManualMinAmount(String manualMinAmount) {
        ManualMinAmount = manualMinAmount;
    }

    public String getAutoMinAmount() {
        return AutoMinAmount;
    }

    public void setAutoMinAmount(String autoMinAmount) {
        AutoMinAmount = autoMinAmount;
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

    public String getMinMaxAmount() {
        return MinMaxAmount;
    }

    public void setMinMaxAmount(String minMaxAmount) {
        MinMaxAmount = minMaxAmount;
    }

    public String getTDSMessage() {
        return TDSMessage;
    }

    public void setTDSMessage(String TDSMessage) {
        this.TDSMessage = TDSMessage;
    }

    public String getTDSPercent() {
        return TDSPercent;
    }

    public void setTDSPercent(String TDSPercent) {
        this.TDSPercent = TDSPercent;
    }

    public String getWalletAmount() {
        return WalletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        WalletAmount = walletAmount;
    }

    public String getTotalFINYearPayout() {
        return TotalFINYearPayout;
    }

    public void setTotalFINYearPayout(String totalFINYearPayout) {
        TotalFINYearPayout = totalFINYearPayout;
    }

    public String getTDSFINYearPayoutLimit() {
        return TDSFINYearPayoutLimit;
    }

    public void setTDSFINYearPayoutLimit(String TDSFINYearPayoutLimit) {
        this.TDSFINYearPayoutLimit = TDSFINYearPayoutLimit;
    }
}
