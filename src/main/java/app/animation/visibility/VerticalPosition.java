/*
 * Two vertical placements, TOP and BOTTOM. getEntries returns an EnumEntries list built once from
 * values() when the class initializes.
 */
package app.animation.visibility;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum VerticalPosition {
    TOP,
    BOTTOM;

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static  {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
