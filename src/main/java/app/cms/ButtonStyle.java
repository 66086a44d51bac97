/*
 * Declares two button style constants; $ENTRIES is built once at class load from values(), and
 * getEntries returns that shared list.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ButtonStyle {

    PRIMARY,
    SECONDARY;
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return ButtonStyle.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(ButtonStyle.values());
    }
}
