package animation;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;
import kotlin.enums.EnumEntriesKt;

public enum UpdateMode {
    Immediately,
    OnIterationFinish;

    /**
     * Built once from values(), so every call to getEntries returns the same object.
     */
    private static final ObservableList ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }
}
