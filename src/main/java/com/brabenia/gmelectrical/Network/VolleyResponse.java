package com.brabenia.gmelectrical.Network;

import org.json.JSONObject;

/**
 * Callback of every VConnectivity request. The name is the request name the caller passed, so
 * one screen can tell its requests apart.
 */
public interface VolleyResponse {

    /**
     * Any reply that carries a JSON body, whatever its StatusCode: the screens read StatusCode,
     * Data and Errors themselves.
     */
    void volleyResponse(JSONObject response, String name);

    /**
     * The request got no usable reply (no connection, timeout, a body that is not JSON).
     */
    void errorResponse(String error, String name);
}
