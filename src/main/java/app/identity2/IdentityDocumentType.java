/*
 * Six identity document kinds whose order matters: IdentityDocumentMapper picks an entry by its
 * position in getEntries, so reordering shifts what each index means.
 */
package app.identity2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum IdentityDocumentType {
    PASSPORT,
    ID_CARD,
    ID_CARD_FRONT,
    ID_CARD_BACK,
    DRIVING_LICENSE_FRONT,
    DRIVING_LICENSE_BACK;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
