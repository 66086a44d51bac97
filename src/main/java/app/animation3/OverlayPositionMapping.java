package app.animation3;

import app.overlay.OverlayPosition;

// Maps OverlayPosition ordinals to switch case indices.
public abstract class OverlayPositionMapping {
    public static final int[] $SwitchMap$app$overlay$OverlayPosition;

    static {
        // Unmapped positions stay 0 and hit the default branch of the switch.
        int[] mapping = new int[OverlayPosition.values().length];
        try {
            mapping[OverlayPosition.ABOVE_ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OverlayPosition.BELOW_ALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$overlay$OverlayPosition = mapping;
    }
}
