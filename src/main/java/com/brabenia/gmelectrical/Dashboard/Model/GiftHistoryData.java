/*
 * Records one scan in a gift history: the scanned QR code, the scan date, the item's name and
 * image reference, and a location. All five are strings with plain getters and setters.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class GiftHistoryData {
    /**
     * The QRCoupenCode spelling is used by the field and by both of its accessors.
     */
    String QRCoupenCode;
    String ScanDate;
    String ItemName;
    String ItemImg;
    String Location;

    public String getQRCoupenCode() {
        return QRCoupenCode;
    }

    public void setQRCoupenCode(String QRCoupenCode) {
        this.QRCoupenCode = QRCoupenCode;
    }

    public String getScanDate() {
        return ScanDate;
    }

    public void setScanDate(String scanDate) {
        ScanDate = scanDate;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getItemImg() {
        return ItemImg;
    }

    public void setItemImg(String itemImg) {
        ItemImg = itemImg;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }
}
