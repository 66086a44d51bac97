/*
 * Static table that turns a ToggleState ordinal into a case number from 1 to 4 for switch
 * dispatch.
 */
package app.connectivity3;

public abstract class ToggleStateMappingThird {
    /**
     * Indexed by ToggleState.ordinal(): the four listed states map to 1 through 4; unlisted
     * constants keep 0.
     */
    public static final int[] $SwitchMap$app$radio$RadioState;

    static {
        // A zero-filled array sized to the enum, so any ordinal is in range.
        int[] mapping = new int[app.ui.toggle.ToggleState.values().length];
        // Each try guards one constant: if that constant is missing at run time, its
        // NoSuchFieldError is dropped and the slot keeps 0.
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
