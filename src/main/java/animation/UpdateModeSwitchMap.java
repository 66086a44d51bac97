/*
 * Maps UpdateMode ordinals to switch cases, OnIterationFinish to 1 and Immediately to 2, so both
 * constants reach a nonzero case.
 */
package animation;

public abstract class UpdateModeSwitchMap {
    public static final int[] $SwitchMap$animation$UpdateMode;

    static {
        int[] map = new int[UpdateMode.values().length];
        try {
            map[UpdateMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UpdateMode.Immediately.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$animation$UpdateMode = map;
    }
}
