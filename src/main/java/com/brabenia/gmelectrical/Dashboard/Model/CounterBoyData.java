/*
 * Holds one user record with serial number, user name, mobile number, the added-on date, two
 * approval statuses kept as text, an owner approval flag and an active flag, each with a plain
 * getter and setter.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class CounterBoyData {
    String SlNo;
    String UserName;
    String MobileNo;
    /**
     * Branch and sales approval statuses are strings while owner approval is a Boolean, so the
     * three are tested in different ways.
     */
    String BranchApprovalStatus;
    String SalesExeApprovalStatus;
    Boolean OwnerApprovalStatus;
    String AddedOn;
    /**
     * IsActive and OwnerApprovalStatus are boxed and null until set; getActive and setActive drop
     * the field's Is prefix.
     */
    Boolean IsActive;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getBranchApprovalStatus() {
        return BranchApprovalStatus;
    }

    public void setBranchApprovalStatus(String branchApprovalStatus) {
        BranchApprovalStatus = branchApprovalStatus;
    }

    public String getSalesExeApprovalStatus() {
        return SalesExeApprovalStatus;
    }

    public void setSalesExeApprovalStatus(String salesExeApprovalStatus) {
        SalesExeApprovalStatus = salesExeApprovalStatus;
    }

    public Boolean getOwnerApprovalStatus() {
        return OwnerApprovalStatus;
    }

    public void setOwnerApprovalStatus(Boolean ownerApprovalStatus) {
        OwnerApprovalStatus = ownerApprovalStatus;
    }

    public String getSlNo() {
        return SlNo;
    }

    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }

    public Boolean getActive() {
        return IsActive;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }
}
