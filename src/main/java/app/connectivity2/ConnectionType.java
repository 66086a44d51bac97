package app.connectivity2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Connection kinds covered by the connectivity test, in declaration order.
 */
public enum ConnectionType {
    WIFI,
    MOBILE_DATA,
    BLUETOOTH,
    GPS;

    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
