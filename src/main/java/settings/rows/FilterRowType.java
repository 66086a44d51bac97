/*
 * Kinds of rows in a filter settings list: toggles for all, a category or an SDK, and a footer.
 * getEntries lists them in declaration order.
 */
package settings.rows;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FilterRowType {
    TOGGLE_ALL,
    TOGGLE_CATEGORY,
    TOGGLE_SDK,
    FOOTER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
