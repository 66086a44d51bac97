package app.connectivity3;

public abstract class ToggleStateMappingAlt {
    /**
     * Indexed by RadioState.ordinal(): DISABLED maps to 1 and ENABLED to 4; any other constant
     * keeps 0.
     */
    public static final int[] $SwitchMap$app$radio$RadioState;

    static {
        int[] mapping = new int[app.radio.RadioState.values().length];
        // Catching NoSuchFieldError leaves a slot 0 when its constant no longer exists.
        try {
            mapping[app.radio.RadioState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.radio.RadioState.DISABLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.radio.RadioState.ENABLING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.radio.RadioState.ENABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$radio$RadioState = mapping;
    }
}
