/*
 * Names the three review sections, each with a lowercase key from getFormattedName; getEntries
 * returns them in the order main, details, attachments.
 */
package app.review6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ReviewSection {
    MAIN("main"),
    DETAILS("details"),
    ATTACHMENTS("attachments");
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String formattedName;

    ReviewSection(String str) {
        this.formattedName = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getFormattedName() {
        return this.formattedName;
    }
}
