package com.calnedor.processout_sdk;

import json.JsonField;

/**
 * Serialised with the single JSON key "channel".
 */
class Device {
    @JsonField("channel")
    private String channel;

    public Device(String channel) {
        this.channel = channel;
    }
}
