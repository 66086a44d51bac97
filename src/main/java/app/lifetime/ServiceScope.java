package app.lifetime;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum ServiceScope {
    Singleton,
    Factory,
    Scoped;

    /**
     * Built once from values(), so every call to getEntries returns the same list in declaration
     * order.
     */
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        // Returns the shared list, not a copy; callers see the same instance each time.
        return $ENTRIES;
    }
}
