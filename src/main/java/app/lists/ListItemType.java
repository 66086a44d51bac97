/*
 * Lists the two kinds of bundle-list rows and exposes them as Kotlin EnumEntries, built once from
 * values().
 */
package app.lists;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ListItemType {
    BUNDLE_ITEM,
    DIVIDER;

    private static final EnumEntries ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    static {
        ListItemType[] values = values();
        ENTRIES = EnumEntriesKt.enumEntries(values);
    }
}
