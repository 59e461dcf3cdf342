/*
 * Carries one message tied to a payout complaint: the complaint id, the sender's user id, the
 * message text, an image reference, a message type, whether the ticket is closed, a closing remark
 * and a creation date. Each field has a plain getter and setter. All fields are strings except the
 * closed flag.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class ChatMessageData {
    String  PayoutComplaintID;
    String  UserID;
    String UserMessage;
    String MessageImage;
    String MessageType;

    public String getPayoutComplaintID() {
        return PayoutComplaintID;
    }

    public void setPayoutComplaintID(String payoutComplaintID) {
        PayoutComplaintID = payoutComplaintID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserMessage() {
        return UserMessage;
    }

    public void setUserMessage(String userMessage) {
        UserMessage = userMessage;
    }

    public String getMessageImage() {
        return MessageImage;
    }

    public void setMessageImage(String messageImage) {
        MessageImage = messageImage;
    }

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }

    public Boolean getIsTicketClosed() {
        return IsTicketClosed;
    }

    public void setIsTicketClosed(Boolean isTicketClosed) {
        IsTicketClosed = isTicketClosed;
    }

    public String getTicketCloseRemark() {
        return TicketCloseRemark;
    }

    public void setTicketCloseRemark(String ticketCloseRemark) {
        TicketCloseRemark = ticketCloseRemark;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    /**
     * IsTicketClosed is a boxed Boolean that stays null until set, so a condition on it needs a
     * null check first.
     */
    Boolean IsTicketClosed;
    String TicketCloseRemark;
    String CreateDate;



}
