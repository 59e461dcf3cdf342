/*
 * Holds one orderable item line. It keeps identifiers and catalogue details, the mrp, dlp,
 * discount and tax values as strings, the Amount fields as Double, an int quantity, and a
 * Section/isRow pair so that one list can mix headers and items. Every value passes through a
 * plain setter and getter with no checks or arithmetic here, so any relation between the string
 * values and the Double amounts must be kept by the calling code. CartSectionData groups lists of
 * these items under a division header.
 */
package com.brabenia.gmelectrical.Order.model;

public class OrderItemData {

    /**
     * These strings are null until set, except categorynm, which starts as an empty string, so
     * reading it before setCategorynm never yields null.
     */
    String itemid,itemcode,mrp,dlp,discount,taxtype,taxpercent,promotionaldiscount,divisionnm,DivisionId,
            CategoryId,subCategoryId,categorynm = "",subcategorynm,colorName,boxQty,cartoonQty,unitnm,ColorHexValue,ItemImages,ImageBaseURL,ERPItemCode;

    /**
     * These quantities are strings, unlike itemQty, and this class never parses them or compares
     * them with it.
     */
    String approveQty,unapproveQty;
    /**
     * Starts at 0, and setItemQty stores any int exactly as given, including negatives; nothing
     * here ties it to boxQty or cartoonQty.
     */
    int itemQty = 0;
    /**
     * These boxed Double fields start as null, not 0.0. Unboxing one into a double before its
     * setter runs throws NullPointerException; for example, double t = item.getGSTAmount() on a
     * fresh item fails.
     */
    Double MRPAmount,DLPAmount,DiscountAmount,PromDiscountAmount,WOTaxAmount,GSTAmount,WithTaxAmount,AppliedPromDiscount;

    /**
     * Section and isRow let an item stand in a list as either a header or a row. They start as an
     * empty title and false, and unlike in OrderByCodeData, both can be changed later through
     * setters.
     */
    String Section ="";
    boolean isRow = false;


    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getDlp() {
        return dlp;
    }

    public void setDlp(String dlp) {
        this.dlp = dlp;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTaxtype() {
        return taxtype;
    }

    public void setTaxtype(String taxtype) {
        this.taxtype = taxtype;
    }

    public String getTaxpercent() {
        return taxpercent;
    }

    public void setTaxpercent(String taxpercent) {
        this.taxpercent = taxpercent;
    }

    public String getPromotionaldiscount() {
        return promotionaldiscount;
    }

    public void setPromotionaldiscount(String promotionaldiscount) {
        this.promotionaldiscount = promotionaldiscount;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public int getItemQty() {
        return itemQty;
    }

    public void setItemQty(int itemQty) {
        this.itemQty = itemQty;
    }

    public String getDivisionnm() {
        return divisionnm;
    }

    public void setDivisionnm(String divisionnm) {
        this.divisionnm = divisionnm;
    }


    public String getCategorynm() {
        return categorynm;
    }

    public void setCategorynm(String categorynm) {
        this.categorynm = categorynm;
    }

    public Double getMRPAmount() {
        return MRPAmount;
    }

    public void setMRPAmount(Double mrpAmount) {
        MRPAmount = mrpAmount;
    }

    public Double getDLPAmount() {
        return DLPAmount;
    }

    public void setDLPAmount(Double dlpAmount) {
        DLPAmount = dlpAmount;
    }

    public Double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public Double getPromDiscountAmount() {
        return PromDiscountAmount;
    }

    public void setPromDiscountAmount(Double promDiscountAmount) {
        PromDiscountAmount = promDiscountAmount;
    }

    /**
     * Each amount getter returns only its own field. For example, setting WOTaxAmount to 100.0 and
     * GSTAmount to 18.0 leaves getWithTaxAmount null until it is set separately.
     */
    public Double getWOTaxAmount() {
        return WOTaxAmount;
    }

    public void setWOTaxAmount(Double woTaxAmount) {
        WOTaxAmount = woTaxAmount;
    }

    public Double getGSTAmount() {
        return GSTAmount;
    }

    public void setGSTAmount(Double gstAmount) {
        GSTAmount = gstAmount;
    }

    public Double getWithTaxAmount() {
        return WithTaxAmount;
    }

    public void setWithTaxAmount(Double withTaxAmount) {
        WithTaxAmount = withTaxAmount;
    }

    /**
     * AppliedPromDiscount is separate from PromDiscountAmount and from the promotionaldiscount
     * string, and updating one does not change the others.
     */
    public Double getAppliedPromDiscount() {
        return AppliedPromDiscount;
    }

    public void setAppliedPromDiscount(Double appliedPromDiscount) {
        AppliedPromDiscount = appliedPromDiscount;
    }

    public String getCartoonQty() {
        return cartoonQty;
    }

    public void setCartoonQty(String cartoonQty) {
        this.cartoonQty = cartoonQty;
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

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    /**
     * approveQty and unapproveQty are independent strings, and their sum is never checked against
     * itemQty.
     */
    public String getApproveQty() {
        return approveQty;
    }

    public void setApproveQty(String approveQty) {
        this.approveQty = approveQty;
    }

    public String getUnapproveQty() {
        return unapproveQty;
    }

    public void setUnapproveQty(String unapproveQty) {
        this.unapproveQty = unapproveQty;
    }

    public String getBoxQty() {
        return boxQty;
    }

    public void setBoxQty(String boxQty) {
        this.boxQty = boxQty;
    }

    public String getUnitnm() {
        return unitnm;
    }

    public void setUnitnm(String unitnm) {
        this.unitnm = unitnm;
    }

    /**
     * Stored as the raw string given; no hex format is parsed or checked.
     */
    public String getColorHexValue() {
        return ColorHexValue;
    }

    public void setColorHexValue(String colorHexValue) {
        ColorHexValue = colorHexValue;
    }

    public String getItemImages() {
        return ItemImages;
    }

    public void setItemImages(String itemImages) {
        ItemImages = itemImages;
    }

    /**
     * ImageBaseURL and ItemImages are kept as two separate strings, and this class does not join
     * them.
     */
    public String getImageBaseURL() {
        return ImageBaseURL;
    }

    public void setImageBaseURL(String imageBaseURL) {
        ImageBaseURL = imageBaseURL;
    }

    /**
     * ERPItemCode is stored apart from itemcode and itemid, so each must be set on its own.
     */
    public String getERPItemCode() {
        return ERPItemCode;
    }

    public void setERPItemCode(String erpItemCode) {
        ERPItemCode = erpItemCode;
    }

    public String getSection() {
        return Section;
    }

    public void setSection(String section) {
        Section = section;
    }

    /**
     * Returns false for a new item because isRow starts false, and setRow is the only method here
     * that changes it.
     */
    public boolean isRow() {
        return isRow;
    }

    public void setRow(boolean row) {
        isRow = row;
    }
}
