package app.connectivity3;

public abstract class ToggleStateMappingThird {
    /**
     * Indexed by RadioState.ordinal(): the four listed states map to 1 through 4; unlisted
     * constants keep 0.
     */
    public static final int[] $SwitchMap$app$radio$RadioState;

    static {
        int[] mapping = new int[app.radio.RadioState.values().length];
        // Each guard lets a constant missing at runtime leave its slot 0 without failing.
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
