/*
 * Maps each kind of home screen card to the string that getValue returns. getEntries lists all
 * kinds in declaration order from a list built once.
 */
package app.analytics8;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HomeCardType {
    /**
     * The strings are not uniform: this one lacks the card_ prefix, HOME_CONTENT_CARD_CLASSIC
     * starts with content_card, and HOME_CARD_MODULAR is modular_cards. Match on the exact
     * strings.
     */
    HOME_CARD_SLIDER("slider"),
    HOME_CARD_CAROUSEL("card_carousel"),
    HOME_CARD_STATIC("card_static"),
    HOME_CARD_PRODUCT_CATEGORIES("card_product_categories"),
    HOME_CARD_RECOMMENDATIONS("card_recommendations"),
    HOME_CARD_HIGHLIGHT("card_highlight"),
    HOME_CARD_VIDEOS("card_videos"),
    HOME_CARD_REASSURANCE("card_reassurance"),
    HOME_CONTENT_CARD_CLASSIC("content_card_classic"),
    HOME_CARD_MODULAR("modular_cards");

    private static final EnumEntries ENTRIES;

    @NotNull
    private final String value;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    HomeCardType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
