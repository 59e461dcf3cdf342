/*
 * Holds one card record as plain mutable state: thirty text fields plus one Boolean display flag,
 * each read and written through a getter and setter pair with no validation, parsing or
 * cross-field checks. Every value is kept as a String exactly as it was set, including the IDs,
 * address parts, status, balance, expiry and links, so callers parse any numbers or dates
 * themselves. The fields carry no access modifier, so classes in the same package can also read or
 * assign them directly and bypass the accessors. No call order is needed, and a String field that
 * was never set reads as null.
 */
package com.brabenia.gmelectrical.PineCards.Model;

public class CardData {
    /**
     * Starts as false, so a freshly built record reads false. setShowCard accepts null, though,
     * and after that getShowCard returns null; unboxing that into a boolean throws
     * NullPointerException.
     */
    Boolean IsShowCard=false;

    /**
     * All thirty values start as null. IsReIssue is text rather than a Boolean, so callers compare
     * its string content instead of testing a flag.
     */
    String CardID,CardRequestID,CardHolderFirstName, CardHolderLastName,
            CardHolderMobileNumber, CardHolderPANNo,CardHolderEmail,ContactPersonName,ContactPersonContactNo,
            AddressLine1,AddressLine2,Locality,Pincode,City,StateName,DistrictName,IsReIssue,CardStatus,CardRemark,
    RequestDate,ReIssueReason,Remark,MaskedCardNumber,CardLink,PINSetLink,KYCStatus,ExpiryDate,CardBalance,
    CardRequestNo,RequestUserID;

    public String getMaskedCardNumber() {
        return MaskedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        MaskedCardNumber = maskedCardNumber;
    }

    public String getKYCStatus() {
        return KYCStatus;
    }

    /**
     * The parameter has the same name as the field, so this. is required. A bare KYCStatus =
     * KYCStatus would assign the parameter to itself and leave the field unchanged.
     */
    public void setKYCStatus(String KYCStatus) {
        this.KYCStatus = KYCStatus;
    }

    /**
     * The balance comes back as the stored text with no numeric conversion, so a value such as
     * "150.00" has to be parsed by the caller before any arithmetic.
     */
    public String getCardBalance() {
        return CardBalance;
    }

    public void setCardBalance(String cardBalance) {
        CardBalance = cardBalance;
    }

    /**
     * Returned in whatever format the setter received. Nothing here checks or normalises it, so
     * comparing two expiry values as strings only orders them correctly if the format allows it.
     */
    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String cardID) {
        CardID = cardID;
    }

    public String getCardRequestID() {
        return CardRequestID;
    }

    public void setCardRequestID(String cardRequestID) {
        CardRequestID = cardRequestID;
    }

    public String getCardRequestNo() {
        return CardRequestNo;
    }

    public void setCardRequestNo(String cardRequestNo) {
        CardRequestNo = cardRequestNo;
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

    public String getCardHolderEmail() {
        return CardHolderEmail;
    }

    public void setCardHolderEmail(String cardHolderEmail) {
        CardHolderEmail = cardHolderEmail;
    }

    public String getContactPersonName() {
        return ContactPersonName;
    }

    public void setContactPersonName(String contactPersonName) {
        ContactPersonName = contactPersonName;
    }

    public String getContactPersonContactNo() {
        return ContactPersonContactNo;
    }

    public void setContactPersonContactNo(String contactPersonContactNo) {
        ContactPersonContactNo = contactPersonContactNo;
    }

    public String getAddressLine1() {
        return AddressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        AddressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return AddressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        AddressLine2 = addressLine2;
    }

    public String getLocality() {
        return Locality;
    }

    public void setLocality(String locality) {
        Locality = locality;
    }

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getDistrictName() {
        return DistrictName;
    }

    public void setDistrictName(String districtName) {
        DistrictName = districtName;
    }

    public String getIsReIssue() {
        return IsReIssue;
    }

    public void setIsReIssue(String isReIssue) {
        IsReIssue = isReIssue;
    }

    public String getCardStatus() {
        return CardStatus;
    }

    public void setCardStatus(String cardStatus) {
        CardStatus = cardStatus;
    }

    /**
     * Like ExpiryDate, this is opaque text. Sorting records by it depends entirely on the format
     * that was stored.
     */
    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }

    public String getReIssueReason() {
        return ReIssueReason;
    }

    public void setReIssueReason(String reIssueReason) {
        ReIssueReason = reIssueReason;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getCardLink() {
        return CardLink;
    }

    public void setCardLink(String cardLink) {
        CardLink = cardLink;
    }

    public String getPINSetLink() {
        return PINSetLink;
    }

    /**
     * As with setKYCStatus, the parameter shadows the field, so this. is what makes the assignment
     * reach the object.
     */
    public void setPINSetLink(String PINSetLink) {
        this.PINSetLink = PINSetLink;
    }

    public String getCardRemark() {
        return CardRemark;
    }

    public void setCardRemark(String cardRemark) {
        CardRemark = cardRemark;
    }

    /**
     * The accessor drops the Is prefix, so the JavaBeans property derived from this pair is
     * showCard while the field is named IsShowCard. Code that matches by property name must use
     * showCard.
     */
    public Boolean getShowCard() {
        return IsShowCard;
    }

    public void setShowCard(Boolean showCard) {
        IsShowCard = showCard;
    }
}
