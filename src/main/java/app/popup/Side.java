/*
 * Horizontal side values, LEFT and RIGHT; getEntries returns an EnumEntries list built once from
 * values() when the class loads.
 */
package app.popup;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Side {
    LEFT,
    RIGHT
    ;

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
