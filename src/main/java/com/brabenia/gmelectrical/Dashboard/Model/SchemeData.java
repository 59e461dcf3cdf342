/*
 * Holds one scheme record as six text values, each with a getter and a setter. Nothing is parsed,
 * checked or derived, so the setters store whatever they receive, including null.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class SchemeData {
    /**
     * All six fields are package-private and start as null, so code in this package can read or
     * write them without going through the accessors. fromdate and todate stay unparsed strings,
     * and no date order between them is checked.
     */
    String schemetype,schemename,fromdate,todate,ImagesNm,Link;

    public String getSchemetype() {
        return schemetype;
    }

    public void setSchemetype(String schemetype) {
        this.schemetype = schemetype;
    }

    public String getSchemename() {
        return schemename;
    }

    public void setSchemename(String schemename) {
        this.schemename = schemename;
    }

    public String getFromdate() {
        return fromdate;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public String getTodate() {
        return todate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

    public String getImagesNm() {
        return ImagesNm;
    }

    public void setImagesNm(String imagesNm) {
        ImagesNm = imagesNm;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }
}
