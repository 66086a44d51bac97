package app.promo2;

import app.collections4.ObservableList;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Banner variants; entries lists them in declaration order, so reordering constants changes what
 * iterating callers see.
 */
public enum PromoBannerType {
    BACKBOX_WINNER, LANDING_PAGES;
    private static final ObservableList<PromoBannerType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static ObservableList<PromoBannerType> getEntries() {
        return entries;
    }
}
