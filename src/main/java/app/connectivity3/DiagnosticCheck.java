package app.connectivity3;

import org.jetbrains.annotations.NotNull;

import app.collections4.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

public enum DiagnosticCheck {
    PERMISSION,
    TEST;

    /**
     * Created once at class load from values(), in declaration order.
     */
    private static final EnumEntryList entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list instance on every call.
     */
    @NotNull
    public static EnumEntryList getEntries() {
        return entries;
    }
}
