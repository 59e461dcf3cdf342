/*
 * Groups one category's name and id with the list of reward products in it; all three are set in
 * the constructor and exposed through getters only.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

import java.util.ArrayList;

public class RewardStoreDashData {
    String CategoryName;
    String CategoryId;
    ArrayList<RewardDashProductData> arrProductList;

    /**
     * This stores the given list reference itself, so later changes to that list, or to the one
     * getArrProductList returns, are shared.
     */
    public RewardStoreDashData(String categoryName, String categoryId, ArrayList<RewardDashProductData> arrProductList) {
        CategoryName = categoryName;
        CategoryId = categoryId;
        this.arrProductList = arrProductList;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public ArrayList<RewardDashProductData> getArrProductList() {
        return arrProductList;
    }

    public String getCategoryId() {
        return CategoryId;
    }
}
