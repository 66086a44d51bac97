/*
 * Lists order statuses from PENDING_PAYMENT to UNKNOWN; getEntries returns one EnumEntries list
 * over values(), built once at class initialization.
 */
package app.order;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum OrderStatus {
    PENDING_PAYMENT,
    PAID,
    VALIDATED,
    SHIPPED,
    DELIVERED,
    CANCELLED,
    REFUNDED,
    UNKNOWN;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
