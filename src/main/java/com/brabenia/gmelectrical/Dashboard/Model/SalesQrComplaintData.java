/*
 * Holds a complaint linked to a QR code: the code, the item name, who complained and who scanned
 * it, all as text.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class SalesQrComplaintData {
    String QRCode;
    String ItemName;
    String ComplaintBy;
    String ScannedBy;

    public String getQRCode() {
        return QRCode;
    }

    /**
     * The parameter is qrCode while the field is QRCode; Java names are case-sensitive, so they
     * are distinct names and this. is not needed.
     */
    public void setQRCode(String qrCode) {
        QRCode = qrCode;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getComplaintBy() {
        return ComplaintBy;
    }

    public void setComplaintBy(String complaintBy) {
        ComplaintBy = complaintBy;
    }

    public String getScannedBy() {
        return ScannedBy;
    }

    public void setScannedBy(String scannedBy) {
        ScannedBy = scannedBy;
    }
}
