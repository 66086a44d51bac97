package app.identity3;

import enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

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

    /**
     * Built once from values(), so its order follows the declaration order.
     */
    private static final EnumEntries $ENTRIES = com.bumptech.glide.d_2.e(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
