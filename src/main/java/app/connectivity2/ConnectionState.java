/*
 * Three connectivity states, with a list of the constants in declaration order that is built once.
 */
package app.connectivity2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    CONNECTED,
    CONNECTING,
    DISABLED;

    /**
     * Built once at class load from values(), so getEntries hands back the same list without
     * copying the array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
