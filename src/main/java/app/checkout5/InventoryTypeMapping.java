package app.checkout5;

import app.shipping.ShippingMode;
import app.stock.StockStatus;

/** Ordinal lookup tables for switch statements over {@link StockStatus} and {@link ShippingMode}. */
public abstract class InventoryTypeMapping {
    public static final int[] $SwitchMap$app$stock$StockStatus;
    public static final int[] $SwitchMap$app$shipping$ShippingMode;

    static {
        // Only OUT_OF_STOCK_ROUND_1 maps to a case (1); every other status stays 0.
        int[] stockOrdinals = new int[StockStatus.values().length];
        try {
            stockOrdinals[StockStatus.OUT_OF_STOCK_ROUND_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$stock$StockStatus = stockOrdinals;
        // Kit, PrepaidLabel and QrCode map to 1, 2 and 3; any other mode stays 0.
        int[] shippingOrdinals = new int[ShippingMode.values().length];
        // A guarded entry leaves its slot at 0 if the constant is missing, so initialisation never
        // fails.
        try {
            shippingOrdinals[ShippingMode.Kit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shippingOrdinals[ShippingMode.PrepaidLabel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shippingOrdinals[ShippingMode.QrCode.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$shipping$ShippingMode = shippingOrdinals;
    }
}
