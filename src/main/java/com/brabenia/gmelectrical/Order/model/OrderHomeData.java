/*
 * Holds one flat record of twelve string fields, each with a getter and setter that store or
 * return the value unchanged. No field depends on another, so a record can be partly filled, and
 * any field left unset reads back as null. OrderSectionData groups lists of these records under a
 * division header.
 */
package com.brabenia.gmelectrical.Order.model;

public class OrderHomeData {

    /**
     * The fields are package-private and null until set, and there is only the default
     * constructor, so every value arrives through a setter or through direct field access from
     * this package.
     */
    String divisionid,catid,catnm,catimage,subCategoryId,subcategorynm,itemcode,itemnm,subcategoryurl,subCat,urlpdf,divisionnm;

    public String getDivisionid() {
        return divisionid;
    }

    public void setDivisionid(String divisionid) {
        this.divisionid = divisionid;
    }

    /**
     * divisionnm is stored separately from divisionid, and the two are never cross-checked.
     */
    public String getDivisionnm() {
        return divisionnm;
    }

    public void setDivisionnm(String divisionnm) {
        this.divisionnm = divisionnm;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getCatnm() {
        return catnm;
    }

    public void setCatnm(String catnm) {
        this.catnm = catnm;
    }

    public String getCatimage() {
        return catimage;
    }

    public void setCatimage(String catimage) {
        this.catimage = catimage;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getSubcategorynm() {
        return subcategorynm;
    }

    public void setSubcategorynm(String subcategorynm) {
        this.subcategorynm = subcategorynm;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getItemnm() {
        return itemnm;
    }

    public void setItemnm(String itemnm) {
        this.itemnm = itemnm;
    }

    public String getSubcategoryurl() {
        return subcategoryurl;
    }

    public void setSubcategoryurl(String subcategoryurl) {
        this.subcategoryurl = subcategoryurl;
    }

    /**
     * subCat is a field of its own, separate from subCategoryId and subcategorynm, so setting one
     * leaves the others untouched.
     */
    public String getSubCat() {
        return subCat;
    }

    public void setSubCat(String subCat) {
        this.subCat = subCat;
    }

    public String getUrlpdf() {
        return urlpdf;
    }

    public void setUrlpdf(String urlpdf) {
        this.urlpdf = urlpdf;
    }
}
