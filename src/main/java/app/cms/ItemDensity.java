/*
 * Declares two density constants; $ENTRIES is built once at class load from values(), and
 * getEntries returns that shared list in order.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ItemDensity {

    NORMAL,
    TINY;
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return ItemDensity.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(ItemDensity.values());
    }
}
