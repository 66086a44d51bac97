package app.signin.model;

import app.collections4.ObservableList;

import org.jetbrains.annotations.NotNull;

public enum InsuranceFormType {
    /**
     * There is one constant, so the list always has one entry.
     */
    INSURANCE_ONLY_FORM;

    @NotNull
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static ObservableList getEntries() {
        return $ENTRIES;
    }
}
