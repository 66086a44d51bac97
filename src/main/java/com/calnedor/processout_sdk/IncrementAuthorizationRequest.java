/*
 * Wraps one integer amount, which Gson writes under the key amount when the object is serialized.
 */
package com.calnedor.processout_sdk;

import com.google.gson.annotations.SerializedName;

public class IncrementAuthorizationRequest {
    @SerializedName("amount")
    private int amount;

    public IncrementAuthorizationRequest(int amount) {
        this.amount = amount;
    }
}
