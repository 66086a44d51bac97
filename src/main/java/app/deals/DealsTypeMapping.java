package app.deals;

import app.newsletter2.LetterType;
// Guess: the lost marketing.SubscriptionType is app.newsletter2.LetterType, the enum with these two constants (as in app.newsletter.LetterTypeMapping).

public abstract class DealsTypeMapping {
    public static final int[] $SwitchMap$marketing$SubscriptionType;

    static {
        // Sized by the enum's ordinals so the map stays valid even if constants are added; slots
        // left unset stay 0.
        int[] is = new int[LetterType.values().length];
        try {
            is[LetterType.SLETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LetterType.GOOD_DEALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$marketing$SubscriptionType = is;
    }
}
