/*
 * Holds one order summary as eleven string fields, each set and read through a plain accessor pair
 * with no parsing. Amounts, dates and statuses stay as text, so comparing or sorting them by value
 * needs a conversion in the caller.
 */
package com.brabenia.gmelectrical.Order.model;

public class OrderSummaryData {

    /**
     * All fields are package-private and null until set, and the default constructor fills none of
     * them.
     */
    String OrderID,OrderNo,RetailerName,MobileNo,TotalAmount,RetailerAddress,OrderItemDetails,OrderStatus,OrderDate,BranchOrderStatus,BranchOrderApproveDate;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getRetailerName() {
        return RetailerName;
    }

    public void setRetailerName(String retailerName) {
        RetailerName = retailerName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    /**
     * Returns exactly the string that was set; for example, "1,250.00" comes back as text, not as
     * a number.
     */
    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getRetailerAddress() {
        return RetailerAddress;
    }

    public void setRetailerAddress(String retailerAddress) {
        RetailerAddress = retailerAddress;
    }

    /**
     * OrderItemDetails is a single string, not a list, so any structure inside it is left to
     * whoever reads it.
     */
    public String getOrderItemDetails() {
        return OrderItemDetails;
    }

    public void setOrderItemDetails(String orderItemDetails) {
        OrderItemDetails = orderItemDetails;
    }

    public String getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    /**
     * The branch status and branch approval date are separate from OrderStatus and OrderDate, so
     * changing one pair leaves the other as it was.
     */
    public String getBranchOrderStatus() {
        return BranchOrderStatus;
    }

    public void setBranchOrderStatus(String branchOrderStatus) {
        BranchOrderStatus = branchOrderStatus;
    }

    public String getBranchOrderApproveDate() {
        return BranchOrderApproveDate;
    }

    public void setBranchOrderApproveDate(String branchOrderApproveDate) {
        BranchOrderApproveDate = branchOrderApproveDate;
    }
}
