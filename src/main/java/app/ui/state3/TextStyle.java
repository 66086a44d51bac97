package app.ui.state3;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum TextStyle {

    REGULAR,
    BOLD,
    BOLD_SUCCESS;

    /**
     * This is built once from values(), so its order follows the declaration order of the
     * constants.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
