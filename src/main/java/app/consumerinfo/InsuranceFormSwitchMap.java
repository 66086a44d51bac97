package app.consumerinfo;

import app.signin.model.InsuranceFormType;
// Guess: the lost app.signin.model.FormVariant is app.signin.model.InsuranceFormType, in the same package; cart2.InsuranceForm also has INSURANCE_ONLY_FORM.

/**
 * Lookup from form variant ordinal to switch case number; unmapped ordinals stay zero.
 */
public abstract class InsuranceFormSwitchMap {
    public static final int[] $SwitchMap$app$signin$model$FormVariant;

    // Maps enum ordinals to switch case indices.
    static {
        int[] ordinals = new int[InsuranceFormType.values().length];
        try {
            ordinals[InsuranceFormType.INSURANCE_ONLY_FORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$signin$model$FormVariant = ordinals;
    }
}
