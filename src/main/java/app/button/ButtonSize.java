/*
 * Two button sizes, MEDIUM and SMALL, with an entries list built once from values() and shared by
 * every caller.
 */
package app.button;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ButtonSize {
    MEDIUM,
    SMALL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
