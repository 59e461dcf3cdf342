/*
 * Holds one notification record as the list screen receives it from the server. Its text fields
 * are the id, image address, title, message, and creation date and time, and it has flags for
 * server logging and read state. It is a plain mutable bean with one getter and setter per field.
 * NotificationListActivity fills it with optString and optBoolean, so missing keys become empty
 * strings or false.
 */
package com.brabenia.gmelectrical.Notification;

public class NotificationData {
    String slno;
    String imageurl;
    String Title;
    String Message;
    boolean logtoserver;
    /**
     * Shown as the date in each list row by AdapterNotificationList.
     */
    String createdt;
    String createtime;
    boolean isread;

    public String getSlno() {
        return slno;
    }

    public void setSlno(String slno) {
        this.slno = slno;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean getLogtoserver() {
        return logtoserver;
    }

    public void setLogtoserver(boolean logtoserver) {
        this.logtoserver = logtoserver;
    }

    public String getCreatedt() {
        return createdt;
    }

    public void setCreatedt(String createdt) {
        this.createdt = createdt;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public boolean getIsread() {
        return isread;
    }

    public void setIsread(boolean isread) {
        this.isread = isread;
    }
}
