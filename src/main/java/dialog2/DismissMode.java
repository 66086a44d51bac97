/*
 * Three dismiss modes; getEntries hands back a single EnumEntries list created once from values().
 */
package dialog2;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum DismissMode {
    CLOSE,
    BACK,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
