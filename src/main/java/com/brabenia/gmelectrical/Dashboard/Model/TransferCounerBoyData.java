/*
 * Stores four text values for one transfer row: a name, a status and two amounts, each read and
 * written through a plain getter and setter.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class TransferCounerBoyData {
    /**
     * The fields are package-private and null until set. Both amounts are text, so any sum or
     * comparison needs parsing first.
     */
    String CounterboyName,Status,TransferingAmount,VoidAmountCB;

    public String getCounterboyName() {
        return CounterboyName;
    }

    public void setCounterboyName(String counterboyName) {
        CounterboyName = counterboyName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTransferingAmount() {
        return TransferingAmount;
    }

    public void setTransferingAmount(String transferingAmount) {
        TransferingAmount = transferingAmount;
    }

    public String getVoidAmountCB() {
        return VoidAmountCB;
    }

    public void setVoidAmountCB(String voidAmountCB) {
        VoidAmountCB = voidAmountCB;
    }
}
