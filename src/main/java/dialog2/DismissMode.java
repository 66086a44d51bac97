package dialog2;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;

/**
 * Ways a dialog can be dismissed.
 */
public enum DismissMode {
    CLOSE,
    BACK,
    NONE;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
