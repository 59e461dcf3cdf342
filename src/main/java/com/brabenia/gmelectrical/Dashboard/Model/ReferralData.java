/*
 * Describes one referred user: a name, category name, mobile number, status, validity dates held
 * as one string, a scan amount against a target amount, and a total count. Text fields start as
 * null, and the two amounts are ints that start at 0.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class ReferralData {

    String Name;
    String categorynm;
    String MobileNo;
    String Status;
    String ValidityDates;
    /**
     * ScanAmount and TargetAmount are ints, so any ratio of the two needs a cast to avoid integer
     * division. For example, 30 / 100 gives 0, while 30 / (double) 100 gives 0.3. A TargetAmount
     * of 0 must be checked before dividing.
     */
    int ScanAmount;
    int TargetAmount;
    String TotalCount;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCategorynm() {
        return categorynm;
    }

    public void setCategorynm(String categorynm) {
        this.categorynm = categorynm;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getValidityDates() {
        return ValidityDates;
    }

    public void setValidityDates(String validityDates) {
        ValidityDates = validityDates;
    }

    public int getScanAmount() {
        return ScanAmount;
    }

    public void setScanAmount(int scanAmount) {
        ScanAmount = scanAmount;
    }

    public int getTargetAmount() {
        return TargetAmount;
    }

    public void setTargetAmount(int targetAmount) {
        TargetAmount = targetAmount;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }
}
