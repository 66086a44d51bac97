package app.rating;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum HalfStarState {
    EMPTY,
    HALF,
    FILLED;

    /**
     * Built once from values(), so the order follows the declaration order.
     */
    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
