package app.diagnostic.brightness;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TestPhase {

    PERMISSION,
    INTRO,
    RUNNING,
    DECLARATIVE;

    /**
     * Built once from values(), so the list keeps declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
