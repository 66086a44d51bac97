package app.markets;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;

/**
 * Loading mode: remote, local or embedded.
 */
public enum RemoteLocalMode {
    REMOTE,
    LOCAL,
    EMBEDDED;

    /**
     * Entry list built once from values().
     */
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
