package com.brabenia.gmelectrical.Network;

import org.json.JSONObject;

/**
 * Hands a screen only the reply of its newest request of one list, so that a late page cannot
 * land in a newer search.
 */
public class LatestReply {

    private int requestSerial = 0;

    /** The callback for a request sent now; it passes its reply on while no newer one was sent. */
    public VolleyResponse next(final VolleyResponse screen) {
        final int serial = ++requestSerial;
        return new VolleyResponse() {
            @Override
            public void volleyResponse(JSONObject response, String name) {
                if (serial == requestSerial) {
                    screen.volleyResponse(response, name);
                }
            }

            @Override
            public void errorResponse(String error, String name) {
                if (serial == requestSerial) {
                    screen.errorResponse(error, name);
                }
            }
        };
    }
}
