package app.icon3;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Predefined visual theme styles of the application.
 */
public enum ThemeStyle {
    COLORFUL,
    SPECIAL_EDITION;

    /**
     * Built once from values(), so the list follows declaration order: COLORFUL first, then
     * SPECIAL_EDITION.
     */
    private static final ObservableList ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }
}
