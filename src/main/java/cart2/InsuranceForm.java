package cart2;

import org.jetbrains.annotations.NotNull;

import app.collections4.ObservableList;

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
    private static final ObservableList $ENTRIES = com.bumptech.glide.d_2.e(values());
}
