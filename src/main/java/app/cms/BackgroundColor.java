/*
 * Declares seven background colour constants; $ENTRIES is built once at class load from values(),
 * and getEntries returns that shared list in declaration order.
 */
package app.cms;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum BackgroundColor {

    WHITE,
    GRAY,
    BLUE,
    YELLOW,
    RED,
    GREEN,
    ORANGE;
    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return BackgroundColor.$ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(BackgroundColor.values());
    }
}
