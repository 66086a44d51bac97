/*
 * Builds, once when the class loads, three int tables that turn an enum constant's ordinal into a
 * fixed case number, for RatingRange, ReviewAspect and TranslationState. Each table is sized by
 * its enum's values().length, and slots not assigned stay 0.
 */
package app.reviews;

import app.review5.RatingRange;
import app.review5.ReviewAspect;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class RatingMappings {
    /**
     * Maps RANGE_ALL to 1 up to RANGE_4_5 to 5, whatever the constants' declared order; e.g.
     * RANGE_2_3 always reads 3.
     */
    public static final int[] $SwitchMap$app$review5$RatingRange;
    public static final int[] $SwitchMap$app$review5$ReviewCategory;
    public static final int[] $SwitchMap$app$reviews$TranslationState;

    static {
        int[] is = new int[RatingRange.values().length];
        // Each assignment sits in its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError, leaves only that slot at 0, and lets the remaining slots fill.
        try {
            is[RatingRange.RANGE_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RatingRange.RANGE_1_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RatingRange.RANGE_2_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[RatingRange.RANGE_3_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[RatingRange.RANGE_4_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$review5$RatingRange = is;
        // This table is sized and filled from ReviewAspect, OVERALL_PERF 1 through SHIPPING 7,
        // though its field name says ReviewCategory.
        int[] is1 = new int[ReviewAspect.values().length];
        try {
            is1[ReviewAspect.OVERALL_PERF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ReviewAspect.APPEARANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ReviewAspect.ACCESSORIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ReviewAspect.BATTERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ReviewAspect.CAMERA.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ReviewAspect.PACKAGING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[ReviewAspect.SHIPPING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$review5$ReviewCategory = is1;
        // Numbers LOADING 1, ORIGINAL 2, TRANSLATED 3, the reverse of TranslationStateMappings, so
        // case numbers are only meaningful with their own table.
        int[] is2 = new int[TranslationState.values().length];
        try {
            is2[TranslationState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TranslationState.ORIGINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[TranslationState.TRANSLATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$TranslationState = is2;
    }
}
