package com.brabenia.gmelectrical.Common;

import android.content.Context;

/**
 * Holds only the context passed in and has no other members.
 */
public class PassangerCommonUI {

    private final Context context;

    public PassangerCommonUI(Context context) {
        this.context = context;

    }


}
