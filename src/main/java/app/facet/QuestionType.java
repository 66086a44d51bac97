package app.facet;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum with a single price option.
 */
public enum QuestionType {
    /**
     * A single constant, so its ordinal is always 0.
     */
    PRICE;

    /**
     * All entries of this enum.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns all entries of this enum.
     *
     * @return the entries
     */
    @NotNull
    public static EnumEntries getEntries() {
        // The same list is returned every call; it holds only PRICE.
        return $ENTRIES;
    }
}
