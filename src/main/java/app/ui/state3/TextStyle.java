/*
 * Three text styles, REGULAR, BOLD and BOLD_SUCCESS, exposed as a cached EnumEntries list built
 * once from values().
 */
package app.ui.state3;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TextStyle {

    REGULAR,
    BOLD,
    BOLD_SUCCESS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
