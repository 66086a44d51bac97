package app.net.transport;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Network transport types, each carrying a lowercase wire string.
 */
public enum NetworkTransport {
    BLUETOOTH("bluetooth"),
    CELLULAR("cellular"),
    ETHERNET("ethernet"),
    LOWPAN("lowpan"),
    USB("usb"),
    VPN("vpn"),
    WIFI("wifi"),
    /**
     * Its string is camel case, unlike the others.
     */
    WIFI_AWARE("wifiAware");

    /**
     * Built once from values(), so it stays in declaration order.
     */
    private static final jR.a_2 entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    NetworkTransport(String str) {
        this.value = str;
    }

    @NotNull
    public static jR.a_2 getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
