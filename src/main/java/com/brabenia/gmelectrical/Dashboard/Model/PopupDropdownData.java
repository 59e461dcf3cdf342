package com.brabenia.gmelectrical.Dashboard.Model;

/**
 * An id and name pair for the drop-down lists (states, districts, reasons). Saved with Gson as
 * strId/strName.
 */
public class PopupDropdownData {
    String strId;
    String strName;

    public String getStrId() {
        return strId;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }
}
