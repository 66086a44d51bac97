package app.button;

import app.collections.EntryList;
import org.jetbrains.annotations.NotNull;

/**
 * Declaration order sets each ordinal, so reordering constants changes any ordinal-based lookup.
 */
public enum ButtonSize {
    MEDIUM,
    SMALL;

    /**
     * Cached once at class load so getEntries never rebuilds the list from values().
     */
    private static final EntryList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }
}
