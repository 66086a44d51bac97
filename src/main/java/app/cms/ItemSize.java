/*
 * Declares medium and small size constants; $ENTRIES is built once at class load from values(),
 * and getEntries returns that list.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ItemSize {

    MEDIUM,
    SMALL;
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return ItemSize.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(ItemSize.values());
    }
}
