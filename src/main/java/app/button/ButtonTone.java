package app.button;

import app.collections.EntryList;
import org.jetbrains.annotations.NotNull;

/**
 * Only two tones exist; any switch over this enum must handle both.
 */
public enum ButtonTone {
    REGULAR,
    DESTRUCTIVE;

    /**
     * Shared list of constants computed once at class load.
     */
    private static final EntryList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static EntryList getEntries() {
        return entries;
    }
}
