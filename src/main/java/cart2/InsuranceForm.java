/*
 * Two-value enum whose getEntries returns an EnumEntries list built once from values() when the
 * class loads.
 */
package cart2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InsuranceForm {
    INSURANCE_ONLY_FORM,
    NONE;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
