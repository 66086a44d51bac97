package app.ui.state3;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum TextStyle {

    REGULAR,
    BOLD,
    BOLD_SUCCESS;

    /**
     * This is built once from values(), so its order follows the declaration order of the
     * constants.
     */
    private static final ObservableList entries = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
