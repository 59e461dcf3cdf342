/*
 * Describes one card request: its request id, the requesting user's id, the card holder's first
 * and last name, mobile number and PAN number, a reissue marker, the card status and the request
 * date. All nine fields are strings with one getter and one setter each, stored and returned
 * without checks.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class CardData {
    String CardRequestID;
    String RequestUserID;
    String CardHolderFirstName;
    String CardHolderLastName;
    String CardHolderMobileNumber;
    String CardHolderPANNo;
    /**
     * The reissue marker is a string, not a boolean, so callers compare its text rather than test
     * it directly.
     */
    String IsReIssued;
    String CardStatus;
    /**
     * The date stays as raw text; no format is parsed or enforced here.
     */
    String RequestDate;

    public String getCardRequestID() {
        return CardRequestID;
    }

    public void setCardRequestID(String cardRequestID) {
        CardRequestID = cardRequestID;
    }

    public String getRequestUserID() {
        return RequestUserID;
    }

    public void setRequestUserID(String requestUserID) {
        RequestUserID = requestUserID;
    }

    public String getCardHolderFirstName() {
        return CardHolderFirstName;
    }

    public void setCardHolderFirstName(String cardHolderFirstName) {
        CardHolderFirstName = cardHolderFirstName;
    }

    public String getCardHolderLastName() {
        return CardHolderLastName;
    }

    public void setCardHolderLastName(String cardHolderLastName) {
        CardHolderLastName = cardHolderLastName;
    }

    public String getCardHolderMobileNumber() {
        return CardHolderMobileNumber;
    }

    public void setCardHolderMobileNumber(String cardHolderMobileNumber) {
        CardHolderMobileNumber = cardHolderMobileNumber;
    }

    public String getCardHolderPANNo() {
        return CardHolderPANNo;
    }

    public void setCardHolderPANNo(String cardHolderPANNo) {
        CardHolderPANNo = cardHolderPANNo;
    }

    public String getIsReIssued() {
        return IsReIssued;
    }

    public void setIsReIssued(String isReIssued) {
        IsReIssued = isReIssued;
    }

    public String getCardStatus() {
        return CardStatus;
    }

    public void setCardStatus(String cardStatus) {
        CardStatus = cardStatus;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }
}
