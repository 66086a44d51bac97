/*
 * Two emphasis levels, with an entries list built once from values() at class load and returned by
 * getEntries.
 */
package app.revolve.button;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonEmphasis {
    PRIMARY, SECONDARY;
    private static final EnumEntries<ButtonEmphasis> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonEmphasis> getEntries() {
        return entries;
    }
}
