/*
 * Lists the two button styles, Primary and Secondary, with a cached EnumEntries view of them.
 */
package app.content.block;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    Primary,
    Secondary;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() { return ENTRIES; }
}
