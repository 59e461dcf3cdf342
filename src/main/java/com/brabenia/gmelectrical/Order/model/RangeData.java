/*
 * Pairs an int range with a Double discount, both fixed by the constructor and read through
 * getters.
 */
package com.brabenia.gmelectrical.Order.model;

public class RangeData {

    Double discount;
    int range;


    /**
     * A null discount is stored as is, and getDiscount then returns null.
     */
    public RangeData(int range, Double discount) {
        this.range = range;
        this.discount = discount;
    }

    public Double getDiscount() {
        return discount;
    }

    public int getRange() {
        return range;
    }
}
