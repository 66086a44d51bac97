/*
 * Lists six screen densities, LDPI through XXXHDPI, in ordinal order, and returns them through an
 * entries list built once from values().
 */
package app.device5;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ScreenDensity {
    LDPI,
    MDPI,
    HDPI,
    XHDPI,
    XXHDPI,
    XXXHDPI;

    @NotNull
    public static EnumEntries getEntries() {
        return ScreenDensity.$ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
