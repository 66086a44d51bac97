/*
 * Maps UnavailableReason ordinals for a switch: PRODUCT_UNAVAILABLE to 1, INSURANCE_UNAVAILABLE to
 * 2, and any other constant to 0, which matches no case. A store is skipped when its constant is
 * absent at run time.
 */
package app.checkout5;

import app.signin.model.UnavailableReason;

/** Ordinal lookup table for switch statements over {@link UnavailableReason}. */
public abstract class ProductAvailabilityMapping {
    public static final int[] $SwitchMap$app$cart$UnavailabilityReason;

    static {
        int[] ordinals = new int[UnavailableReason.values().length];
        try {
            ordinals[UnavailableReason.PRODUCT_UNAVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnavailableReason.INSURANCE_UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cart$UnavailabilityReason = ordinals;
    }
}
