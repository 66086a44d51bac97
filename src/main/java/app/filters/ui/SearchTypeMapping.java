package app.filters.ui;

import app.filters.FilterType;

/** Ordinal lookup table for switch statements over {@link FilterType}. */
public abstract class SearchTypeMapping {
    public static final int[] $SwitchMap$app$filters$FilterType;

    static {
        // Unlisted filter types stay 0 and fall to the default branch.
        int[] ordinals = new int[FilterType.values().length];
        try {
            // MULTI_CHOICE, SINGLE_CHOICE and PRICE map to 1, 2 and 3; a missing constant leaves
            // its slot at 0.
            ordinals[FilterType.MULTI_CHOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.SINGLE_CHOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FilterType.PRICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$filters$FilterType = ordinals;
    }
}
