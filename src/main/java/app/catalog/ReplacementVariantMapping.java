/*
 * Fills the table once at class load: OUT_OF_STOCK gives case 1 and OUT_OF_STOCK_ROUND_1 gives
 * case 2.
 */
package app.catalog;

import com.jalnerio.foundation.remoteconfig.model.ReplacementItemVariation;

// Ordinal-to-case table used by switches over ReplacementItemVariation.
public abstract class ReplacementVariantMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime enum, so any other ordinal reads as 0.
        int[] mapping = new int[ReplacementItemVariation.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so the table
        // still builds with that slot at 0.
        try {
            mapping[ReplacementItemVariation.OUT_OF_STOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplacementItemVariation.OUT_OF_STOCK_ROUND_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
