/*
 * Holds one customer record: customer id, category id and category name, full name, shop name,
 * contact number, email, a profile image reference and a remark. All nine fields are strings with
 * paired getters and setters. Each setter stores its value unchanged, and each field is null until
 * set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class HandDeliveryData {
    String CustomerID;
    /**
     * The category is held twice, as CustomerCategoryID and as the CustomerCategory text; the
     * setters are independent, so nothing keeps the two matching.
     */
    String CustomerCategoryID;
    String CustomerFullName;
    String CustomerCategory;
    String CustomerShopName;
    /**
     * Contact number and email are plain strings with no format check.
     */
    String CustomerContactNo;
    String CustomerEmailID;
    /**
     * The profile image is a string reference, not image data.
     */
    String CustomerProfileImage;
    String Remark;

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getCustomerCategoryID() {
        return CustomerCategoryID;
    }

    public void setCustomerCategoryID(String customerCategoryID) {
        CustomerCategoryID = customerCategoryID;
    }

    public String getCustomerFullName() {
        return CustomerFullName;
    }

    public void setCustomerFullName(String customerFullName) {
        CustomerFullName = customerFullName;
    }

    public String getCustomerCategory() {
        return CustomerCategory;
    }

    public void setCustomerCategory(String customerCategory) {
        CustomerCategory = customerCategory;
    }

    public String getCustomerShopName() {
        return CustomerShopName;
    }

    public void setCustomerShopName(String customerShopName) {
        CustomerShopName = customerShopName;
    }

    public String getCustomerContactNo() {
        return CustomerContactNo;
    }

    public void setCustomerContactNo(String customerContactNo) {
        CustomerContactNo = customerContactNo;
    }

    public String getCustomerEmailID() {
        return CustomerEmailID;
    }

    public void setCustomerEmailID(String customerEmailID) {
        CustomerEmailID = customerEmailID;
    }

    public String getCustomerProfileImage() {
        return CustomerProfileImage;
    }

    public void setCustomerProfileImage(String customerProfileImage) {
        CustomerProfileImage = customerProfileImage;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
