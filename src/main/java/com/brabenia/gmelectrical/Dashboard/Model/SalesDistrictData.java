/*
 * Holds one district's id, name and a count as three text fields with plain accessors.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class SalesDistrictData {
    String DistrictId;
    String Distrctnm;
    /**
     * Count is text, so totals or sorting by it need the caller to parse it first.
     */
    String Count;

    public String getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(String districtId) {
        DistrictId = districtId;
    }

    public String getDistrctnm() {
        return Distrctnm;
    }

    public void setDistrctnm(String distrctnm) {
        Distrctnm = distrctnm;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
