/*
 * Gives ABOVE_ALL case number 1 and BELOW_ALL case number 2 for switches on Placement. A constant
 * missing at run time leaves its slot at 0.
 */
package app.animation3;

import app.skeleton.Placement;

// Maps Placement ordinals to switch case indices.
public abstract class OverlayPositionMapping {
    public static final int[] $SwitchMap$app$overlay$OverlayPosition;

    static {
        int[] mapping = new int[Placement.values().length];
        try {
            mapping[Placement.ABOVE_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Placement.BELOW_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$overlay$OverlayPosition = mapping;
    }
}
