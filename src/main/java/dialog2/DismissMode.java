package dialog2;

import app.collections4.ObservableList;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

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
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
