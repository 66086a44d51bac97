package app.parcel2;

import app.collections4.a_2;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum FraudScreeningVendor {
    GARSATIA,
    TALRERIA;

    /**
     * Computed once at class initialisation from values() and then shared.
     */
    private static final a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
