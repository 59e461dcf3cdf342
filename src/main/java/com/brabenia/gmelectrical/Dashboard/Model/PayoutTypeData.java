/*
 * Pairs a serial number with a payout type name, both stored as strings and returned unchanged;
 * each starts as null until set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class PayoutTypeData {
    String Slno;
    String PayoutType;

    public String getSlno() {
        return Slno;
    }

    public void setSlno(String slno) {
        Slno = slno;
    }

    public String getPayoutType() {
        return PayoutType;
    }

    public void setPayoutType(String payoutType) {
        PayoutType = payoutType;
    }
}
