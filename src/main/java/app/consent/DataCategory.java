package app.consent;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum DataCategory {
    GLOBAL,
    TRANSACTIONAL,
    MARKETING,
    DIAGNOSTIC,
    UNKNOWN;

    /**
     * Built once from values(), so the list order follows the declaration order above.
     */
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
