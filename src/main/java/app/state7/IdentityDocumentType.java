/*
 * Two identity document kinds, driving licence and SSN, with their entries list cached once at
 * class load.
 */
package app.state7;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum IdentityDocumentType {
    DrivingLicence,
    SSN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
