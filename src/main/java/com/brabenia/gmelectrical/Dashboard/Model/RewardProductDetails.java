/*
 * Holds the full detail of one reward product: identity and descriptions, gift-card and shipping
 * settings, stock and order-quantity limits, pricing, new-product and availability windows,
 * dimensions, display settings and a points value. Each field has a set/get pair that stores or
 * returns the value unchanged, with no validation or conversion. Numbers are primitive ints and
 * flags are primitive booleans, so an unset record reads 0 and false rather than null. Text and
 * date-time fields read null until set.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class RewardProductDetails {

    /**
     * SlNo is an int here, while RewardDashProductData keeps its serial number as text, so moving
     * a value between the two needs a conversion.
     */
    private int SlNo;
    private String Name;
    /**
     * Sku and HSN are plain text kept as set, with no check on format or uniqueness.
     */
    private String Sku;
    private String ManufaturerPartNumber;
    private String HSN;
    private String ProductCategory;
    /**
     * ShortDescription and FullDescription are separate fields, and neither is derived from the
     * other.
     */
    private String ShortDescription;
    private String FullDescription;
    private String AdminComment;
    /**
     * Boolean getters in this class use a get prefix, as in getShowOnHomePage and getIsGiftCard,
     * rather than is.
     */
    private boolean ShowOnHomePage;
    private boolean IsGiftCard;
    /**
     * GiftCardType and OverriddenGiftCardAmount are stored whether or not IsGiftCard is true, and
     * nothing ties them together.
     */
    private String GiftCardType;
    /**
     * Amounts are whole ints, so any fractional part is lost before a value reaches this object,
     * and an unset amount reads 0.
     */
    private int OverriddenGiftCardAmount;
    /**
     * The shipping flags and the extra charge are independent; setting IsFreeShipping to true does
     * not zero AdditionalShippingCharge.
     */
    private boolean IsShipEnabled;
    private boolean IsFreeShipping;
    private int AdditionalShippingCharge;
    /**
     * IsTaxExempt and TaxCategory are stored separately, and nothing here clears the category for
     * an exempt product.
     */
    private boolean IsTaxExempt;
    private String TaxCategory;
    /**
     * StockPolicy and Vendornm are plain text, and no set of allowed values is checked.
     */
    private String StockPolicy;
    private String Vendornm;
    /**
     * These stock fields are independent ints, and nothing here keeps StockQuantity,
     * DisplayStockQuantity and MinStockQuantity consistent with each other.
     */
    private int StockQuantity;
    private boolean DisplayStockAvailability;
    private int DisplayStockQuantity;
    private int MinStockQuantity;
    /**
     * This flag is only stored; nothing in this class compares stock against MinStockQuantity or
     * acts on it.
     */
    private boolean NotifyAdminForQuantityBelow;
    private boolean AllowBackInStockSubscription;
    /**
     * The setters store the minimum and maximum as given, so min ≤ max holds only if callers set
     * them that way; both read 0 when unset.
     */
    private int OrderMinimumQuantity;
    private int OrderMaximumQuantity;
    /**
     * These purchase-control flags are only stored, and this class does not enforce them.
     */
    private boolean NonReturnable;
    private boolean DisableBuyButton;
    private boolean DisableWishlistButton;
    /**
     * AvailableForPreOrder and its start time are independent, so a start time can be set while
     * the flag is false.
     */
    private boolean AvailableForPreOrder;
    /**
     * Date-times are plain strings and are not parsed, so comparing or ordering them requires the
     * caller to parse them first.
     */
    private String PreOrderAvailabilityStartDateTime;
    /**
     * Price and ProductCost are separate ints with no derived link; a margin, for example Price
     * 500 minus ProductCost 350 giving 150, is for callers to compute.
     */
    private int Price;
    private int ProductCost;
    private boolean MarkAsNew;
    /**
     * The start and end of the new-product window are independent strings, and nothing checks that
     * the start comes before the end.
     */
    private String MarkAsNewStartDateTime;
    private String MarkAsNewEndDateTime;
    private boolean HasDiscountsApplied;
    /**
     * Weight and the three dimensions are whole ints that read 0 when unset and carry no unit in
     * this class.
     */
    private int Weight;
    private int Length;
    private int Width;
    private int Height;
    /**
     * As with the new-product window, these are two unchecked strings, and nothing checks that the
     * end follows the start.
     */
    private String AvailableStartDateTime;
    private String AvailableEndDateTime;
    /**
     * DisplayOrder is stored as given, and any sorting by it happens outside this class.
     */
    private int DisplayOrder;
    /**
     * Published and IsForAllState are plain flags that read false until set.
     */
    private boolean Published;
    private boolean IsForAllState;
    private String ProductPic;
    /**
     * Points is an int here but text in RewardDashProductData, so values copied between them need
     * parsing or formatting.
     */
    private int Points;

    public void setSlNo(int slNo) {
        this.SlNo = slNo;
    }
    /**
     * This returns 0 for a record never given a serial number, and callers cannot tell that from a
     * real 0.
     */
    public int getSlNo() {
        return this.SlNo;
    }

    /**
     * Setters for text fields accept null and store it as given.
     */
    public void setName(String name) {
        this.Name = name;
    }
    public String getName() {
        return this.Name;
    }

    public void setSku(String sku) {
        this.Sku = sku;
    }
    public String getSku() {
        return this.Sku;
    }

    public void setManufaturerPartNumber(String manufaturerPartNumber) {
        this.ManufaturerPartNumber = manufaturerPartNumber;
    }
    public String getManufaturerPartNumber() {
        return this.ManufaturerPartNumber;
    }

    public void setHSN(String hsn) {
        this.HSN = hsn;
    }
    public String getHSN() {
        return this.HSN;
    }

    public void setProductCategory(String productCategory) {
        this.ProductCategory = productCategory;
    }
    public String getProductCategory() {
        return this.ProductCategory;
    }

    public void setShortDescription(String shortDescription) {
        this.ShortDescription = shortDescription;
    }
    public String getShortDescription() {
        return this.ShortDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.FullDescription = fullDescription;
    }
    public String getFullDescription() {
        return this.FullDescription;
    }

    public void setAdminComment(String adminComment) {
        this.AdminComment = adminComment;
    }
    public String getAdminComment() {
        return this.AdminComment;
    }

    public void setShowOnHomePage(boolean showOnHomePage) {
        this.ShowOnHomePage = showOnHomePage;
    }
    public boolean getShowOnHomePage() {
        return this.ShowOnHomePage;
    }

    public void setIsGiftCard(boolean isGiftCard) {
        this.IsGiftCard = isGiftCard;
    }
    public boolean getIsGiftCard() {
        return this.IsGiftCard;
    }

    public void setGiftCardType(String giftCardType) {
        this.GiftCardType = giftCardType;
    }
    public String getGiftCardType() {
        return this.GiftCardType;
    }

    public void setOverriddenGiftCardAmount(int overriddenGiftCardAmount) {
        this.OverriddenGiftCardAmount = overriddenGiftCardAmount;
    }
    public int getOverriddenGiftCardAmount() {
        return this.OverriddenGiftCardAmount;
    }

    public void setIsShipEnabled(boolean isShipEnabled) {
        this.IsShipEnabled = isShipEnabled;
    }
    public boolean getIsShipEnabled() {
        return this.IsShipEnabled;
    }

    public void setIsFreeShipping(boolean isFreeShipping) {
        this.IsFreeShipping = isFreeShipping;
    }
    public boolean getIsFreeShipping() {
        return this.IsFreeShipping;
    }

    public void setAdditionalShippingCharge(int additionalShippingCharge) {
        this.AdditionalShippingCharge = additionalShippingCharge;
    }
    public int getAdditionalShippingCharge() {
        return this.AdditionalShippingCharge;
    }

    public void setIsTaxExempt(boolean isTaxExempt) {
        this.IsTaxExempt = isTaxExempt;
    }
    public boolean getIsTaxExempt() {
        return this.IsTaxExempt;
    }

    public void setTaxCategory(String taxCategory) {
        this.TaxCategory = taxCategory;
    }
    public String getTaxCategory() {
        return this.TaxCategory;
    }

    public void setStockPolicy(String stockPolicy) {
        this.StockPolicy = stockPolicy;
    }
    public String getStockPolicy() {
        return this.StockPolicy;
    }

    public void setVendornm(String vendornm) {
        this.Vendornm = vendornm;
    }
    public String getVendornm() {
        return this.Vendornm;
    }

    public void setStockQuantity(int stockQuantity) {
        this.StockQuantity = stockQuantity;
    }
    public int getStockQuantity() {
        return this.StockQuantity;
    }

    public void setDisplayStockAvailability(boolean displayStockAvailability) {
        this.DisplayStockAvailability = displayStockAvailability;
    }
    public boolean getDisplayStockAvailability() {
        return this.DisplayStockAvailability;
    }

    public void setDisplayStockQuantity(int displayStockQuantity) {
        this.DisplayStockQuantity = displayStockQuantity;
    }
    public int getDisplayStockQuantity() {
        return this.DisplayStockQuantity;
    }

    public void setMinStockQuantity(int minStockQuantity) {
        this.MinStockQuantity = minStockQuantity;
    }
    public int getMinStockQuantity() {
        return this.MinStockQuantity;
    }

    public void setNotifyAdminForQuantityBelow(boolean notifyAdminForQuantityBelow) {
        this.NotifyAdminForQuantityBelow = notifyAdminForQuantityBelow;
    }
    public boolean getNotifyAdminForQuantityBelow() {
        return this.NotifyAdminForQuantityBelow;
    }

    public void setAllowBackInStockSubscription(boolean allowBackInStockSubscription) {
        this.AllowBackInStockSubscription = allowBackInStockSubscription;
    }
    public boolean getAllowBackInStockSubscription() {
        return this.AllowBackInStockSubscription;
    }

    public void setOrderMinimumQuantity(int orderMinimumQuantity) {
        this.OrderMinimumQuantity = orderMinimumQuantity;
    }
    public int getOrderMinimumQuantity() {
        return this.OrderMinimumQuantity;
    }

    public void setOrderMaximumQuantity(int orderMaximumQuantity) {
        this.OrderMaximumQuantity = orderMaximumQuantity;
    }
    public int getOrderMaximumQuantity() {
        return this.OrderMaximumQuantity;
    }

    public void setNonReturnable(boolean nonReturnable) {
        this.NonReturnable = nonReturnable;
    }
    public boolean getNonReturnable() {
        return this.NonReturnable;
    }

    public void setDisableBuyButton(boolean disableBuyButton) {
        this.DisableBuyButton = disableBuyButton;
    }
    public boolean getDisableBuyButton() {
        return this.DisableBuyButton;
    }

    public void setDisableWishlistButton(boolean disableWishlistButton) {
        this.DisableWishlistButton = disableWishlistButton;
    }
    public boolean getDisableWishlistButton() {
        return this.DisableWishlistButton;
    }

    public void setAvailableForPreOrder(boolean availableForPreOrder) {
        this.AvailableForPreOrder = availableForPreOrder;
    }
    public boolean getAvailableForPreOrder() {
        return this.AvailableForPreOrder;
    }

    public void setPreOrderAvailabilityStartDateTime(String preOrderAvailabilityStartDateTime) {
        this.PreOrderAvailabilityStartDateTime = preOrderAvailabilityStartDateTime;
    }
    public String getPreOrderAvailabilityStartDateTime() {
        return this.PreOrderAvailabilityStartDateTime;
    }

    public void setPrice(int price) {
        this.Price = price;
    }
    public int getPrice() {
        return this.Price;
    }

    public void setProductCost(int productCost) {
        this.ProductCost = productCost;
    }
    public int getProductCost() {
        return this.ProductCost;
    }

    public void setMarkAsNew(boolean markAsNew) {
        this.MarkAsNew = markAsNew;
    }
    public boolean getMarkAsNew() {
        return this.MarkAsNew;
    }

    public void setMarkAsNewStartDateTime(String markAsNewStartDateTime) {
        this.MarkAsNewStartDateTime = markAsNewStartDateTime;
    }
    public String getMarkAsNewStartDateTime() {
        return this.MarkAsNewStartDateTime;
    }

    public void setMarkAsNewEndDateTime(String markAsNewEndDateTime) {
        this.MarkAsNewEndDateTime = markAsNewEndDateTime;
    }
    public String getMarkAsNewEndDateTime() {
        return this.MarkAsNewEndDateTime;
    }

    public void setHasDiscountsApplied(boolean hasDiscountsApplied) {
        this.HasDiscountsApplied = hasDiscountsApplied;
    }
    public boolean getHasDiscountsApplied() {
        return this.HasDiscountsApplied;
    }

    public void setWeight(int weight) {
        this.Weight = weight;
    }
    public int getWeight() {
        return this.Weight;
    }

    public void setLength(int length) {
        this.Length = length;
    }
    public int getLength() {
        return this.Length;
    }

    public void setWidth(int width) {
        this.Width = width;
    }
    public int getWidth() {
        return this.Width;
    }

    public void setHeight(int height) {
        this.Height = height;
    }
    public int getHeight() {
        return this.Height;
    }

    public void setAvailableStartDateTime(String availableStartDateTime) {
        this.AvailableStartDateTime = availableStartDateTime;
    }
    public String getAvailableStartDateTime() {
        return this.AvailableStartDateTime;
    }

    public void setAvailableEndDateTime(String availableEndDateTime) {
        this.AvailableEndDateTime = availableEndDateTime;
    }
    public String getAvailableEndDateTime() {
        return this.AvailableEndDateTime;
    }

    public void setDisplayOrder(int displayOrder) {
        this.DisplayOrder = displayOrder;
    }
    public int getDisplayOrder() {
        return this.DisplayOrder;
    }

    public void setPublished(boolean published) {
        this.Published = published;
    }
    public boolean getPublished() {
        return this.Published;
    }

    public void setIsForAllState(boolean isForAllState) {
        this.IsForAllState = isForAllState;
    }
    public boolean getIsForAllState() {
        return this.IsForAllState;
    }

    public void setProductPic(String productPic) {
        this.ProductPic = productPic;
    }
    public String getProductPic() {
        return this.ProductPic;
    }

    public void setPoints(int points) {
        this.Points = points;
    }
    public int getPoints() {
        return this.Points;
    }
}
