/*
 * Holds one entry as five text fields, each with a plain getter and setter. Nothing is parsed, so
 * StartDate and EndDate stay strings and their order is not checked.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class WhatsNewData {
    /**
     * The fields are package-private and null until set. details is the only lowercase field; its
     * setter uses the same name for the parameter and writes through this.details.
     */
    String Item,StartDate,EndDate,Images,details;

    public String getItem() {
        return Item;
    }

    public void setItem(String item) {
        Item = item;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getImages() {
        return Images;
    }

    public void setImages(String images) {
        Images = images;
    }
}
