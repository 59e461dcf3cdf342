/*
 * Parses the startup configuration reply. It reads the first element of the Data array, copies its
 * version, alert and flag fields into a ConfigData, and stores that object as JSON under "Key" in
 * the private "initialAPI" preferences. Any failure is only logged, so nothing is written in that
 * case.
 */
package com.brabenia.gmelectrical.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.brabenia.gmelectrical.Dashboard.Model.ConfigData;

import org.json.JSONObject;

public class ConfigReader {


    public void parseStartApp(JSONObject result, Context context) throws Exception {
        //got result obj, now parse!
        try {

            // optJSONArray returns null when Data is absent, so this chained call then throws a
            // NullPointerException, which the catch below logs.
            JSONObject obj = result.optJSONArray("Data").optJSONObject(0);

            ConfigData configData = new ConfigData();
            configData.setVersionCode(obj.optString("versionCode"));
            configData.setVersionNumber(obj.optString("versionNumber"));
            configData.setIosVersion(obj.optString("iosVersion"));
            configData.setAlertMessage(obj.optString("AlertMessage"));
            // optBoolean yields false for a missing or non-boolean key, so absent flags are stored
            // as false.
            configData.setForceUpdate(obj.optBoolean("forceUpdate"));
            configData.setForceLogout(obj.optBoolean("forceLogout"));
            configData.setNewFeature(obj.optBoolean("NewFeature"));
            configData.setAndroidVisible(obj.optBoolean("AndroidVisible"));
            configData.setIosvisible(obj.optBoolean("iosvisible"));
            configData.setLive(obj.optBoolean("IsLive"));


            SharedPreferences sharedPreferences = context.getSharedPreferences("initialAPI", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = gson.toJson(configData);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("Key", json);
            editor.commit();

        } catch (Exception e) {
            Log.d("TAGS", "Intitial API error " + e);
        }


    }


}
