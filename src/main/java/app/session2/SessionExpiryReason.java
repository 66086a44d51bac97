package app.session2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum SessionExpiryReason {
    EXPIRED_SESSION;

    /**
     * Built once from values(), so callers share one list that always lists the constants in
     * declaration order.
     */
    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
