/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.brabenia.gmelectrical.Order.model;

public class OrderByCatalogueData {
}
