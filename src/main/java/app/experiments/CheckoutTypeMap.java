package app.experiments;

import app.navigation7.ShortcutDestination;

public abstract class CheckoutTypeMap {
    public static final int[] $SwitchMap$features$FeatureType;

    // Maps ShortcutDestination ordinals to switch case numbers.
    // Guess: the enum is ShortcutDestination, which ExperimentsRepository switches on with these three cases.
    static {
        int[] ordinals = new int[ShortcutDestination.values().length];
        // A constant missing at runtime is skipped, so the other mappings still load.
        try {
            ordinals[ShortcutDestination.CHECKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShortcutDestination.PRICE_DROP_ALERT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShortcutDestination.RECYCLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$features$FeatureType = ordinals;
    }
}
