/*
 * Maps each order email type to the snake_case string that getValue returns. getEntries returns
 * every constant in declaration order from a list built once.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderEmailType {
    ORDER_CONFIRMED("order_confirmed"),
    ORDER_PROCESSING("order_processing"),
    ORDER_SHIPPED("order_shipped"),
    ORDER_DELIVERED("order_delivered"),
    ORDER_REFUNDED("order_refunded"),
    /**
     * Entries from here on use a sav_ prefix rather than order_, so a prefix test for order_
     * leaves them out.
     */
    SAV_MERCHANT("sav_merchant"),
    SAV_BM("sav_bm");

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

    OrderEmailType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
