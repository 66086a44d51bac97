package app.session3;

import kotlin.enums.EnumEntriesKt;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Three token states; the entries list follows declaration order SET, UNSET, EXPIRED.
 */
public enum TokenState {
    SET,
    UNSET,
    EXPIRED;
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
