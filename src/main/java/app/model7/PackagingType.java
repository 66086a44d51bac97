/*
 * Five packaging kinds, as a domain model enum.
 */
package app.model7;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import app.mapper.DomainModel;

import org.jetbrains.annotations.NotNull;

public enum PackagingType implements DomainModel {
    BOX,
    PRINTER,
    LETTER,
    SHEET,
    UNKNOWN;

    /**
     * Built once from values() in declaration order, so getEntries returns the same object on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
