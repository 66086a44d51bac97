/*
 * Lists three sort modes and keeps their entries list, built once from values(), in declaration
 * order.
 */
package app.filter;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum SortOption {
    SPEED,
    RELEVANCE,
    KINDNESS;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
