/*
 * Holds one line of a reward order history: the order and line serial numbers, the product with
 * its categories and images, the delivery address, the delivery paperwork, and several yes/no
 * flags. Each field has a getter and setter that store and return the value unchanged. Some text
 * fields start as an empty string and the Boolean flags start as false, so a record that is never
 * filled returns those defaults instead of null. The remaining fields start as null, zero or
 * false.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class RewardHistoryData {

    /**
     * Both serial numbers are ints, so an unset record reports 0 for each, and callers cannot tell
     * that from a real zero.
     */
    private int OrderHeadSlno;
    private int OrderChildSlno;
    /**
     * Points is text here, so any sum or comparison needs the caller to parse it.
     */
    private String Points;
    /**
     * These four category fields start as empty strings, so their getters return "" rather than
     * null unless a setter is passed null.
     */
    private String ProductCategoryID ="";
    private String ProductSubCategoryID ="";
    private String ProductCategory="";
    private String ProductSubCategory="";
    private String ProductName;
    private String AddressType;
    private String ProductImg;
    private String OtherImgs;
    private String OrderNumber;
    private int Quantity;
    private String Status;
    /**
     * This is a primitive boolean, so it defaults to false and cannot hold null; the pairs
     * getIsAvailableForCancel/setIsAvailableForCancel and
     * isAvailableForCancel/setAvailableForCancel both read and write this one field.
     */
    private boolean IsAvailableForCancel;
    /**
     * The address parts are separate strings that read null until set, so code that joins them for
     * display must handle any that were never filled.
     */
    private String Address1;
    private String Address2;
    private String Pincode;
    private String City;
    private String State;
    private String District;
    private String DeliveryDate;
    private String UserName;
    private String OrderDate;
    /**
     * These delivery-paperwork fields start empty, so a check for an empty string covers the unset
     * case as long as no setter stores null.
     */
    private String DeliveredProductImage="";
    private String DeliveredProductRemark="";
    private String CourierDetails="";
    private String DeliveryChallan="";
    private String POD1Image="";
    private String VendorInvoiceFile="";
    private String Trackorder;
    /**
     * These flags are boxed Boolean defaulting to false; a setter given null stores null, and
     * unboxing that in an if or with ! throws NullPointerException.
     */
    private Boolean isSelected=false;
    private Boolean ShowCancelButton=false;
    private Boolean ShowReturnButton=false;
    private Boolean IsAvailableforReturn=false;
    private Boolean ShowDeliveredProductImage=false;

    /**
     * These accessor names drop the Is prefix, but they read and write IsAvailableforReturn.
     */
    public Boolean getAvailableforReturn() {
        return IsAvailableforReturn;
    }

    public void setAvailableforReturn(Boolean availableforReturn) {
        IsAvailableforReturn = availableforReturn;
    }

    /**
     * Selection state is kept in the record itself, so a change made here is seen by every holder
     * of the same object.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public String getProductCategoryID() {
        return ProductCategoryID;
    }

    public void setProductCategoryID(String productCategoryID) {
        ProductCategoryID = productCategoryID;
    }

    public String getProductSubCategoryID() {
        return ProductSubCategoryID;
    }

    public void setProductSubCategoryID(String productSubCategoryID) {
        ProductSubCategoryID = productSubCategoryID;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getProductSubCategory() {
        return ProductSubCategory;
    }

    public void setProductSubCategory(String productSubCategory) {
        ProductSubCategory = productSubCategory;
    }

    public String getDeliveredProductImage() {
        return DeliveredProductImage;
    }

    public void setDeliveredProductImage(String deliveredProductImage) {
        DeliveredProductImage = deliveredProductImage;
    }

    public String getDeliveredProductRemark() {
        return DeliveredProductRemark;
    }

    public void setDeliveredProductRemark(String deliveredProductRemark) {
        DeliveredProductRemark = deliveredProductRemark;
    }

    public String getCourierDetails() {
        return CourierDetails;
    }

    public void setCourierDetails(String courierDetails) {
        CourierDetails = courierDetails;
    }

    public String getDeliveryChallan() {
        return DeliveryChallan;
    }

    public void setDeliveryChallan(String deliveryChallan) {
        DeliveryChallan = deliveryChallan;
    }

    public String getPOD1Image() {
        return POD1Image;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would copy the parameter to itself and leave the field unchanged.
     */
    public void setPOD1Image(String POD1Image) {
        this.POD1Image = POD1Image;
    }

    public String getVendorInvoiceFile() {
        return VendorInvoiceFile;
    }

    public void setVendorInvoiceFile(String vendorInvoiceFile) {
        VendorInvoiceFile = vendorInvoiceFile;
    }

    public Boolean getShowDeliveredProductImage() {
        return ShowDeliveredProductImage;
    }

    public void setShowDeliveredProductImage(Boolean showDeliveredProductImage) {
        ShowDeliveredProductImage = showDeliveredProductImage;
    }

    public String getTrackorder() {
        return Trackorder;
    }

    public void setTrackorder(String trackorder) {
        Trackorder = trackorder;
    }

    public Boolean getShowCancelButton() {
        return ShowCancelButton;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public void setShowCancelButton(Boolean showCancelButton) {
        ShowCancelButton = showCancelButton;
    }

    public Boolean getShowReturnButton() {
        return ShowReturnButton;
    }

    public void setShowReturnButton(Boolean showReturnButton) {
        ShowReturnButton = showReturnButton;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getAddressType() {
        return AddressType;
    }

    public void setAddressType(String addressType) {
        AddressType = addressType;
    }

    public void setOrderHeadSlno(int orderHeadSlno) {
        this.OrderHeadSlno = orderHeadSlno;
    }
    public int getOrderHeadSlno() {
        return this.OrderHeadSlno;
    }

    public void setOrderChildSlno(int orderChildSlno) {
        this.OrderChildSlno = orderChildSlno;
    }
    public int getOrderChildSlno() {
        return this.OrderChildSlno;
    }

    public void setProductName(String productName) {
        this.ProductName = productName;
    }
    public String getProductName() {
        return this.ProductName;
    }

    public void setProductImg(String productImg) {
        this.ProductImg = productImg;
    }
    public String getProductImg() {
        return this.ProductImg;
    }

    public void setOtherImgs(String otherImgs) {
        this.OtherImgs = otherImgs;
    }
    public String getOtherImgs() {
        return this.OtherImgs;
    }

    public void setOrderNumber(String orderNumber) {
        this.OrderNumber = orderNumber;
    }
    public String getOrderNumber() {
        return this.OrderNumber;
    }

    /**
     * Quantity is a primitive int, and the setter stores any value as given, including zero or a
     * negative number.
     */
    public void setQuantity(int quantity) {
        this.Quantity = quantity;
    }
    public int getQuantity() {
        return this.Quantity;
    }

    public void setStatus(String status) {
        this.Status = status;
    }
    public String getStatus() {
        return this.Status;
    }

    public void setIsAvailableForCancel(boolean isAvailableForCancel) {
        this.IsAvailableForCancel = isAvailableForCancel;
    }
    /**
     * This reads the same field as isAvailableForCancel further down.
     */
    public boolean getIsAvailableForCancel() {
        return this.IsAvailableForCancel;
    }

    public void setAddress1(String address1) {
        this.Address1 = address1;
    }
    public String getAddress1() {
        return this.Address1;
    }

    public void setAddress2(String address2) {
        this.Address2 = address2;
    }
    public String getAddress2() {
        return this.Address2;
    }

    public void setPincode(String pincode) {
        this.Pincode = pincode;
    }
    public String getPincode() {
        return this.Pincode;
    }

    public void setCity(String city) {
        this.City = city;
    }
    public String getCity() {
        return this.City;
    }

    public void setState(String state) {
        this.State = state;
    }
    public String getState() {
        return this.State;
    }

    public void setDistrict(String district) {
        this.District = district;
    }
    public String getDistrict() {
        return this.District;
    }

    /**
     * This pair uses the same field as getIsAvailableForCancel/setIsAvailableForCancel above, so a
     * change made through either pair shows through the other.
     */
    public boolean isAvailableForCancel() {
        return IsAvailableForCancel;
    }

    public void setAvailableForCancel(boolean availableForCancel) {
        IsAvailableForCancel = availableForCancel;
    }

    /**
     * Dates are kept as text exactly as set; nothing here parses them or checks their format.
     */
    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
