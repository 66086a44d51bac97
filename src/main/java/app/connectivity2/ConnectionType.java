/*
 * Four connection kinds, WIFI through GPS, with their entries list cached once in declaration
 * order.
 */
package app.connectivity2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionType {
    WIFI,
    MOBILE_DATA,
    BLUETOOTH,
    GPS;

    /**
     * getEntries returns this one instance on every call rather than building a new list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
