package app.identity2;

import kotlin.enums.EnumEntriesKt;
import enumentries.EnumEntryList;

import org.jetbrains.annotations.NotNull;

public enum IdentityDocumentType {
    PASSPORT,
    ID_CARD,
    ID_CARD_FRONT,
    ID_CARD_BACK,
    DRIVING_LICENSE_FRONT,
    DRIVING_LICENSE_BACK;

    private static final EnumEntryList ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }
}
