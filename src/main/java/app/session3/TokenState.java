/*
 * Tracks whether a token is SET, UNSET or EXPIRED; getEntries returns an EnumEntries list built
 * once from values().
 */
package app.session3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum TokenState {
    SET,
    UNSET,
    EXPIRED;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
