package app.markets;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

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
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
