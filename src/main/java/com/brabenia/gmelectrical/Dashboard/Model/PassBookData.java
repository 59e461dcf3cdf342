/*
 * Carries one passbook entry: a document name, an amount, points with their type, the parties a
 * transfer went from and to, and the transaction's date, time, number and type. Every field is a
 * String with package-private access and no initial value, so any field that is never set reads
 * null. The setters store values without checking or converting them.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class PassBookData {
    String DocumentName;

    String Amount;
    String TransTime;
    String TransferFrom;
    String TransferTo;
    /**
     * Points and Amount are text, not numbers, so totals or comparisons have to parse them; an
     * empty or non-numeric value fails at that parse rather than here.
     */
    String Points;
    String Transactiondt;
    String PointsType;
    String TransNo;
    String Transtype;

    public String getTransferFrom() {
        return TransferFrom;
    }

    public void setTransferFrom(String transferFrom) {
        TransferFrom = transferFrom;
    }

    public String getTransferTo() {
        return TransferTo;
    }

    public void setTransferTo(String transferTo) {
        TransferTo = transferTo;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }

    public String getTransactiondt() {
        return Transactiondt;
    }

    public void setTransactiondt(String transactiondt) {
        Transactiondt = transactiondt;
    }

    public String getTranstype() {
        return Transtype;
    }

    public void setTranstype(String transtype) {
        Transtype = transtype;
    }

    public String getPointsType() {
        return PointsType;
    }

    public void setPointsType(String pointsType) {
        PointsType = pointsType;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public void setDocumentName(String documentName) {
        DocumentName = documentName;
    }

    public String getTransNo() {
        return TransNo;
    }

    public void setTransNo(String transNo) {
        TransNo = transNo;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTransTime() {
        return TransTime;
    }

    public void setTransTime(String transTime) {
        TransTime = transTime;
    }
}
