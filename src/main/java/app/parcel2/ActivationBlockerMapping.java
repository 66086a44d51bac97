/*
 * Builds a table once, when the class loads, that maps each ActivationBlocker ordinal to a case
 * number from 1 to 6, following declaration order.
 */
package app.parcel2;

// Maps ActivationBlocker ordinals to switch case indices.
public abstract class ActivationBlockerMapping {
    /**
     * Example: PRICE_NOT_ELIGIBLE has ordinal 4, so entry 4 holds 5. A slot that is never set
     * reads 0.
     */
    public static final int[] $SwitchMap$app$parcel2$ActivationBlocker;

    static {
        int[] mapping = new int[ActivationBlocker.values().length];
        // Each store has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves only its own slot at 0 while the rest still fill.
        try {
            mapping[ActivationBlocker.NOT_ACTIVATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActivationBlocker.MERCHANT_NOT_VALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActivationBlocker.ONE_MERCHANT_IS_NOT_VALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActivationBlocker.INCOMPATIBLE_MERCHANTS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActivationBlocker.PRICE_NOT_ELIGIBLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActivationBlocker.INSURANCE_SUBSCRIPTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // The field receives the table only after all six stores have been tried.
        $SwitchMap$app$parcel2$ActivationBlocker = mapping;
    }
}
