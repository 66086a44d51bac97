/*
 * Lists three cache policies: remote only, cache first with remote fallback, and cache only; the
 * constants are also exposed as EnumEntries.
 */
package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum CacheMode {
    ONLY_REMOTE,
    CACHE_THEN_REMOTE_FALLBACK,
    ONLY_CACHE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
