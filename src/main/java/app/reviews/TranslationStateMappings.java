/*
 * Builds once when the class loads a table from TranslationState ordinal to case number:
 * TRANSLATED 1, ORIGINAL 2, LOADING 3. A constant missing at runtime leaves its slot 0 instead of
 * failing the whole table.
 */
package app.reviews;

// Ordinal lookup table used by switch statements over TranslationState.
public abstract class TranslationStateMappings {
    public static final int[] $SwitchMap$app$reviews$TranslationState;

    static {
        int[] is = new int[TranslationState.values().length];
        try {
            is[TranslationState.TRANSLATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TranslationState.ORIGINAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TranslationState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reviews$TranslationState = is;
    }
}
