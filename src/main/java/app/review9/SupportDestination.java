/*
 * Lists three support destinations, NONE, HELP_CENTER and BUYBACK, with ordinals 0 to 2.
 */
package app.review9;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum SupportDestination {
    NONE,
    HELP_CENTER,
    BUYBACK;

    /**
     * Built once from values(); getEntries returns this same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SupportDestination> getEntries() {
        return $ENTRIES;
    }
}
