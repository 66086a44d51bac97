/*
 * Two banner types, whose entries list is built once from values() at class load and shared by
 * getEntries.
 */
package app.promo2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PromoBannerType {
    BACKBOX_WINNER, LANDING_PAGES;
    private static final EnumEntries<PromoBannerType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PromoBannerType> getEntries() {
        return entries;
    }
}
