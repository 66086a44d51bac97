/*
 * Two listing actions, CATEGORY and SEE_ALL, typed as DomainModel. getEntries returns one list
 * built from values() at class load.
 */
package app.promo2;

import kotlin.enums.EnumEntries;
import app.mapper.DomainModel;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ListingAction implements DomainModel {
    CATEGORY, SEE_ALL;
    private static final EnumEntries<ListingAction> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ListingAction> getEntries() {
        return entries;
    }
}
