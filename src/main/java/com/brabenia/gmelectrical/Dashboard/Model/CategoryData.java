/*
 * Holds a category's serial number and name as two strings; the name field and its accessors keep
 * the lowercase spelling categorynm, unlike SlNo.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class CategoryData {
    String SlNo;
    String categorynm;

    public String getSlNo() {
        return SlNo;
    }

    public void setSlNo(String slNo) {
        SlNo = slNo;
    }

    public String getCategorynm() {
        return categorynm;
    }

    public void setCategorynm(String categorynm) {
        this.categorynm = categorynm;
    }
}
