/*
 * A dialog that uses only the base constructor and adds no layout or behaviour.
 */
package com.brabenia.gmelectrical.PineCards;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

public class DialogInitiateKYC extends Dialog {
    public DialogInitiateKYC(@NonNull Context context) {
        super(context);
    }
}
