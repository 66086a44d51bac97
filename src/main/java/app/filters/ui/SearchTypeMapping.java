/*
 * Maps ReviewStatus ordinals for a switch: MULTI_CHOICE to 1, SINGLE_CHOICE to 2, PRICE to 3, and
 * any other constant to 0, which matches no case. A constant missing at run time is skipped.
 */
package app.filters.ui;

import app.facet.ReviewStatus;

/** Ordinal lookup table for switch statements over {@link ReviewStatus}. */
public abstract class SearchTypeMapping {
    public static final int[] $SwitchMap$app$filters$FilterType;

    static {
        int[] ordinals = new int[ReviewStatus.values().length];
        try {
            ordinals[ReviewStatus.MULTI_CHOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReviewStatus.SINGLE_CHOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReviewStatus.PRICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$filters$FilterType = ordinals;
    }
}
