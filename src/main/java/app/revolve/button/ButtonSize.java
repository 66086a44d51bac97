/*
 * Two button sizes, MEDIUM and SMALL, whose entries list is built once and shared by getEntries.
 */
package app.revolve.button;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonSize {
    MEDIUM, SMALL;
    private static final EnumEntries<ButtonSize> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonSize> getEntries() {
        return entries;
    }
}
