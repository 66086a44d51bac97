package app.buttontest;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum HardwareButton {
    VOLUME_UP,
    VOLUME_DOWN,
    POWER,
    BACK,
    HOME;

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final ObservableList ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return ENTRIES;
    }
}
