/*
 * Names the insurance form kinds; it has one constant, and getEntries returns the constants as
 * EnumEntries built once.
 */
package app.signin.model;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum InsuranceFormType {
    INSURANCE_ONLY_FORM;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
