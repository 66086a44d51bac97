/*
 * Three button variants, PRIMARY, SECONDARY and GHOST; getEntries returns one list built at class
 * load from values().
 */
package app.button;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    PRIMARY,
    SECONDARY,
    GHOST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
