/*
 * Three landing sources, each carrying a lowercase, hyphenated tag returned by getTag;
 * SEARCH_LANDING gives "search-landing". Entries are cached once from values().
 */
package app.search;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;

public enum LandingSource {
    ANDROID("android"),
    SEARCH_LANDING("search-landing"),
    PRODUCT_LANDING("product-landing");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private final String tag;

    private LandingSource(String tag) {
        this.tag = tag;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }
}
