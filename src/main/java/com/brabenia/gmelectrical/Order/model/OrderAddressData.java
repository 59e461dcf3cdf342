/*
 * Holds one postal address as nine string fields, each with a plain getter and setter that do no
 * validation or formatting. The pieces are not linked: setting the address lines, city or pincode
 * does not update FullAddress, and an ID field is never checked against its matching name field.
 */
package com.brabenia.gmelectrical.Order.model;

public class OrderAddressData {

    /**
     * All fields start as null and are package-private, so other classes in this package can read
     * or write them directly, bypassing the accessors.
     */
    String FullAddress,AddressLine1,AddressLine2,Pincode,StateID,DistrictID,StateName,DistrictName,City;

    public String getFullAddress() {
        return FullAddress;
    }

    public void setFullAddress(String fullAddress) {
        FullAddress = fullAddress;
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

    public String getPincode() {
        return Pincode;
    }

    public void setPincode(String pincode) {
        Pincode = pincode;
    }

    /**
     * The state and district each keep an ID and a name in separate fields, so callers must set
     * both to keep them consistent.
     */
    public String getStateID() {
        return StateID;
    }

    public void setStateID(String stateID) {
        StateID = stateID;
    }

    public String getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(String districtID) {
        DistrictID = districtID;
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

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }
}
