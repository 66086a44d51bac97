package app.address.form2;

import address3.AddressType;
import app.analytics.params.AddressEntryOrigin;

/**
 * Maps enum ordinals to small switch case numbers; 0 means no case matches.
 * Guess: the entry points are AddressEntryOrigin, the origin the address form view model switches on
 * with exactly these two cases.
 */
public abstract class BillingEnumMappings {
    public static final int[] $SwitchMap$app$addresses$AddressType;
    public static final int[] $SwitchMap$app$flow$EntryPoint;

    static {
        int[] addressTypes = new int[AddressType.values().length];
        try {
            // Catching NoSuchFieldError keeps the table loading if a constant is missing at run
            // time; that slot stays 0.
            addressTypes[AddressType.BILLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$addresses$AddressType = addressTypes;
        int[] entryPoints = new int[AddressEntryOrigin.values().length];
        try {
            // FROM_MY_ACCOUNT maps to case 1 and FROM_CHECKOUT to case 2; other entry points stay
            // 0.
            entryPoints[AddressEntryOrigin.FROM_MY_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            entryPoints[AddressEntryOrigin.FROM_CHECKOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$flow$EntryPoint = entryPoints;
    }
}
