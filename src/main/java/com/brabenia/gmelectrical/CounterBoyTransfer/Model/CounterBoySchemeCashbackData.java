/*
 * Holds one cashback or transfer row for a counter boy under a scheme as a plain mutable bean.
 * Every value is kept as a String, including amounts, dates, counts, the paid flag and the row
 * number, and no method parses, checks or converts it. Each getter returns exactly what the
 * matching setter last stored, or null if it was never set. The class does not derive one field
 * from another, so keeping amounts, dates and counts consistent is up to the code that fills it.
 */
package com.brabenia.gmelectrical.CounterBoyTransfer.Model;

public class CounterBoySchemeCashbackData {

    /**
     * The field names are kept exactly as spelled, with mixed capitals such as Headcategory beside
     * HeadCategoryid. A mapper that matches JSON keys to field names by reflection, such as Gson,
     * would look for these spellings, so renaming a field changes which key fills it.
     */
    private String EarnedAmount;
    private String HeadId;
    private String HeadName;
    private String HeadMobileNo;
    private String Headcategory;
    private String TransferType;
    private String SchemeName;
    private String FromDate;
    private String ToDate;
    private String TransferDescription;
    /**
     * Transfer and void amounts are text, so a caller must parse them before any sum or
     * comparison. An empty or non-numeric value is stored as given.
     */
    private String TransferingAmount;
    private String VoidAmount;
    /**
     * The paid state is a String rather than a boolean, so callers compare its text and decide for
     * themselves how to treat null or other values.
     */
    private String IsPaid;
    private String CounterboyId;
    private String HeadCategoryid;
    private String RowNo;
    private String RedeemDate;
    private String Duration;
    private String TransferDate;
    private String CounterboyCount;

    public String getCounterboyCount() {
        return CounterboyCount;
    }

    /**
     * This setter assigns without "this." because the lower-case parameter does not hide the
     * capitalised field.
     */
    public void setCounterboyCount(String counterboyCount) {
        CounterboyCount = counterboyCount;
    }

    public String getEarnedAmount() {
        return EarnedAmount;
    }

    public void setEarnedAmount(String earnedAmount) {
        EarnedAmount = earnedAmount;
    }

    /**
     * The parameter has the same name as the field, so "this." is needed here. Without it the
     * value would be assigned back to the parameter and the field would stay unchanged.
     */
    public void setHeadId(String HeadId) {
        this.HeadId = HeadId;
    }

    public String getHeadId() {
        return this.HeadId;
    }

    public void setHeadName(String HeadName) {
        this.HeadName = HeadName;
    }

    public String getHeadName() {
        return this.HeadName;
    }

    public void setHeadMobileNo(String HeadMobileNo) {
        this.HeadMobileNo = HeadMobileNo;
    }

    public String getHeadMobileNo() {
        return this.HeadMobileNo;
    }

    public void setHeadcategory(String Headcategory) {
        this.Headcategory = Headcategory;
    }

    public String getHeadcategory() {
        return this.Headcategory;
    }

    public void setTransferType(String TransferType) { this.TransferType = TransferType; }

    public String getTransferType() {
        return this.TransferType;
    }

    public void setSchemeName(String SchemeName) { this.SchemeName = SchemeName; }

    public String getSchemeName() {
        return this.SchemeName;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getFromDate() {
        return this.FromDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getToDate() {
        return this.ToDate;
    }

    public void setTransferDescription(String TransferDescription) {
        this.TransferDescription = TransferDescription;
    }

    public String getTransferDescription() {
        return this.TransferDescription;
    }

    public void setTransferingAmount(String TransferingAmount) {
        this.TransferingAmount = TransferingAmount;
    }

    public String getTransferingAmount() {
        return this.TransferingAmount;
    }

    public void setVoidAmount(String VoidAmount) {
        this.VoidAmount = VoidAmount;
    }

    public String getVoidAmount() {
        return this.VoidAmount;
    }

    public void setIsPaid(String IsPaid) {
        this.IsPaid = IsPaid;
    }

    public String getIsPaid() {
        return this.IsPaid;
    }

    public void setCounterboyId(String CounterboyId) { this.CounterboyId = CounterboyId; }

    public String getCounterboyId() {
        return this.CounterboyId;
    }

    public void setHeadCategoryid(String HeadCategoryid) {
        this.HeadCategoryid = HeadCategoryid;
    }

    public String getHeadCategoryid() {
        return this.HeadCategoryid;
    }

    public void setRowNo(String RowNo) {
        this.RowNo = RowNo;
    }

    public String getRowNo() {
        return this.RowNo;
    }

    public void setRedeemDate(String RedeemDate) {
        this.RedeemDate = RedeemDate;
    }

    public String getRedeemDate() {
        return this.RedeemDate;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getTransferDate() {
        return TransferDate;
    }

    public void setTransferDate(String transferDate) {
        TransferDate = transferDate;
    }

}
