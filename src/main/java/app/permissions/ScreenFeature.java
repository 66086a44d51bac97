package app.permissions;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ScreenFeature {
    SCREEN;
    
    /**
     * Built once from values() so every caller sees the same list in declaration order.
     */
    private static final ObservableList entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
