package app.catalog;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order matters: ordinals feed CacheModeMapping, and entries follow the same order.
 */
public enum CacheMode {
    ONLY_REMOTE,
    CACHE_THEN_REMOTE_FALLBACK,
    ONLY_CACHE;

    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
