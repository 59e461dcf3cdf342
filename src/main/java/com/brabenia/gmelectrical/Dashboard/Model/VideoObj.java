/*
 * Holds one video's server fields as plain Strings with a getter and setter each and no checks, so
 * every field reads null until it is set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

/**
 * One YouTube video of the marketing lists: its title, details, duration parts, link and preview
 * image, all as the server sends them.
 */
public class VideoObj {
    /**
     * The duration arrives split into hour, minute and second, and each part is kept as sent, not
     * parsed into a number.
     */
    String details, hour, minute, second, subject, videolink, images;

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getVideolink() {
        return videolink;
    }

    public void setVideolink(String videolink) {
        this.videolink = videolink;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
