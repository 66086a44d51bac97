package app.promo2;

import app.collections4.ObservableList;
import app.mapper.DomainModel;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Listing actions exposed as a domain model; entries keeps declaration order, CATEGORY first.
 */
public enum ListingAction implements DomainModel {
    CATEGORY, SEE_ALL;
    private static final ObservableList<ListingAction> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList<ListingAction> getEntries() {
        return entries;
    }
}
