/*
 * Defines the two sort choices whose ordinals index the IndirectionMapping table; getEntries
 * returns them in declaration order.
 */
package app.search8;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

/**
 * Direct or indirect option.
 */
public enum SearchSortOption {

    DIRECT,

    INDIRECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
