package com.vinaygaba.creditcardview.util;

/**
 * Utility class that can be used for doing Android-specific checks.
 */
public class AndroidUtils {

    /**
     * Private so this static-only helper is never instantiated.
     */
    private AndroidUtils(){

    }

    /**
     * Checks if the current version of Android is ICS or better.
     *
     * @return always true
     */
    public static final boolean icsOrBetter(){
        return true;
    }
}
