/*
 * Fills three int tables at class initialization, each indexed by an enum's ordinal and holding
 * the case number that a switch over that enum uses. Slots for constants that are not listed stay
 * 0, and no case matches 0. Every store has its own catch of NoSuchFieldError. If one constant is
 * absent at run time, only its slot stays 0, and the rest of the table and class loading still
 * succeed.
 */
package app.analytics.screen2;

import app.review5.RatingRange;
import app.review5.ReviewsSort;
import app.reviews.TranslationState;

/** Ordinal lookup tables for switch statements over review sorting, rating ranges and translation modes. */
public abstract class SortMapping {
    public static final int[] $SwitchMap$app$reviews$ReviewSort;
    public static final int[] $SwitchMap$app$reviews$RatingRange;
    public static final int[] $SwitchMap$app$translation$TranslationMode;

    static {
        // The table is sized by values().length, so every ordinal is a valid index. MOST_RECENT
        // gets 1, and the rest follow in the order written, up to RATE_ASCENDING as 4.
        int[] sortOrdinals = new int[ReviewsSort.values().length];
        try {
            sortOrdinals[ReviewsSort.MOST_RECENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrdinals[ReviewsSort.RELEVANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrdinals[ReviewsSort.RATE_DESCENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortOrdinals[ReviewsSort.RATE_ASCENDING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$ReviewSort = sortOrdinals;
        // RatingRange uses the same scheme: RANGE_1_2 is 1 up to RANGE_4_5 as 4, and RANGE_ALL is
        // 5.
        int[] rangeOrdinals = new int[RatingRange.values().length];
        try {
            rangeOrdinals[RatingRange.RANGE_1_2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rangeOrdinals[RatingRange.RANGE_2_3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rangeOrdinals[RatingRange.RANGE_3_4.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            rangeOrdinals[RatingRange.RANGE_4_5.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            rangeOrdinals[RatingRange.RANGE_ALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$RatingRange = rangeOrdinals;
        // TRANSLATED maps to 1 and ORIGINAL to 2; any other mode matches no case.
        // Guess: the translation mode is TranslationState, the only enum with these constants.
        int[] translationOrdinals = new int[TranslationState.values().length];
        try {
            translationOrdinals[TranslationState.TRANSLATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            translationOrdinals[TranslationState.ORIGINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$translation$TranslationMode = translationOrdinals;
    }
}
