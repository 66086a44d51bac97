package app.newsletter;

import app.newsletter2.LetterType;
// Guess: the lost app.mailing.NewsletterType is app.newsletter2.LetterType; app.analytics8.DealsTab and app.newsletter2.MarketingNewsletterName have the same constants.

// Maps LetterType ordinals to switch case indices.
public abstract class LetterTypeMapping {
    /**
     * Maps LetterType ordinals to 1 or 2. Any other constant reads 0.
     */
    public static final int[] $SwitchMap$app$mailing$NewsletterType;

    static {
        int[] mapping = new int[LetterType.values().length];
        // Guarded per constant so a removed constant leaves its slot 0 without failing class
        // initialisation.
        try {
            mapping[LetterType.SLETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LetterType.GOOD_DEALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mailing$NewsletterType = mapping;
    }
}
