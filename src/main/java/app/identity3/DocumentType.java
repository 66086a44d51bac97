/*
 * Lists six kinds of identity document, with ID cards and driving licenses also split into front
 * and back sides. getEntries returns a list built once from values().
 */
package app.identity3;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
Types of identity documents.
*/
public enum DocumentType {
    PASSPORT,
    ID_CARD,
    ID_CARD_FRONT,
    ID_CARD_BACK,
    DRIVING_LICENSE_FRONT,
    DRIVING_LICENSE_BACK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
