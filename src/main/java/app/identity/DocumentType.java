/*
 * Lists the identity document kinds the code can tell apart, with UNKNOWN as the last constant;
 * getEntries returns them as an EnumEntries list built once from values().
 */
package app.identity;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum DocumentType {
    ID,
    PASSPORT,
    DRIVING_LICENSE,
    VISA,
    SOCIAL_SECURITY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
