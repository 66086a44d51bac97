package app.parcel2;

import app.collections4.a_2;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMode {
    /**
     * Order fixes the ordinals; reordering changes any ordinal-based lookup.
     */
    LEGACY,
    FINPAY;

    /**
     * Created once from values(); the same instance is returned on every call.
     */
    private static final a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static a_2 getEntries() {
        return ENTRIES;
    }
}
