package app.rating;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum HalfStarState {
    EMPTY,
    HALF,
    FILLED;

    /**
     * Built once from values(), so the order follows the declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
