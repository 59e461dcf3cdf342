/*
 * Holds one FAQ entry: its child id and type id, a subject, a description, a validity period in
 * hours, and two flags for showing a feedback button and a complaint button. Getters and setters
 * pass each value through unchanged.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class FAQuestionData {
    String FAQChildID;

    public String getFAQChildID() {
        return FAQChildID;
    }

    public void setFAQChildID(String FAQChildID) {
        this.FAQChildID = FAQChildID;
    }

    public String getFAQTypeID() {
        return FAQTypeID;
    }

    public void setFAQTypeID(String FAQTypeID) {
        this.FAQTypeID = FAQTypeID;
    }

    public String getFAQSubject() {
        return FAQSubject;
    }

    public void setFAQSubject(String FAQSubject) {
        this.FAQSubject = FAQSubject;
    }

    public String getFAQDescription() {
        return FAQDescription;
    }

    public void setFAQDescription(String FAQDescription) {
        this.FAQDescription = FAQDescription;
    }

    /**
     * These accessors drop the field's Is prefix: getShowFeedbackButton reads
     * IsShowFeedbackButton, and both Booleans are null until set.
     */
    public Boolean getShowFeedbackButton() {
        return IsShowFeedbackButton;
    }

    public void setShowFeedbackButton(Boolean showFeedbackButton) {
        IsShowFeedbackButton = showFeedbackButton;
    }

    public Boolean getShowComplaintButton() {
        return IsShowComplaintButton;
    }

    public void setShowComplaintButton(Boolean showComplaintButton) {
        IsShowComplaintButton = showComplaintButton;
    }

    /**
     * The hours arrive as a string, so a numeric check needs parsing first, for example "24" to
     * 24.
     */
    public String getFAQValidTillHours() {
        return FAQValidTillHours;
    }

    public void setFAQValidTillHours(String FAQValidTillHours) {
        this.FAQValidTillHours = FAQValidTillHours;
    }

    String FAQTypeID;
    String FAQSubject;
    String FAQDescription;
    String FAQValidTillHours;
    Boolean IsShowFeedbackButton;
    Boolean IsShowComplaintButton;

}
