package app.markets;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Where market data comes from: remote, local or embedded.
 */
public enum RemoteLocalSource {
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
