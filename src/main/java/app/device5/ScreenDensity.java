package app.device5;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Declared from LDPI to XXXHDPI; reordering changes the ordinals and the order getEntries returns.
 */
public enum ScreenDensity {
    LDPI,
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI;

    @NotNull
    public static ObservableList getEntries() {
        return ScreenDensity.$ENTRIES;
    }

    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());
}
