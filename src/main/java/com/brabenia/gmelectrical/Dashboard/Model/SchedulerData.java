/*
 * Holds one scheduled payout setup for a user account: the mobile number, the UPI address or bank
 * details, payout and account types with their ids, the amount, status flags, a remark, and the
 * outcome of the latest scheduled run. Every field, flags and amounts included, is a String with a
 * plain getter and setter, so nothing here parses or checks a value. Every field reads null until
 * set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class SchedulerData {
    String UserAccountSchedulerID;
    String UserAccountMobileNo;
    String UPIAddress;
    String BankAccountNo;
    String BankName;
    /**
     * Each type is kept both as display text and as an id, set independently, so nothing here
     * keeps a name in step with its id.
     */
    String PayoutType;
    String PayoutTypeID;
    String AccountTypeID;
    String AccountType;
    String AccountPayoutType;
    String Createdt;
    /**
     * SchedulerAmount and LastAutoDebitAmount are text, so the caller must parse them for any sum
     * or comparison and must handle a null or non-numeric value there.
     */
    String SchedulerAmount;
    /**
     * ActiveStatus, IsVerified and IsDefault are strings rather than booleans, so callers compare
     * text and must allow for null.
     */
    String ActiveStatus;
    String IsVerified;
    String IsDefault;
    String Remark;
    String UserAccountID;
    String LastSchedulerTransStatus;
    /**
     * The last-run fields are stored as given; this class does not update them when a run happens.
     */
    String LastSchedulerTransDate;
    String LastAutoDebitAmount;

    public String getUserAccountID() {
        return UserAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        UserAccountID = userAccountID;
    }

    public String getUserAccountSchedulerID() {
        return UserAccountSchedulerID;
    }

    public void setUserAccountSchedulerID(String userAccountSchedulerID) {
        UserAccountSchedulerID = userAccountSchedulerID;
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

    /**
     * The parameter shares the field's name, so this. is required; a bare UPIAddress = UPIAddress
     * would assign the parameter to itself.
     */
    public void setUPIAddress(String UPIAddress) {
        this.UPIAddress = UPIAddress;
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

    public String getCreatedt() {
        return Createdt;
    }

    public void setCreatedt(String createdt) {
        Createdt = createdt;
    }

    public String getSchedulerAmount() {
        return SchedulerAmount;
    }

    public void setSchedulerAmount(String schedulerAmount) {
        SchedulerAmount = schedulerAmount;
    }

    public String getActiveStatus() {
        return ActiveStatus;
    }

    public void setActiveStatus(String activeStatus) {
        ActiveStatus = activeStatus;
    }

    public String getIsVerified() {
        return IsVerified;
    }

    /**
     * As in setUPIAddress, the parameter is named IsVerified, so only this.IsVerified reaches the
     * field.
     */
    public void setIsVerified(String IsVerified) {
        this.IsVerified = IsVerified;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    /**
     * Here too, this. is what makes the assignment reach the field IsDefault rather than the
     * parameter.
     */
    public void setIsDefault(String IsDefault) {
        this.IsDefault = IsDefault;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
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

    public String getLastSchedulerTransStatus() {
        return LastSchedulerTransStatus;
    }

    public void setLastSchedulerTransStatus(String lastSchedulerTransStatus) {
        LastSchedulerTransStatus = lastSchedulerTransStatus;
    }

    public String getLastSchedulerTransDate() {
        return LastSchedulerTransDate;
    }

    public void setLastSchedulerTransDate(String lastSchedulerTransDate) {
        LastSchedulerTransDate = lastSchedulerTransDate;
    }

    public String getLastAutoDebitAmount() {
        return LastAutoDebitAmount;
    }

    public void setLastAutoDebitAmount(String lastAutoDebitAmount) {
        LastAutoDebitAmount = lastAutoDebitAmount;
    }
}
