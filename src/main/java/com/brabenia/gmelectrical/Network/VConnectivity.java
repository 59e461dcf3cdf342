package com.brabenia.gmelectrical.Network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;
import com.brabenia.gmelectrical.Common.CreateDataAccess;
import com.brabenia.gmelectrical.MyApplicationClass;
import com.brabenia.gmelectrical.R;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's requests to the backend. Every request is a POST to the base URL (the
 * base_url setting) plus the relative path the caller names. Replies are handed to the caller's
 * VolleyResponse under the request name it gave, on the main thread.
 */
public class VConnectivity {

    private static VConnectivity ourInstance = new VConnectivity();

    private RequestQueue requestQueue;
    private Context queueContext;

    public static VConnectivity getInstance() {
        return ourInstance;
    }

    private VConnectivity() {
    }

    /**
     * POSTs params as JSON with the stored access token. A 401 reply fetches a new token and the
     * request is sent once more.
     */
    public void postVolleyDataJsonObject(Context mContext, String url, String name, JSONObject params, VolleyResponse listener) {
        postJson(mContext, url, name, params, listener, true, true);
    }

    /**
     * Same as postVolleyDataJsonObject without the Authorization header (calls made before login).
     */
    public void postVolleyDataJsonObjectWithoutHeader(Context mContext, String url, String name, JSONObject params, VolleyResponse listener) {
        postJson(mContext, url, name, params, listener, false, false);
    }

    /**
     * Asks the backend for a token (form-encoded password grant with the username and password
     * kept in "TokenData") and stores access_token and refresh_token. With an empty url the
     * token reply is then handed to the listener under name; otherwise the request that got
     * statusCode (401) is sent again with the new token.
     */
    public void postVolleyDataStringObject(final Context mContext, final String url, final String name, final JSONObject params, final VolleyResponse listener, final int statusCode) {
        final SharedPreferences tokenSP = getTokenSP(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, getBaseUrl(mContext) + "token",
                response -> {
                    JSONObject tokenData;
                    try {
                        tokenData = new JSONObject(response);
                    } catch (Exception e) {
                        listener.errorResponse("Invalid token reply", name);
                        return;
                    }
                    CreateDataAccess.getInstance().AccessTokenData(tokenData, mContext, tokenData);
                    if (url == null || url.isEmpty()) {
                        listener.volleyResponse(tokenData, name);
                    } else {
                        Log.d("VConnectivity", "token renewed after " + statusCode + ", sending " + url + " again");
                        postJson(mContext, url, name, params, listener, true, false);
                    }
                },
                error -> listener.errorResponse(getErrorMessage(error), name)) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("grant_type", "password");
                map.put("username", tokenSP.getString("username", ""));
                map.put("password", tokenSP.getString("password", ""));
                return map;
            }
        };
        addToQueue(mContext, request);
    }

    private void postJson(final Context mContext, final String url, final String name, final JSONObject params, final VolleyResponse listener, final boolean withHeader, final boolean retryOn401) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, getBaseUrl(mContext) + url, params,
                response -> listener.volleyResponse(response, name),
                error -> {
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401 && retryOn401) {
                        postVolleyDataStringObject(mContext, url, name, params, listener, 401);
                        return;
                    }
                    // A non-2xx reply with a JSON body carries the server's StatusCode and Errors.
                    JSONObject body = getJsonBody(networkResponse);
                    if (body != null) {
                        listener.volleyResponse(body, name);
                    } else {
                        listener.errorResponse(getErrorMessage(error), name);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                if (withHeader) {
                    headers.put("Authorization", "Bearer " + getTokenSP(mContext).getString("access_token", ""));
                }
                return headers;
            }
        };
        addToQueue(mContext, request);
    }

    private void addToQueue(Context mContext, Request<?> request) {
        // POSTs are not repeated by Volley itself: a repeat could place an order twice.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        getRequestQueue(mContext).add(request);
    }

    private synchronized RequestQueue getRequestQueue(Context mContext) {
        Context appContext = mContext.getApplicationContext();
        if (requestQueue == null || queueContext != appContext) {
            if (requestQueue != null) {
                requestQueue.stop();
            }
            // Built as Volley.newRequestQueue does, on HttpURLConnection; replies are never cached.
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            requestQueue.start();
            queueContext = appContext;
        }
        return requestQueue;
    }

    private String getBaseUrl(Context mContext) {
        return mContext.getResources().getString(R.string.base_url);
    }

    private SharedPreferences getTokenSP(Context mContext) {
        return ((MyApplicationClass) mContext.getApplicationContext()).getTokenSP();
    }

    private JSONObject getJsonBody(NetworkResponse networkResponse) {
        if (networkResponse == null || networkResponse.data == null || networkResponse.data.length == 0) {
            return null;
        }
        try {
            return new JSONObject(new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "UTF-8")));
        } catch (Exception e) {
            return null;
        }
    }

    private String getErrorMessage(VolleyError error) {
        if (error.networkResponse != null) {
            // e.g. the token reply {"error":"invalid_grant","error_description":"…"}
            JSONObject body = getJsonBody(error.networkResponse);
            String detail = body == null ? "" : body.optString("error_description", body.optString("error"));
            return "HTTP " + error.networkResponse.statusCode + (detail.isEmpty() ? "" : ": " + detail);
        }
        if (error.getMessage() != null) {
            return error.getMessage();
        }
        return error.getClass().getSimpleName();
    }
}
