/*
 * Two theme constants. getEntries returns one EnumEntries list, built from values() at class
 * initialization and shared by every caller.
 */
package app.icon3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Predefined visual theme styles of the application.
 */
public enum ThemeStyle {
    COLORFUL,
    SPECIAL_EDITION;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
