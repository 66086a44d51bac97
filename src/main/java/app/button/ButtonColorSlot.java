/*
 * Names the four color slots a button paints, matching RoundedButtonColors' content, background,
 * border and ripple fields.
 */
package app.button;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ButtonColorSlot {
    CONTENT,
    BACKGROUND,
    BORDER,
    RIPPLE;

    /**
     * Built once from values() at class load, so every getEntries call returns the same list.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
