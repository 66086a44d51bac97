/*
 * Maps PickupMethod ordinals to fixed case numbers, Kit 1, PrepaidLabel 2 and QrCode 3, so a
 * switch can use stable numbers; any other constant reads 0.
 */
package app.mapping;

import cart2.PickupMethod;

public abstract class OrderKindMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PickupMethod.values().length];
        // If the runtime enum lacks a constant, this access throws NoSuchFieldError; the error is
        // swallowed so the other entries still get their numbers.
        try {
            mapping[PickupMethod.Kit.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PickupMethod.PrepaidLabel.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PickupMethod.QrCode.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
