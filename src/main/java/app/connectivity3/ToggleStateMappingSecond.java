/*
 * Holds a precomputed ordinal-to-case table for ToggleState, built once in the static initializer.
 */
package app.connectivity3;

public abstract class ToggleStateMappingSecond {
    /**
     * Indexed by ToggleState.ordinal(): DISABLED 1, DISABLING 2, ENABLING 3, ENABLED 4; any other
     * slot keeps 0.
     */
    public static final int[] $SwitchMap$app$radio$RadioState;

    static {
        // The length follows the enum at run time, so added constants still fit and read 0.
        int[] mapping = new int[app.ui.toggle.ToggleState.values().length];
        // Catching NoSuchFieldError per entry keeps initialization going when a named constant no
        // longer exists.
        try {
            mapping[app.ui.toggle.ToggleState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.ui.toggle.ToggleState.DISABLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.ui.toggle.ToggleState.ENABLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.ui.toggle.ToggleState.ENABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$radio$RadioState = mapping;
    }
}
