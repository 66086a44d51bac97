/*
 * Two placement choices, above all or below all, with their EnumEntries list built once and
 * returned by getEntries.
 */
package app.skeleton;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Placement {
    ABOVE_ALL,
    BELOW_ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
