/*
 * Plain holder for one record of serial number, owner name, primary mobile number and added-on
 * text, all strings with paired getters and setters; nothing is checked or converted, and each
 * field is null until set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class AdditionalData {

    String SlNo;
    String OwnerName;
    String PrimaryMobileNo;
    String AddedOn;

    public String getSlNo() {
        return SlNo;
    }

    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getPrimaryMobileNo() {
        return PrimaryMobileNo;
    }

    public void setPrimaryMobileNo(String primaryMobileNo) {
        PrimaryMobileNo = primaryMobileNo;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }
}
