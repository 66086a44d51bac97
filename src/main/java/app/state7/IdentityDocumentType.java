package app.state7;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Kinds of identity document.
 */
public enum IdentityDocumentType {
    DrivingLicence,
    SSN;

    /**
     * Built once from values(), so the list keeps declaration order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
