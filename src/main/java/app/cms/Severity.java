/*
 * Declares six severity constants; $ENTRIES is built once at class load from values(), and
 * getEntries returns that shared list in declaration order.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Severity {

    PRIMARY,
    SECONDARY,
    SUCCESS,
    INFO,
    DANGER,
    ACCENT;
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return Severity.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(Severity.values());
    }
}
