package app.connectivity2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Connection kinds covered by the connectivity test, in declaration order.
 */
public enum ConnectionType {
    WIFI,
    MOBILE_DATA,
    BLUETOOTH,
    GPS;

    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
