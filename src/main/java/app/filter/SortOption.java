package app.filter;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum SortOption {
    SPEED,
    RELEVANCE,
    KINDNESS;

    /**
     * Built once at class initialization; getEntries always returns this same instance.
     */
    private static final ObservableList ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }
}
