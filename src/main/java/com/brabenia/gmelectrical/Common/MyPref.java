/*
 * Singleton created eagerly, with no state or methods besides getInstance.
 */
package com.brabenia.gmelectrical.Common;

public class MyPref {

    private static MyPref ourInstance = new MyPref();

    public static MyPref getInstance() {
        return ourInstance;
    }
}
