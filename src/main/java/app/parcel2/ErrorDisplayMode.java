/*
 * An enum with a single constant, SHOW_ERROR. getEntries returns the cached EnumEntries list
 * holding that one entry.
 */
package app.parcel2;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ErrorDisplayMode {
    SHOW_ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
