/*
 * Gives TOP case number 1 and BOTTOM case number 2 for switches on VerticalPosition. If a constant
 * is absent at run time, it is skipped and its slot stays 0.
 */
package app.animation.visibility;

// Maps VerticalPosition ordinals to switch case indices.
public abstract class VerticalPositionMapping {
    public static final int[] $SwitchMap$app$animation$visibility$VerticalPosition;

    static {
        int[] mapping = new int[VerticalPosition.values().length];
        try {
            mapping[VerticalPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VerticalPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$animation$visibility$VerticalPosition = mapping;
    }
}
