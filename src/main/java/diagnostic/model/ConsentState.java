package diagnostic.model;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;
import kotlin.enums.EnumEntriesKt;

/**
 * Consent states; NONE is listed first, ahead of GRANTED and REFUSED.
 */
public enum ConsentState {
    NONE,
    GRANTED,
    REFUSED;

    /**
     * Built once from values(), keeping the declaration order.
     */
    private static final ObservableList entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return entries;
    }
}
