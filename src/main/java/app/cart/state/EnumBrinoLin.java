package app.cart.state;

import app.product.DeviceType;
import app.product.InfoType;

// Ordinal lookup tables for switches over DeviceType and InfoType.
public abstract class EnumBrinoLin {
    public static final int[] $SwitchMap$app$product$DeviceType;
    public static final int[] $SwitchMap$app$product$InfoType;

    static {
        // Arrays are sized by the number of enum values, so any constant not listed here maps to 0
        // and falls to the default branch.
        int[] iArr = new int[DeviceType.values().length];
        try {
            iArr[DeviceType.SMARTPHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DeviceType.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$product$DeviceType = iArr;
        int[] iArr2 = new int[InfoType.values().length];
        try {
            iArr2[InfoType.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[InfoType.CHARGING_WIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[InfoType.QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[InfoType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$product$InfoType = iArr2;
    }
}
