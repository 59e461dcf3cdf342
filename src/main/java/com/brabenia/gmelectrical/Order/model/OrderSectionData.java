/*
 * Groups OrderHomeData records under one division header; the constructor sets both values, the
 * getters return them, and no method changes them afterwards.
 */
package com.brabenia.gmelectrical.Order.model;

import java.util.ArrayList;

public class OrderSectionData {

    String DivisionHeader;
    private ArrayList<OrderHomeData> itemArrayList;

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getItemArrayList.
     */
    public OrderSectionData(String divisionHeader, ArrayList<OrderHomeData> itemArrayList) {
        DivisionHeader = divisionHeader;
        this.itemArrayList = itemArrayList;
    }

    public String getDivisionHeader() {
        return DivisionHeader;
    }

    public ArrayList<OrderHomeData> getItemArrayList() {
        return itemArrayList;
    }
}
