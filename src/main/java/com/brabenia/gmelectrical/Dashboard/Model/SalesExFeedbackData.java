/*
 * Holds one feedback entry: its creation and follow-up dates, the feedback and remark text, and
 * the two names involved, all as plain text with getter and setter pairs.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class SalesExFeedbackData {
    /**
     * These fields have no access modifier and start as null, so same-package code can also set
     * them directly; the two dates stay strings, and ordering by date needs parsing.
     */
    String CreateDate;
    String Feedback;
    String Remark;
    String FollowupDate;
    String SalesExeName;
    String RetOrCounterBoyName;

    public String getRetOrCounterBoyName() {
        return RetOrCounterBoyName;
    }

    public void setRetOrCounterBoyName(String retOrCounterBoyName) {
        RetOrCounterBoyName = retOrCounterBoyName;
    }

    public String getFeedback() {
        return Feedback;
    }

    public void setFeedback(String feedback) {
        Feedback = feedback;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getFollowupDate() {
        return FollowupDate;
    }

    public void setFollowupDate(String followupDate) {
        FollowupDate = followupDate;
    }

    public String getSalesExeName() {
        return SalesExeName;
    }

    public void setSalesExeName(String salesExeName) {
        SalesExeName = salesExeName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
}
