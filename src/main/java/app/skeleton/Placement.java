package app.skeleton;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

/**
 * Where something is placed relative to the other layers.
 */
public enum Placement {
    ABOVE_ALL,
    BELOW_ALL;

    /**
     * Built once from values(), so its order follows declaration order.
     */
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
