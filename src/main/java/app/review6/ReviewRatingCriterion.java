/*
 * Lists the review criteria, each carrying a fixed snake_case key returned by getFormattedName;
 * getEntries exposes all ten in declaration order.
 */
package app.review6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ReviewRatingCriterion {
    MAIN_RATE("review_main_rate"),
    MAIN_COMMENT("review_main_comment"),
    ATTACHMENTS("review_attachments"),
    /**
     * name() gives OVERALL_PERF while the key is review_overall_performance, so the two cannot
     * stand in for each other.
     */
    OVERALL_PERF("review_overall_performance"),
    APPEARANCE("review_aesthetic_appearance"),
    ACCESSORIES("review_accessories"),
    BATTERY("review_battery"),
    CAMERA("review_camera"),
    PACKAGING("review_packaging_cleanliness"),
    SHIPPING("review_shipping");
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String formattedName;

    ReviewRatingCriterion(String str) {
        this.formattedName = str;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getFormattedName() {
        return this.formattedName;
    }
}
