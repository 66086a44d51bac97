package cart2;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;
import kotlin.enums.EnumEntriesKt;

public enum InsuranceForm {
    INSURANCE_ONLY_FORM,
    NONE;

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }

    /**
     * Holds every constant in declaration order.
     */
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());
}
