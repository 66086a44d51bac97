/*
 * Seven review aspects, exposed as an EnumEntries list built from an explicit array in declaration
 * order.
 */
package app.review5;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewAspect {
    OVERALL_PERF,
    APPEARANCE,
    ACCESSORIES,
    BATTERY,
    CAMERA,
    PACKAGING,
    SHIPPING;

    private static final EnumEntries $ENTRIES;

    static {
        // A constant added above must also be added here, or getEntries will omit it.
        $ENTRIES = EnumEntriesKt.enumEntries(new ReviewAspect[]{ReviewAspect.OVERALL_PERF, ReviewAspect.APPEARANCE, ReviewAspect.ACCESSORIES, ReviewAspect.BATTERY, ReviewAspect.CAMERA, ReviewAspect.PACKAGING, ReviewAspect.SHIPPING});
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ReviewAspect.$ENTRIES;
    }
}
