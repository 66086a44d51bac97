/*
 * Lists three text styles, Heading1, Heading2 and Punchline, and exposes them as a cached
 * EnumEntries list.
 */
package app.content.block;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TextStyle {
    Heading1,
    Heading2,
    Punchline;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static EnumEntries getEntries() { return ENTRIES; }
}
