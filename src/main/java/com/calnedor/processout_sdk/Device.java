/*
 * Holds a single channel string, which Gson serializes under the key channel.
 */
package com.calnedor.processout_sdk;

import com.google.gson.annotations.SerializedName;

class Device {
    @SerializedName("channel")
    private String channel;

    public Device(String channel) {
        this.channel = channel;
    }
}
