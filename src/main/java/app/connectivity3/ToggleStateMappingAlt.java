/*
 * Maps ToggleState ordinals to case numbers 1 to 4, filled once when the class initializes.
 */
package app.connectivity3;

public abstract class ToggleStateMappingAlt {
    /**
     * Indexed by ToggleState.ordinal(): DISABLED maps to 1 and ENABLED to 4; any other constant
     * keeps 0.
     */
    public static final int[] $SwitchMap$app$radio$RadioState;

    static {
        // One slot per ToggleState constant; Java zero-fills the array, so 0 marks an unmapped
        // state.
        int[] mapping = new int[app.ui.toggle.ToggleState.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so the remaining stores still
        // run.
        try {
            mapping[app.ui.toggle.ToggleState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // DISABLING gets 2 here and, below, ENABLING gets 3.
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
