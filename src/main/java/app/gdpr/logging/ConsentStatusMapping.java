/*
 * Builds a table once, when the class loads, that maps each ConsentStatus ordinal to a case number
 * from 1 to 4 in declaration order.
 */
package app.gdpr.logging;

// Maps ConsentStatus ordinals to switch case indices.
public abstract class ConsentStatusMapping {
    /**
     * Example: SKIPPED has ordinal 3, so entry 3 holds 4. Any slot that is never filled reads 0.
     */
    public static final int[] $SwitchMap$app$gdpr$logging$ConsentStatus;

    static {
        int[] mapping = new int[ConsentStatus.values().length];
        // Each store has its own try. A constant missing at run time raises NoSuchFieldError,
        // which leaves only that slot at 0 and lets the other stores run.
        try {
            mapping[ConsentStatus.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsentStatus.NOT_GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsentStatus.CUSTOMIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ConsentStatus.SKIPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$gdpr$logging$ConsentStatus = mapping;
    }
}
