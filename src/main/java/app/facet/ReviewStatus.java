package app.facet;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Multi-choice, single-choice and price options.
 */
public enum ReviewStatus {
    /**
     * Several options can be selected.
     */
    MULTI_CHOICE,
    /**
     * Only one option can be selected.
     */
    SINGLE_CHOICE,
    /**
     * Price option.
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
        // Returns the same list each call, built once when the class initialises.
        return $ENTRIES;
    }
}
