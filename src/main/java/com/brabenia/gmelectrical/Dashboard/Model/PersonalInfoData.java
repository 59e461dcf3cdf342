/*
 * Carries a user's personal profile: category and designation names, a designation id, first name
 * and surname, mobile number, date of birth, sex, email, a profile photo reference and a referral
 * code. It also holds a serial number and an approval status. Accessors store and return values
 * unchanged, with no validation of the phone, email or date text.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class PersonalInfoData {
    /**
     * Unlike the other fields, the serial number is an int, explicitly 0 until set, so an unset
     * row cannot be told apart from one numbered 0.
     */
    int SlNo=0;
    String Categorynm;
    String UserName;
    String UserSurname;
    String MobileNo;
    String DateOfBirth;
    String Sex;
    String Email;
    String Profilephoto;
    String RefCode;
    String DesignationId;
    String Designationnm;
    /**
     * Starts as an empty string, so code that compares the status with equals or checks isEmpty
     * does not hit null on a profile whose status was never set; setApprovalStatus(null) still
     * stores null.
     */
    String ApprovalStatus="";

    public int getSlNo() {
        return SlNo;
    }

    public void setSlNo(int slNo) {
        SlNo = slNo;
    }

    public String getCategorynm() {
        return Categorynm;
    }

    public void setCategorynm(String categorynm) {
        Categorynm = categorynm;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserSurname() {
        return UserSurname;
    }

    public void setUserSurname(String userSurname) {
        UserSurname = userSurname;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getProfilephoto() {
        return Profilephoto;
    }

    public void setProfilephoto(String profilephoto) {
        Profilephoto = profilephoto;
    }

    public String getRefCode() {
        return RefCode;
    }

    public void setRefCode(String refCode) {
        RefCode = refCode;
    }

    public String getDesignationId() {
        return DesignationId;
    }

    public void setDesignationId(String designationId) {
        DesignationId = designationId;
    }

    public String getDesignationnm() {
        return Designationnm;
    }

    public void setDesignationnm(String designationnm) {
        Designationnm = designationnm;
    }

   public String getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }
}
