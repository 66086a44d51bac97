package app.review9;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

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
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList<SupportDestination> getEntries() {
        return $ENTRIES;
    }
}
