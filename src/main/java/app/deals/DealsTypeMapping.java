package app.deals;

import marketing.SubscriptionType;

public abstract class DealsTypeMapping {
    public static final int[] $SwitchMap$marketing$SubscriptionType;

    static {
        // Sized by the enum's ordinals so the map stays valid even if constants are added; slots
        // left unset stay 0.
        int[] is = new int[SubscriptionType.values().length];
        try {
            is[SubscriptionType.SLETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SubscriptionType.GOOD_DEALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$marketing$SubscriptionType = is;
    }
}
