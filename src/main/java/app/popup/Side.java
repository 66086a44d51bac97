package app.popup;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum Side {
    LEFT,
    RIGHT
    ;

    @NotNull
    public static ObservableList getEntries() {
        // Returns the same list on every call, built once from values() at class load.
        return entries;
    }

    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

}
