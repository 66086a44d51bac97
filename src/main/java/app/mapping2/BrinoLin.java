/*
 * Maps ConsentType ordinals to switch case numbers: SLETTER to 1, GOOD_DEALS to 2, and every other
 * constant to 0.
 */
package app.mapping2;

import consent.ConsentType;

/**
 * Switch table for {@link ConsentType}.
 */
public abstract class BrinoLin {
    public static final int[] $SwitchMap$consent$ConsentType;

    static {
        int[] is = new int[ConsentType.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving its slot at 0.
        try {
            is[ConsentType.SLETTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConsentType.GOOD_DEALS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$consent$ConsentType = is;
    }
}
