package app.identity;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Kinds of identity document; UNKNOWN covers any other kind.
 */
public enum DocumentType {
    ID,
    PASSPORT,
    DRIVING_LICENSE,
    VISA,
    SOCIAL_SECURITY,
    UNKNOWN;

    /**
     * Built once from values(); reordering the constants changes this list's order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
