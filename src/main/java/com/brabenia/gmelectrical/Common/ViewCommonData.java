package com.brabenia.gmelectrical.Common;

/**
 * Declared as a field of CurrentSalesFragment, which never assigns or reads it.
 */
public class ViewCommonData {
}
