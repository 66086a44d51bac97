package app.mapping;

import app.shipping.ShippingOption;

public abstract class OrderKindMapping {
    /**
     * Index is an enum constant's ordinal; value 1 maps to Kit, 2 to PrepaidLabel, 3 to QrCode,
     * and any constant left at 0 falls through to a switch default.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShippingOption.values().length];
        // Each store is guarded on its own so a constant missing at runtime leaves only its own
        // slot at 0 instead of failing the whole initializer.
        try {
            mapping[ShippingOption.Kit.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ShippingOption.PrepaidLabel.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ShippingOption.QrCode.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
