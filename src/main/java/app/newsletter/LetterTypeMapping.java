package app.newsletter;

import app.mailing.NewsletterType;

// Maps NewsletterType ordinals to switch case indices.
public abstract class LetterTypeMapping {
    /**
     * Maps NewsletterType ordinals to 1 or 2. Any other constant reads 0.
     */
    public static final int[] $SwitchMap$app$mailing$NewsletterType;

    static {
        int[] mapping = new int[NewsletterType.values().length];
        // Guarded per constant so a removed constant leaves its slot 0 without failing class
        // initialisation.
        try {
            mapping[NewsletterType.SLETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NewsletterType.GOOD_DEALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mailing$NewsletterType = mapping;
    }
}
