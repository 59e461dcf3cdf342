/*
 * Pairs a voucher child id with a boarding point name, both strings that their getters and setters
 * pass through unchanged and that stay null until set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class BoardingPointData {
    String VoucherChildID;

    public String getVoucherChildID() {
        return VoucherChildID;
    }

    public void setVoucherChildID(String voucherChildID) {
        VoucherChildID = voucherChildID;
    }

    public String getBoardingPointName() {
        return BoardingPointName;
    }

    public void setBoardingPointName(String boardingPointName) {
        BoardingPointName = boardingPointName;
    }

    String BoardingPointName;
}
