/*
 * Three tones, whose entries list is built once from values() at class load and returned by
 * getEntries.
 */
package app.revolve.button;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonTone {
    REGULAR, DESTRUCTIVE, SUCCESS;
    private static final EnumEntries<ButtonTone> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonTone> getEntries() {
        return entries;
    }
}
