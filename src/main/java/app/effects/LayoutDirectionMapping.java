package app.effects;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Maps LayoutDirection ordinals to switch case numbers: Ltr to 1, Rtl to 2, others 0.
 */
public abstract class LayoutDirectionMapping {
    public static final int[] $SwitchMap$layout$Direction;

    static {
        int[] is = new int[LayoutDirection.values().length];
        // A NoSuchFieldError leaves that slot at 0 if the enum constant no longer exists.
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$layout$Direction = is;
    }
}
