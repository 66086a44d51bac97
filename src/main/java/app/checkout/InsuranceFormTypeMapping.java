package app.checkout;

import app.signin.model.InsuranceFormType;
// Guess: the lost app.checkout.insurance.InsuranceFormType is app.signin.model.InsuranceFormType, of the same name; cart2.InsuranceForm also has INSURANCE_ONLY_FORM.

/** Ordinal lookup table for switches over {@link InsuranceFormType}. */
public abstract class InsuranceFormTypeMapping {
    public static final int[] $SwitchMap$app$checkout$insurance$InsuranceFormType;

    static {
        // Every ordinal starts at 0, which no switch case matches.
        int[] ordinals = new int[InsuranceFormType.values().length];
        // Guarded so an enum lacking this constant at runtime still yields a usable table.
        try {
            ordinals[InsuranceFormType.INSURANCE_ONLY_FORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime: leave it unmapped
        }
        $SwitchMap$app$checkout$insurance$InsuranceFormType = ordinals;
    }
}
