package app.review6;

import kotlin.enums.EnumEntriesKt;
import enumentries.EnumEntryList;

import org.jetbrains.annotations.NotNull;

/**
 * Where a review comes from, each with a fixed source name string.
 */
public enum ReviewSource {
    DEFAULT("review_collection"),
    SOLVED_CLAIM("solved_claim");
    
    private static final EnumEntryList ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String sourceName;

    ReviewSource(String str) {
        this.sourceName = str;
    }

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getSourceName() {
        return this.sourceName;
    }
}
