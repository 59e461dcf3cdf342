/*
 * Mutable holder for one address: a name, two address lines, state and district as both numeric
 * ids and display names, city, pin code, a numeric type, a default-delivery flag and a contact
 * mobile number. Each field has a setter and getter that store and return it unchanged. Nothing
 * keeps the id fields in step with the name fields.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class AddressData {
	
	private int AddressSlNo;
	private String AddressName;
	private String Address1;
	private String Address2;
	/**
	 * The ids and the State and District names are set independently, and an int id reads 0 until
	 * its setter is called.
	 */
	private int StateId;
	private int DistrictId;
	private String State;
	private String District;
	private String City;
	private int Type;
	/**
	 * Pin code is kept as a string, so leading zeros survive and no numeric range is checked.
	 */
	private String PinCode;
	private boolean IsDefaultDeliveryAddress;
	private String CommunicationMobileNo;

	public void setAddressSlNo(int addressSlNo) {
		AddressSlNo = addressSlNo;
	}

	public int getAddressSlNo() {
		return AddressSlNo;
	}

	public void setType(int type) {
		Type = type;
	}

	public int getType() {
		return Type;
	}

	public void setAddressName(String addressName) {
		AddressName = addressName;
	}

	public String getAddressName() {
		return AddressName;
	}

	public void setAddress1(String address1) {
		Address1 = address1;
	}

	public String getAddress1() {
		return Address1;
	}

	public void setAddress2(String address2) {
		Address2 = address2;
	}

	public String getAddress2() {
		return Address2;
	}

	public void setStateId(int stateId) {
		StateId = stateId;
	}

	public int getStateId() {
		return StateId;
	}

	public void setDistrictId(int districtId) {
		DistrictId = districtId;
	}

	public int getDistrictId() {
		return DistrictId;
	}

	public void setState(String state) {
		State = state;
	}

	public String getState() {
		return State;
	}

	public void setDistrict(String district) {
		District = district;
	}

	public String getDistrict() {
		return District;
	}

	public void setCity(String city) {
		this.City = city;
	}

	public String getCity() {
		return City;
	}

	public void setPinCode(String pinCode) {
		PinCode = pinCode;
	}

	public String getPinCode() {
		return PinCode;
	}

	public void setIsDefaultDeliveryAddress(boolean isDefaultDeliveryAddress) {
		IsDefaultDeliveryAddress = isDefaultDeliveryAddress;
	}

	/**
	 * Returns false until the setter is called, since a primitive boolean field starts false.
	 */
	public boolean getIsDefaultDeliveryAddress() {
		return IsDefaultDeliveryAddress;
	}

	public void setCommunicationMobileNo(String communicationMobileNo) {
		CommunicationMobileNo = communicationMobileNo;
	}

	public String getCommunicationMobileNo() {
		return CommunicationMobileNo;
	}

	

}
