package animation;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;

public enum UpdateMode {
    Immediately,
    OnIterationFinish;

    /**
     * Built once from values(), so every call to getEntries returns the same object.
     */
    private static final ObservableList ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }
}
