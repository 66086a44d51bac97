package app.device5;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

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

    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());
}
