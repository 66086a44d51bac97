/*
 * Builds, once at class load, a lookup from ToggleState ordinals to small case numbers for switch
 * statements.
 */
package app.connectivity3;

public abstract class ToggleStateMapping {
    /**
     * Indexed by ToggleState.ordinal(): DISABLED 1 through ENABLED 4; other slots stay 0.
     */
    public static final int[] $SwitchMap$app$radio$RadioState;

    static {
        // Sized by values().length, so every ordinal is a valid index.
        int[] mapping = new int[app.ui.toggle.ToggleState.values().length];
        // Each store sits in its own try, so a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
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
