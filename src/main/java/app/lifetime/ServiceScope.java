package app.lifetime;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ServiceScope {
    Singleton,
    Factory,
    Scoped;

    /**
     * Built once from values(), so every call to getEntries returns the same list in declaration
     * order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        // Returns the shared list, not a copy; callers see the same instance each time.
        return $ENTRIES;
    }
}
