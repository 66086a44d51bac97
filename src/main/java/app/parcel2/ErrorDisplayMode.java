package app.parcel2;

import app.collections4.a_2;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ErrorDisplayMode {
    /**
     * Only one constant, so any lookup over this enum always yields SHOW_ERROR.
     */
    SHOW_ERROR;

    private static final a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
