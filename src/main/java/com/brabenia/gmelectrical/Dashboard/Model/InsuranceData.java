/*
 * Holds one insurance record as plain mutable fields: policy details such as type, sum insured and
 * a PDF location, the insured person's identity and nominee, and the cover's start and end dates.
 * Each setter stores its value and each getter returns it unchanged, with no parsing or
 * validation, so dates and the sum insured stay as whatever text was stored. The two flags are
 * primitive booleans and read false until set. The remark starts as an empty string, while every
 * other text field starts as null.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class InsuranceData {

    private String SlNo;
    private String Name;
    private String Type;
    private String PdfUrl;
    /**
     * The sum insured is kept as text, so any arithmetic on it needs the caller to parse it first;
     * a non-numeric value is stored as given.
     */
    private String SumInsured;
    private boolean IncludedFamily;
    private String UserName;
    private String DateOfBirth;
    private String PanCardNo;
    private String Gender;
    private String MaritalStatus;
    private String NameOfNominee;
    private String Relationship;
    private boolean IsOptedForInsurance;
    private String StartDate;
    private String EndDate;
    /**
     * Initialised to empty so that a record whose remark was never set yields an empty string
     * rather than null; calling setRemark(null) still stores null.
     */
    private String Remark="";

    public void setSlNo(String value) {
        this.SlNo = value;
    }
    public String getSlNo() {
        return this.SlNo;
    }

    public void setName(String value) {
        this.Name = value;
    }
    public String getName() {
        return this.Name;
    }

    public void setType(String value) {
        this.Type = value;
    }
    public String getType() {
        return this.Type;
    }

    public void setSumInsured(String value) {
        this.SumInsured = value;
    }
    public String getSumInsured() {
        return this.SumInsured;
    }

    public void setIncludedFamily(boolean value) {
        this.IncludedFamily = value;
    }
    /**
     * The boolean accessors here use a get prefix (getIncludedFamily, getIsOptedForInsurance)
     * rather than is, so code that looks them up by name must use these exact forms.
     */
    public boolean getIncludedFamily() {
        return this.IncludedFamily;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }
    public String getUserName() {
        return this.UserName;
    }

    public void setDateOfBirth(String value) {
        this.DateOfBirth = value;
    }
    public String getDateOfBirth() {
        return this.DateOfBirth;
    }

    public void setPanCardNo(String value) {
        this.PanCardNo = value;
    }
    public String getPanCardNo() {
        return this.PanCardNo;
    }

    public void setGender(String value) {
        this.Gender = value;
    }
    public String getGender() {
        return this.Gender;
    }

    public void setMaritalStatus(String value) {
        this.MaritalStatus = value;
    }
    public String getMaritalStatus() {
        return this.MaritalStatus;
    }

    public void setNameOfNominee(String value) {
        this.NameOfNominee = value;
    }
    public String getNameOfNominee() {
        return this.NameOfNominee;
    }

    public void setRelationship(String value) {
        this.Relationship = value;
    }
    public String getRelationship() {
        return this.Relationship;
    }

    public void setIsOptedForInsurance(boolean value) {
        this.IsOptedForInsurance = value;
    }
    public boolean getIsOptedForInsurance() {
        return this.IsOptedForInsurance;
    }

    public void setPdfUrl(String value) {
        this.PdfUrl = value;
    }
    public String getPdfUrl() {
        return this.PdfUrl;
    }

    public void setStartDate(String value) {
        this.StartDate = value;
    }
    public String getStartDate() {
        return this.StartDate;
    }

    public void setEndDate(String value) {
        this.EndDate = value;
    }
    public String getEndDate() {
        return this.EndDate;
    }


    public void setRemark(String value) {
        this.Remark = value;
    }
    public String getRemark() {
        return this.Remark;
    }
}
