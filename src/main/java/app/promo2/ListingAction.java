package app.promo2;

import app.collections4.ObservableList;
import app.mapper.DomainModel;

import com.bumptech.glide.d_2;

import org.jetbrains.annotations.NotNull;

/**
 * Listing actions exposed as a domain model; entries keeps declaration order, CATEGORY first.
 */
public enum ListingAction implements DomainModel {
    CATEGORY, SEE_ALL;
    private static final ObservableList<ListingAction> entries = d_2.e(values());

    @NotNull
    public static ObservableList<ListingAction> getEntries() {
        return entries;
    }
}
