/*
 * Five rating buckets, each paired with a fixed order: RANGE_ALL is 0, then RANGE_4_5 is 1 up to
 * RANGE_1_2 at 4. Sorting by getOrder therefore lists higher ranges before lower ones.
 */
package app.review5;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RatingRange {
    RANGE_ALL(0),
    RANGE_1_2(4),
    RANGE_2_3(3),
    RANGE_3_4(2),
    RANGE_4_5(1);

    private static final EnumEntries $ENTRIES;
    private final int order;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private RatingRange(int order) {
        this.order = order;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return RatingRange.$ENTRIES;
    }

    public final int getOrder() {
        return this.order;
    }
}
