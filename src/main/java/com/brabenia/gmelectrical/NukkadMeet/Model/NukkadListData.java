/*
 * Holds one meet row as plain strings: id, name, address, date, time, attendees, the user's
 * meeting status and a reference number. AdapterNukkadList reads every field except the attendees
 * value.
 */
package com.brabenia.gmelectrical.NukkadMeet.Model;

public class NukkadListData {

    String MeetID;
    String MeetName;
    String MeetAddrees;
    String MeetDate;
    String MeetTime;
    String Attendess;
    /**
     * The adapter compares this text against "open", "approve", "checked" and "reject" to choose
     * the row's colour, icon and buttons, and calls methods on it, so it must be non-null when a
     * row is bound.
     */
    String UserMeetingStatus;
    String ReferenceNo;

    public String getMeetID() {
        return MeetID;
    }

    public void setMeetID(String meetID) {
        MeetID = meetID;
    }

    public String getMeetName() {
        return MeetName;
    }

    public void setMeetName(String meetName) {
        MeetName = meetName;
    }

    public String getMeetAddrees() {
        return MeetAddrees;
    }

    public void setMeetAddrees(String meetAddrees) {
        MeetAddrees = meetAddrees;
    }

    public String getMeetDate() {
        return MeetDate;
    }

    public void setMeetDate(String meetDate) {
        MeetDate = meetDate;
    }

    public String getMeetTime() {
        return MeetTime;
    }

    public void setMeetTime(String meetTime) {
        MeetTime = meetTime;
    }

    public String getAttendess() {
        return Attendess;
    }

    public void setAttendess(String attendess) {
        Attendess = attendess;
    }

    public String getUserMeetingStatus() {
        return UserMeetingStatus;
    }

    public void setUserMeetingStatus(String userMeetingStatus) {
        UserMeetingStatus = userMeetingStatus;
    }

    public String getReferenceNo() {
        return ReferenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        ReferenceNo = referenceNo;
    }
}
