/*
 * Builds a table from each ConsentResult ordinal to a branch number: ACCEPTED gives 1, REFUSED
 * gives 2, and any other constant stays 0.
 */
package acceptance;

import buyback4.ConsentResult;

public abstract class AcceptanceSwitchMap {
    public static final int[] $SwitchMap$decisions$AcceptanceStatus;

    static {
        int[] ordinals = new int[ConsentResult.values().length];
        // Each lookup is guarded alone, so an absent constant leaves only its own slot at 0.
        try {
            ordinals[ConsentResult.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConsentResult.REFUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$decisions$AcceptanceStatus = ordinals;
    }
}
