/*
 * Enumerates the two visibility values as DomainModel constants and exposes them as a Kotlin
 * EnumEntries list.
 */
package app.bellatix;

import kotlin.enums.EnumEntries;
import app.mapper.DomainModel;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

/**
 * Visibility values.
 */
public enum Visibility implements DomainModel {
    VISIBLE,
    OTHER;

    /**
     * Built once from values(), so each entry's index in the list equals its ordinal.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
