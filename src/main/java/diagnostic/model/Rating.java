/*
 * Four ratings from EXCELLENT down to BAD; ordinal and compareTo follow that order, so EXCELLENT
 * ranks lowest.
 */
package diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Rating {
    EXCELLENT,
    VERY_GOOD,
    GOOD,
    BAD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
