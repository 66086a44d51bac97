/*
 * Lists three claim reasons as a DomainModel enum; getEntries returns one shared entries list
 * built once from values() when the class loads.
 */
package app.claims;

import kotlin.enums.EnumEntries;

import app.mapper.DomainModel;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClaimReason implements DomainModel {
    THEFT,
    TECHNICAL,
    DAMAGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
