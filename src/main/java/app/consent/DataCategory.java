package app.consent;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum DataCategory {
    GLOBAL,
    TRANSACTIONAL,
    MARKETING,
    DIAGNOSTIC,
    UNKNOWN;

    /**
     * Built once from values(), so the list order follows the declaration order above.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
