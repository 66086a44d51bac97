/*
 * Maps each order status to the lowercase string that getValue returns, with UNKNOWN as a listed
 * status of its own. getEntries returns all of them in declaration order.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderStatus {
    PAID("paid"),
    VALIDATED("validated"),
    SHIPPED("shipped"),
    DELIVERED("delivered"),
    REFUNDED("refunded"),
    PENDING("pending"),
    UNKNOWN("unknown");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    OrderStatus(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
