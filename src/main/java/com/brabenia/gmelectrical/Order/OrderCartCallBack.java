/*
 * Declares one callback method taking a qty string and an item id string.
 */
package com.brabenia.gmelectrical.Order;

public interface OrderCartCallBack
{
    void OrderCartCallBack(String qty, String itemId);
}
