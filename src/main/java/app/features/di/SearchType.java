/*
 * Enum of two search kinds, each holding the lowercase string it is built with and returns from
 * getSearchType.
 */
package app.features.di;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum SearchType {
    TERM_SEARCH("term_search"),
    LANDING_PAGE_SEARCH("landing_page_search");

    /**
     * Built once from values() when the class initialises, so getEntries returns the same list on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String searchType;

    SearchType(String searchType) {
        this.searchType = searchType;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getSearchType() {
        return searchType;
    }
}
