package app.checkout5;

import cart2.PickupMethod;
import com.jalnerio.foundation.remoteconfig.model.ReplacementItemVariation;

/**
 * Ordinal lookup tables for switch statements over {@link ReplacementItemVariation} and {@link PickupMethod}.
 *
 * <p>Guess: the stock status enum is ReplacementItemVariation (app.catalog.ReplacementVariant has the
 * same constants) and the shipping mode enum is PickupMethod (Kit, PrepaidLabel, QrCode); no file
 * reads these tables to tell.
 */
public abstract class InventoryTypeMapping {
    public static final int[] $SwitchMap$app$stock$StockStatus;
    public static final int[] $SwitchMap$app$shipping$ShippingMode;

    static {
        // Only OUT_OF_STOCK_ROUND_1 maps to a case (1); every other status stays 0.
        int[] stockOrdinals = new int[ReplacementItemVariation.values().length];
        try {
            stockOrdinals[ReplacementItemVariation.OUT_OF_STOCK_ROUND_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$stock$StockStatus = stockOrdinals;
        // Kit, PrepaidLabel and QrCode map to 1, 2 and 3; any other mode stays 0.
        int[] shippingOrdinals = new int[PickupMethod.values().length];
        // A guarded entry leaves its slot at 0 if the constant is missing, so initialisation never
        // fails.
        try {
            shippingOrdinals[PickupMethod.Kit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shippingOrdinals[PickupMethod.PrepaidLabel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shippingOrdinals[PickupMethod.QrCode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$shipping$ShippingMode = shippingOrdinals;
    }
}
