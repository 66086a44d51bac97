package app.facet;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Query or sorting.
 */
public enum ContactType {
    /**
     * Declaration order sets the ordinals and the order of getEntries.
     */
    QUERY,
    SORTING;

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
        // The same list is returned each time; it is built once at class load.
        return $ENTRIES;
    }
}
