/*
 * Declares the two outcomes of an authorization request: a JSON object on success or an exception
 * on error.
 */
package com.calnedor.processout_sdk;

import org.json.JSONObject;

interface RequestAuthorizationCallback {
    void onSuccess(JSONObject authorizationJson);

    void onError(Exception error);
}
