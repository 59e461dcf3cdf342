/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.brabenia.gmelectrical.Dashboard.Model;

public class ExpiryStatusData {
}
