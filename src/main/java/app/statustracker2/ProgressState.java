/*
 * Seven step states, each pairing a position (first, middle, last) with a status; getEntries
 * returns a list built once from values().
 */
package app.statustracker2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ProgressState {
    FIRST_CURRENT,
    FIRST_COMPLETED,
    MIDDLE_NOT_COMPLETED,
    MIDDLE_CURRENT,
    MIDDLE_COMPLETED,
    LAST_NOT_COMPLETED,
    LAST_CURRENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
