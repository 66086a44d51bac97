package app.signin.model;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum InsuranceFormType {
    /**
     * There is one constant, so the list always has one entry.
     */
    INSURANCE_ONLY_FORM;

    @NotNull
    private static final ObservableList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
