/*
 * Maps each PickupMethod constant's ordinal to a fixed switch case number: Kit goes to 1,
 * PrepaidLabel to 2 and QrCode to 3.
 */
package app.payment10;

import cart2.PickupMethod;

public abstract class PaymentMethodMap {
    public static final int[] $SwitchMap$shipping$ShipmentMethod;

    static {
        int[] iArr = new int[PickupMethod.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0
        // instead of failing class initialization.
        try {
            iArr[PickupMethod.Kit.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PickupMethod.PrepaidLabel.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PickupMethod.QrCode.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$shipping$ShipmentMethod = iArr;
    }
}
