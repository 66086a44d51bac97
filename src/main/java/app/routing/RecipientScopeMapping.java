/*
 * Builds a table from RecipientScope ordinal to case number. It maps BACKCARE_TO_MERCHANT to 1,
 * MERCHANT_TO_BACKCARE to 2, ADMIN_TO_MERCHANT to 3 and MERCHANT_TO_ALL to 4, and leaves every
 * other scope at 0.
 */
package app.routing;

public abstract class RecipientScopeMapping {
    public static final int[] $SwitchMap$app$routing$RecipientScope;

    static {
        int[] mapping = new int[RecipientScope.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves its slot
        // at 0 while the other slots are still filled.
        try {
            mapping[RecipientScope.BACKCARE_TO_MERCHANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.MERCHANT_TO_BACKCARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.ADMIN_TO_MERCHANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecipientScope.MERCHANT_TO_ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$routing$RecipientScope = mapping;
    }
}
