/*
 * Holds app configuration values: Android version code and number, an iOS version, an alert
 * message, and flags for forcing an update or logout, a new feature, visibility on each platform
 * and a live state. Each field has a getter and setter that pass it through unchanged. The version
 * values are strings, so comparing them with the installed app needs parsing first.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class ConfigData {
    String versionCode;
    String versionNumber;
    String iosVersion;
    String AlertMessage;
    /**
     * All six flags are boxed Booleans left null until set, so unboxing one in a condition without
     * a null check throws NullPointerException.
     */
    Boolean forceUpdate;
    Boolean forceLogout;
    Boolean NewFeature;
    Boolean AndroidVisible;
    Boolean iosvisible;
    Boolean IsLive;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getAlertMessage() {
        return AlertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        AlertMessage = alertMessage;
    }

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public Boolean getForceLogout() {
        return forceLogout;
    }

    public void setForceLogout(Boolean forceLogout) {
        this.forceLogout = forceLogout;
    }

    public Boolean getNewFeature() {
        return NewFeature;
    }

    public void setNewFeature(Boolean newFeature) {
        NewFeature = newFeature;
    }

    public Boolean getAndroidVisible() {
        return AndroidVisible;
    }

    public void setAndroidVisible(Boolean androidVisible) {
        AndroidVisible = androidVisible;
    }

    public Boolean getIosvisible() {
        return iosvisible;
    }

    public void setIosvisible(Boolean iosvisible) {
        this.iosvisible = iosvisible;
    }

    /**
     * getLive and setLive drop the field's Is prefix.
     */
    public Boolean getLive() {
        return IsLive;
    }

    public void setLive(Boolean live) {
        IsLive = live;
    }
}
