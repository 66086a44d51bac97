package app.connectivity2;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Connection status; the entries list keeps declaration order.
 */
public enum ConnectionState {
    CONNECTED,
    CONNECTING,
    DISABLED;

    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
