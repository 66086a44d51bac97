package app.order;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * UNKNOWN is the last constant, so it stays last in the entries list built from values().
 */
public enum OrderStatus {
    PENDING_PAYMENT,
    PAID,
    VALIDATED,
    SHIPPED,
    DELIVERED,
    CANCELLED,
    REFUNDED,
    UNKNOWN;
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
