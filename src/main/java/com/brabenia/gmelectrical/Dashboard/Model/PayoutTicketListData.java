/*
 * Describes one payout complaint ticket: its ids and number, the complaint and closing remarks,
 * the linked transaction order and payout amount, a status, an attached file reference, the user
 * and account that raised it, a subject and a creation date. Values go in and out through matching
 * setters and getters with no conversion. Every field starts as null because none has an
 * initializer.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class PayoutTicketListData {
    String PayoutComplaintID;
    String ComplaintNo;
    String ComplaintRemark;
    String TransactionOrderID;
    String PayoutAmount;
    String Remark;
    String ComplaintStatus;
    /**
     * Holds only a string reference to the attachment; no file is opened or checked here.
     */
    String ComplaintFile;
    String UserID;
    String UserAccountID;
    String TicketCloseRemark;
    String UserAccountName;
    String FAQSubject;
    /**
     * A boxed Boolean, so a ticket whose closed flag was never set returns null from
     * getTicketClosed. Unboxing that null into a boolean, for example in an if condition, throws
     * NullPointerException, so callers should compare with Boolean.TRUE or check for null first.
     */
    Boolean IsTicketClosed;
    String CreateDate;

    public String getPayoutComplaintID() {
        return PayoutComplaintID;
    }

    public void setPayoutComplaintID(String payoutComplaintID) {
        PayoutComplaintID = payoutComplaintID;
    }

    public String getComplaintNo() {
        return ComplaintNo;
    }

    public void setComplaintNo(String complaintNo) {
        ComplaintNo = complaintNo;
    }

    public String getComplaintRemark() {
        return ComplaintRemark;
    }

    public void setComplaintRemark(String complaintRemark) {
        ComplaintRemark = complaintRemark;
    }

    public String getTransactionOrderID() {
        return TransactionOrderID;
    }

    public void setTransactionOrderID(String transactionOrderID) {
        TransactionOrderID = transactionOrderID;
    }

    public String getPayoutAmount() {
        return PayoutAmount;
    }

    public void setPayoutAmount(String payoutAmount) {
        PayoutAmount = payoutAmount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getComplaintStatus() {
        return ComplaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        ComplaintStatus = complaintStatus;
    }

    public String getComplaintFile() {
        return ComplaintFile;
    }

    public void setComplaintFile(String complaintFile) {
        ComplaintFile = complaintFile;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserAccountID() {
        return UserAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        UserAccountID = userAccountID;
    }

    public String getTicketCloseRemark() {
        return TicketCloseRemark;
    }

    public void setTicketCloseRemark(String ticketCloseRemark) {
        TicketCloseRemark = ticketCloseRemark;
    }

    public String getUserAccountName() {
        return UserAccountName;
    }

    public void setUserAccountName(String userAccountName) {
        UserAccountName = userAccountName;
    }

    public String getFAQSubject() {
        return FAQSubject;
    }

    public void setFAQSubject(String FAQSubject) {
        this.FAQSubject = FAQSubject;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * The accessor pair drops the Is prefix of the field, so the flag is read with getTicketClosed
     * and written with setTicketClosed, not getIsTicketClosed.
     */
    public Boolean getTicketClosed() {
        return IsTicketClosed;
    }

    public void setTicketClosed(Boolean closed) {
        IsTicketClosed = closed;
    }
}
