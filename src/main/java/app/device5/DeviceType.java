/*
 * Lists two device types, PHONE then TABLET, and returns them through an entries list built once
 * from values().
 */
package app.device5;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum DeviceType {
    PHONE,
    TABLET;

    @NotNull
    public static EnumEntries getEntries() {
        return DeviceType.$ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
