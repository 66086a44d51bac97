package app.claims;

import app.enums.EnumEntryList;

import app.mapper.DomainModel;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClaimReason implements DomainModel {
    THEFT,
    TECHNICAL,
    DAMAGE;

    /**
     * Built once from values(), so the list order follows the declaration order of the constants.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
