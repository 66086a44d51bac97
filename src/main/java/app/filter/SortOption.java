package app.filter;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;

public enum SortOption {
    SPEED,
    RELEVANCE,
    KINDNESS;

    /**
     * Built once at class initialization; getEntries always returns this same instance.
     */
    private static final ObservableList ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }
}
