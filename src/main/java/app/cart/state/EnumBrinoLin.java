/*
 * Fills two int tables once, in the static initializer, mapping DeviceKind and ListingNote
 * ordinals to case numbers counted from 1, while every unlisted constant keeps the default 0.
 */
package app.cart.state;

import app.catalog.model.DeviceKind;
import app.catalog.model.ListingNote;
// Guess: the lost app.product.DeviceType is app.catalog.model.DeviceKind; app.catalog.model.DeviceCategory also has SMARTPHONE and OTHER.

// Ordinal lookup tables for switches over DeviceKind and ListingNote.
public abstract class EnumBrinoLin {
    /**
     * DeviceKind table: SMARTPHONE gets 1 and OTHER gets 2.
     */
    public static final int[] $SwitchMap$app$product$DeviceType;
    public static final int[] $SwitchMap$app$product$InfoType;

    static {
        int[] iArr = new int[DeviceKind.values().length];
        // Each store has its own try, so a constant absent at runtime only leaves its own slot 0
        // and the remaining stores still run.
        try {
            iArr[DeviceKind.SMARTPHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[DeviceKind.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$product$DeviceType = iArr;
        // ListingNote table: WARNING gets 1, CHARGING_WIRE 2, QUALITY 3 and OTHER 4.
        int[] iArr2 = new int[ListingNote.values().length];
        try {
            iArr2[ListingNote.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ListingNote.CHARGING_WIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ListingNote.QUALITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ListingNote.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$product$InfoType = iArr2;
    }
}
