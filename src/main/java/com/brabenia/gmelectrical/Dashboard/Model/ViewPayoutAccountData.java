/*
 * Describes one payout account as fourteen text fields covering type ids, a UPI address, bank
 * details, flags, a remark and a creation date. Each has a getter and setter that pass values
 * through unchanged. UPI and bank fields live on the same object, and setting one kind clears
 * nothing of the other.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class ViewPayoutAccountData {

    /**
     * Every field is a package-private String that is null until set, including IsDefault and
     * IsVerified. Those flags are text rather than booleans, so any test of them compares strings,
     * and null means the value was never set.
     */
    String AccountTypeID,AccountType,AccountPayoutType,PayoutTypeID,UPIAddress,IsDefault,Remark,Createdt,UserAccountID,
           UserAccountMobileNo,BankAccountNo,BankName,IsVerified,PayoutType;

    public String getUserAccountID() {
        return UserAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        UserAccountID = userAccountID;
    }

    public String getPayoutType() {
        return PayoutType;
    }

    public void setPayoutType(String payoutType) {
        PayoutType = payoutType;
    }

    public String getUserAccountMobileNo() {
        return UserAccountMobileNo;
    }

    public void setUserAccountMobileNo(String userAccountMobileNo) {
        UserAccountMobileNo = userAccountMobileNo;
    }

    public String getUPIAddress() {
        return UPIAddress;
    }

    public void setUPIAddress(String UPIAddresss) {
        this.UPIAddress = UPIAddresss;
    }

    public String getBankAccountNo() {
        return BankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        BankAccountNo = bankAccountNo;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getIsVerified() {
        return IsVerified;
    }

    public void setIsVerified(String isVerified) {
        IsVerified = isVerified;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

    /**
     * Createdt is kept as text, with no date parsing or format check.
     */
    public String getCreatedt() {
        return Createdt;
    }

    public void setCreatedt(String createdt) {
        Createdt = createdt;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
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

    public String getAccountType() {
        return AccountType;
    }

    public void setAccountType(String accountType) {
        AccountType = accountType;
    }

    public String getAccountPayoutType() {
        return AccountPayoutType;
    }

    public void setAccountPayoutType(String accountPayoutType) {
        AccountPayoutType = accountPayoutType;
    }
}
