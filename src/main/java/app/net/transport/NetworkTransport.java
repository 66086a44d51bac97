/*
 * Lists network transport kinds, each paired with a fixed string value, and exposes the constants
 * as EnumEntries.
 */
package app.net.transport;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum NetworkTransport {
    BLUETOOTH("bluetooth"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    LOWPAN("lowpan"),
    USB("usb"),
    VPN("vpn"),
    WIFI("wifi"),
    /**
     * This is the only constant whose value is not simply its name in lowercase.
     */
    WIFI_AWARE("wifiAware");

    /**
     * Built once from values() when the enum loads; getEntries returns this same instance on every
     * call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    NetworkTransport(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
