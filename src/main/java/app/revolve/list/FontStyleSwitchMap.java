/*
 * Maps each FontStyle ordinal to a branch number: NORMAL gives 1, BOLD gives 2, and any other slot
 * stays 0.
 */
package app.revolve.list;

public abstract class FontStyleSwitchMap {
    public static final int[] $SwitchMap$ui$FontStyle;

    static {
        int[] ordinals = new int[FontStyle.values().length];
        try {
            ordinals[FontStyle.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FontStyle.BOLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$FontStyle = ordinals;
    }
}
