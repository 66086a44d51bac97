package app.order;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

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
    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
