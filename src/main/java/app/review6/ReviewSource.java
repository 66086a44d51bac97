/*
 * Says where a review comes from, each constant carrying the string returned by getSourceName;
 * DEFAULT maps to review_collection rather than its own name.
 */
package app.review6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ReviewSource {
    DEFAULT("review_collection"),
    SOLVED_CLAIM("solved_claim");
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String sourceName;

    ReviewSource(String str) {
        this.sourceName = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getSourceName() {
        return this.sourceName;
    }
}
