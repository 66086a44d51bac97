/*
 * Lists five data categories, ending with UNKNOWN, and exposes them as an EnumEntries list built
 * once from values() when the class loads.
 */
package app.consent;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum DataCategory {
    GLOBAL,
    TRANSACTIONAL,
    MARKETING,
    DIAGNOSTIC,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
