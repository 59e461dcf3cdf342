/*
 * Holds one entry of an approval list: the applicant's category, firm, profile id, name, contact
 * details, PAN card, creation date and postal address, plus a second set of fields for the related
 * owner, approval statuses, a remark and scan details. Every field has a getter and setter that
 * pass the value through unchanged. Most values are strings, so dates, pin and amounts arrive as
 * text and any parsing is left to the caller. The three flags are boxed Booleans that stay null
 * until set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class ApprovalListData {

    String Category;
    String FirmName;
    String ProfileId;
    String Name;
    /**
     * ApprovalStatus and BranchApproval are free text, while OwnerApprovalStatus below is a
     * Boolean, so the two kinds of status are tested in different ways.
     */
    String ApprovalStatus;
    String Mobile;
    String Email;
    String BranchApproval;
    /**
     * The Owner fields are separate from Category, FirmName, Name and Mobile above; setting one
     * group never changes the other.
     */
    String OwnerCategory;
    String OwnerFirmName;
    String OwnerName;
    String OwnerMobile;
    String PanCard;
    String CreatedDate;
    String AddressLine1;
    String AddressLine2;
    String City;
    String District;
    String State;
    String Pin;
    String Remark;
    /**
     * Boxed Boolean: a null value throws NullPointerException if unboxed in a condition, so
     * callers need a null check or Boolean.TRUE.equals.
     */
    Boolean ShowReopen;
    /**
     * Kept as a string, so any arithmetic on the amount needs parsing first.
     */
    String ScanAmount;
    Boolean IsScanAvailable;
    Boolean OwnerApprovalStatus;

    public String getProfileId() {
        return ProfileId;
    }

    public void setProfileId(String profileId) {
        ProfileId = profileId;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getFirmName() {
        return FirmName;
    }

    public void setFirmName(String firmName) {
        FirmName = firmName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getBranchApproval() {
        return BranchApproval;
    }

    public void setBranchApproval(String branchApproval) {
        BranchApproval = branchApproval;
    }

    public String getOwnerCategory() {
        return OwnerCategory;
    }

    public void setOwnerCategory(String ownerCategory) {
        OwnerCategory = ownerCategory;
    }

    public String getOwnerFirmName() {
        return OwnerFirmName;
    }

    public void setOwnerFirmName(String ownerFirmName) {
        OwnerFirmName = ownerFirmName;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getOwnerMobile() {
        return OwnerMobile;
    }

    public void setOwnerMobile(String ownerMobile) {
        OwnerMobile = ownerMobile;
    }

    public String getPanCard() {
        return PanCard;
    }

    public void setPanCard(String panCard) {
        PanCard = panCard;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getAddressLine1() {
        return AddressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        AddressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return AddressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        AddressLine2 = addressLine2;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getScanAmount() { return ScanAmount; }

    public void setScanAmount(String scanAmount) { ScanAmount = scanAmount; }

    /**
     * These accessor names drop the field's Is prefix: getScanAvailable and setScanAvailable read
     * and write IsScanAvailable.
     */
    public Boolean getScanAvailable() { return IsScanAvailable; }

    public void setScanAvailable(Boolean scanAvailable) { IsScanAvailable = scanAvailable; }

    public Boolean getOwnerApprovalStatus() { return OwnerApprovalStatus; }

    public void setOwnerApprovalStatus(Boolean ownerApprovalStatus) { OwnerApprovalStatus = ownerApprovalStatus; }

    /**
     * Returns the boxed value unchanged, so null comes back when ShowReopen was never set.
     */
    public Boolean getShowReopen() { return ShowReopen; }

    public void setShowReopen(Boolean showReopen) { ShowReopen = showReopen; }
}
