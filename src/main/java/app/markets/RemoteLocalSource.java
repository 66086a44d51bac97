/*
 * Three sources; getEntries returns one list built once from values(), so callers avoid the fresh
 * array that values() makes on each call.
 */
package app.markets;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum RemoteLocalSource {
    REMOTE,
    LOCAL,
    EMBEDDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
