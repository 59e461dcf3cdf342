/*
 * Keeps app-wide handles to two private SharedPreferences files, LoginData and TokenData, which
 * are opened when the application starts.
 */
package com.brabenia.gmelectrical;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplicationClass extends Application {

    SharedPreferences shrefLogin,shrefToken;

    @Override
    public void onCreate() {
        super.onCreate();
        shrefLogin=getSharedPreferences("LoginData",0);
        shrefToken=getSharedPreferences("TokenData",0);
    }

    /**
     * Opens the file on demand if onCreate has not set the field yet; getTokenSP does the same for
     * TokenData.
     */
    public SharedPreferences getLoginSP() {
        if(shrefLogin==null)
            shrefLogin=getSharedPreferences("LoginData",0);

        return shrefLogin;
    }

    public SharedPreferences getTokenSP() {
        if(shrefToken==null)
            shrefToken=getSharedPreferences("TokenData",0);

        return shrefToken;
    }
}
