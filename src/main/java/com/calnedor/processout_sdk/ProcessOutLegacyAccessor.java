/*
 * Offers a single static factory that builds a ProcessOut from a Marker, and the private
 * constructor blocks instantiation.
 */
package com.calnedor.processout_sdk;

import app.payments2.Marker;

public final class ProcessOutLegacyAccessor {
    private ProcessOutLegacyAccessor() {
    }

    public static ProcessOut configure(Marker marker) {
        return new ProcessOut(marker);
    }
}
