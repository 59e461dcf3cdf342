/*
 * Holds one order line awaiting hand delivery. It stores order and item ids, the order number and
 * time, the product's name, image, category, ordered quantity and points, and a scheme name. It
 * also holds a remark, a location given as latitude, longitude and map address, a total pending
 * order count, and an OTP delivery flag. Values are stored and returned as given, and every text
 * field starts as null.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class PendingHandDeliveryData {

    String OrderID;
    String OrderItemID;
    String OrderNumber;
    String OrderDateTime;
    String ProductName;
    String ProductImage;
    String ProductCategory;
    String OrderedQuantity;
    String ProductPoints;
    /**
     * Stored separately from ProductPoints and OrderedQuantity; nothing here recomputes it. It
     * equals their product only if the caller sets it that way: for 3 items at 50 points, it reads
     * 150 only when 150 is set.
     */
    String TotalProductPoints;
    String SchemeName;
    String Remark;
    String Lat;
    /**
     * Latitude and longitude are text, so a map or distance calculation must parse them first, for
     * example with Double.parseDouble. Inside this class, the field named Long obscures
     * java.lang.Long in expressions, so a call such as Long.parseLong here would resolve to this
     * field; the library class must be fully qualified.
     */
    String Long;
    String MapAddress;
    String TotalPendingOrders;
    /**
     * A boxed Boolean that stays null until set; getOTPDelivered can therefore return null, and
     * unboxing that null throws NullPointerException.
     */
    Boolean IsOTPDelivered;

    public String getTotalPendingOrders() {
        return TotalPendingOrders;
    }

    public void setTotalPendingOrders(String totalPendingOrders) {
        TotalPendingOrders = totalPendingOrders;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderItemID() {
        return OrderItemID;
    }

    public void setOrderItemID(String orderItemID) {
        OrderItemID = orderItemID;
    }

    public String getOrderNumber() {
        return OrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        OrderNumber = orderNumber;
    }

    public String getOrderDateTime() {
        return OrderDateTime;
    }

    public void setOrderDateTime(String orderDateTime) {
        OrderDateTime = orderDateTime;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductImage() {
        return ProductImage;
    }

    public void setProductImage(String productImage) {
        ProductImage = productImage;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getOrderedQuantity() {
        return OrderedQuantity;
    }

    public void setOrderedQuantity(String orderedQuantity) {
        OrderedQuantity = orderedQuantity;
    }

    public String getProductPoints() {
        return ProductPoints;
    }

    public void setProductPoints(String productPoints) {
        ProductPoints = productPoints;
    }

    public String getTotalProductPoints() {
        return TotalProductPoints;
    }

    public void setTotalProductPoints(String totalProductPoints) {
        TotalProductPoints = totalProductPoints;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getLong() {
        return Long;
    }

    public void setLong(String aLong) {
        Long = aLong;
    }

    public String getMapAddress() {
        return MapAddress;
    }

    public void setMapAddress(String mapAddress) {
        MapAddress = mapAddress;
    }

    public Boolean getOTPDelivered() {
        return IsOTPDelivered;
    }

    public void setOTPDelivered(Boolean OTPDelivered) {
        IsOTPDelivered = OTPDelivered;
    }
}
