/*
 * Maps UpdateMode ordinals to switch cases: OnIterationFinish gives 1, any other constant 0.
 */
package animation;

public abstract class IterationFinishSwitchMap {
    public static final int[] $SwitchMap$animation$UpdateMode;

    static {
        int[] map = new int[UpdateMode.values().length];
        try {
            map[UpdateMode.OnIterationFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$animation$UpdateMode = map;
    }
}
