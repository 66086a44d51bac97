/*
 * Maps each TernaryVariation ordinal to a case number (TRUE 1, FALSE 2, DEFAULT 3), so switches
 * can branch on these numbers.
 */
package app.rollout;

import com.jalnerio.thirdparties.cloudbees.model.TernaryVariation;

public abstract class TernaryVariationMapping {

    public static final int[] $SwitchMap$com$jalnerio$thirdparties$cloudbees$model$TernaryVariation;

    static {
        // Unfilled slots stay 0, and a constant missing at runtime is skipped instead of breaking
        // class setup.
        int[] mapping = new int[TernaryVariation.values().length];
        try {
            mapping[TernaryVariation.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TernaryVariation.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TernaryVariation.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalnerio$thirdparties$cloudbees$model$TernaryVariation = mapping;
    }
}
