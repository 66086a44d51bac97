/*
 * The two tracking identifier keys, each mapped to the string that getValue returns, for example
 * CUSTOMER_ID gives "customerId".
 */
package app.listing;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TrackingIdKey {
    SESSION_ID("sessionId"),
    CUSTOMER_ID("customerId");

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    TrackingIdKey(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
