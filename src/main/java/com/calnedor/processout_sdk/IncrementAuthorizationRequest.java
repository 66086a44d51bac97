package com.calnedor.processout_sdk;

import json.JsonField;

public class IncrementAuthorizationRequest {
    /**
     * Serialised as "amount". A primitive int defaults to 0 and is never null.
     */
    @JsonField("amount")
    private int amount;

    public IncrementAuthorizationRequest(int amount) {
        this.amount = amount;
    }
}
