package app.effects;

import layout.Direction;

/**
 * Maps Direction ordinals to switch case numbers: Ltr to 1, Rtl to 2, others 0.
 */
public abstract class LayoutDirectionMapping {
    public static final int[] $SwitchMap$layout$Direction;

    static {
        int[] is = new int[Direction.values().length];
        // A NoSuchFieldError leaves that slot at 0 if the enum constant no longer exists.
        try {
            is[Direction.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Direction.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$layout$Direction = is;
    }
}
