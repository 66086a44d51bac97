package mapping2;

import app.input.InputType;

public abstract class SwitchMapping {

    /**
     * Indexed by InputType ordinal. TOUCH_INPUT maps to 1 and CRACKS to 2; every other
     * constant stays 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] remapping = new int[InputType.values().length];
        // A missing constant leaves its slot at 0 instead of failing class initialisation.
        try {
            remapping[InputType.TOUCH_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            remapping[InputType.CRACKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = remapping;
    }
}
