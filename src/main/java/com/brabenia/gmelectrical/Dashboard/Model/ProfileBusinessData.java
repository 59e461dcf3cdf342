/*
 * Carries a shop's business profile: the owner's mobile number, shop name and photo, GST number
 * and scan, and shop establishment certificate. It also holds a PAN number and image, an Aadhaar
 * number with two image references, an approval status and a serial number. Every text field is
 * initialised to an empty string and the serial number to 0, so a freshly built instance returns
 * no nulls until a setter is given one.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class ProfileBusinessData {

    /**
     * The serial number is an int, 0 until set.
     */
    int SlNo=0;
    /**
     * Empty-string defaults let callers test isEmpty() on any document or image field to see
     * whether it was supplied, without a null check. A null passed to a setter breaks that, since
     * nothing here converts it back.
     */
    String OwnerMobileNo="";
    String ShopName="";
    String ShopPhoto="";
    String GSTNO="";
    String Gstscan="";
    String ShopEstCerti="";
    String PanNo="";
    String PanImage="";
    String AadharNo="";
    String AadharImageOne="";
    String AadharImageTwo="";
    String ApprovalStatus="";

    public String getApprovalStatus() {
        return ApprovalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        ApprovalStatus = approvalStatus;
    }

    public String getOwnerMobileNo() {
        return OwnerMobileNo;
    }

    public void setOwnerMobileNo(String ownerMobileNo) {
        OwnerMobileNo = ownerMobileNo;
    }

    public int getSlNo() {
        return SlNo;
    }

    public void setSlNo(int slNo) {
        SlNo = slNo;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopPhoto() {
        return ShopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        ShopPhoto = shopPhoto;
    }

    public String getGSTNO() {
        return GSTNO;
    }

    public void setGSTNO(String GSTNO) {
        this.GSTNO = GSTNO;
    }

    public String getGstscan() {
        return Gstscan;
    }

    public void setGstscan(String gstscan) {
        Gstscan = gstscan;
    }

    public String getShopEstCerti() {
        return ShopEstCerti;
    }

    public void setShopEstCerti(String shopEstCerti) {
        ShopEstCerti = shopEstCerti;
    }

    public String getPanNo() {
        return PanNo;
    }

    public void setPanNo(String panNo) {
        PanNo = panNo;
    }

    public String getPanImage() {
        return PanImage;
    }

    public void setPanImage(String panImage) {
        PanImage = panImage;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public void setAadharNo(String aadharNo) {
        AadharNo = aadharNo;
    }

    public String getAadharImageOne() {
        return AadharImageOne;
    }

    public void setAadharImageOne(String aadharImageOne) {
        AadharImageOne = aadharImageOne;
    }

    public String getAadharImageTwo() {
        return AadharImageTwo;
    }

    public void setAadharImageTwo(String aadharImageTwo) {
        AadharImageTwo = aadharImageTwo;
    }
}
