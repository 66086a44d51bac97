package app.session2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum SessionExpiryReason {
    EXPIRED_SESSION;

    /**
     * Built once from values(), so callers share one list that always lists the constants in
     * declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
