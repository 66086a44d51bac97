/*
 * Builds two lookup tables at class load, each mapping an enum ordinal to a case number starting
 * at 1. Any constant not listed maps to 0. The first table is indexed by RatingRange ordinal and
 * the second by ReviewCategory ordinal. Both arrays are sized from values().length of their enum.
 */
package app.pricing;

import app.json.factory.ReviewCategory;
import app.json.factory.RatingRange;

/**
 * Ordinal lookup tables used by switches over {@link RatingRange} and {@link ReviewCategory}.
 */
public abstract class EnumBrinoLin {
    public static final int[] $SwitchMap$app$ratings$RatingRange;
    public static final int[] $SwitchMap$app$ratings$RatingCategory;

    static {
        int[] rangeMap = new int[RatingRange.values().length];
        // Each store has its own try, so a constant absent at run time, which throws
        // NoSuchFieldError, leaves only its own entry at 0.
        try {
            // RANGE_1_2 through RANGE_4_5 map to 1 through 4 in order, and UNKOWN maps to 5; for
            // example, the ordinal of RANGE_3_4 holds 3.
            rangeMap[RatingRange.RANGE_1_2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[RatingRange.RANGE_2_3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[RatingRange.RANGE_3_4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[RatingRange.RANGE_4_5.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            rangeMap[RatingRange.UNKOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ratings$RatingRange = rangeMap;
        // OVERALL_PERF, APPEARANCE, ACCESSORIES, BATTERY, CAMERA, PACKAGING, SHIPPING and UNKOWN
        // get 1 to 8 in that order.
        int[] categoryMap = new int[ReviewCategory.values().length];
        try {
            categoryMap[ReviewCategory.OVERALL_PERF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[ReviewCategory.APPEARANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[ReviewCategory.ACCESSORIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[ReviewCategory.BATTERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[ReviewCategory.CAMERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[ReviewCategory.PACKAGING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[ReviewCategory.SHIPPING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[ReviewCategory.UNKOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ratings$RatingCategory = categoryMap;
    }
}
