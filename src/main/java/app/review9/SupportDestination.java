package app.review9;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Order of constants fixes ordinal values used by getEntries.
 */
public enum SupportDestination {
    NONE,
    HELP_CENTER,
    BUYBACK;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList<SupportDestination> getEntries() {
        return $ENTRIES;
    }
}
