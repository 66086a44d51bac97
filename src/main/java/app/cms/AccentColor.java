/*
 * Declares eight accent colour constants; $ENTRIES is built once at class load from values(), and
 * getEntries returns that shared list in declaration order.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum AccentColor {

    MINDARO,
    BUSH,
    TANGAROA,
    CORNFLOWER,
    VIOLET,
    BLUSH,
    EMERALD,
    PURPLE;
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return AccentColor.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(AccentColor.values());
    }
}
