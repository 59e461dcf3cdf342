package com.brabenia.gmelectrical.CounterBoyTransfer.Model;

public class CurrentSalesCounterboyData {

    /**
     * These fields have no access modifier, so any class in this package can read or write them
     * directly and skip the getters and setters. The phone number, status, date and amounts all
     * stay as unparsed text.
     */
    String CounterboyAddedon;
    String CounterboyApprovalStatus;
    String CounterboyPhoneno;
    String CounterboyName;
    String TransferingAmount;
    String VoidAmount;

    public String getCounterboyAddedon() {
        return CounterboyAddedon;
    }

    public void setCounterboyAddedon(String counterboyAddedon) {
        CounterboyAddedon = counterboyAddedon;
    }

    public String getCounterboyApprovalStatus() {
        return CounterboyApprovalStatus;
    }

    public void setCounterboyApprovalStatus(String counterboyApprovalStatus) {
        CounterboyApprovalStatus = counterboyApprovalStatus;
    }

    public String getCounterboyPhoneno() {
        return CounterboyPhoneno;
    }

    public void setCounterboyPhoneno(String counterboyPhoneno) {
        CounterboyPhoneno = counterboyPhoneno;
    }

    public String getCounterboyName() {
        return CounterboyName;
    }

    public void setCounterboyName(String counterboyName) {
        CounterboyName = counterboyName;
    }

    public String getTransferingAmount() {
        return TransferingAmount;
    }

    public void setTransferingAmount(String transferingAmount) {
        TransferingAmount = transferingAmount;
    }

    public String getVoidAmount() {
        return VoidAmount;
    }

    public void setVoidAmount(String voidAmount) {
        VoidAmount = voidAmount;
    }

}
