/*
 * Maps each SortOption ordinal to a fixed case number: BEST_SALE to 1, PRICE_ASC to 2 and
 * PRICE_DESC to 3; any other slot stays 0.
 */
package app.facet;

/** Ordinal lookup table for switches over {@link SortOption}. */
public abstract class SortOptionSwitchMap {
    public static final int[] $SwitchMap$app$facet$SortOption;

    static {
        int[] map = new int[SortOption.values().length];
        // If a constant no longer resolves, NoSuchFieldError is caught and that slot stays 0.
        try {
            map[SortOption.BEST_SALE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortOption.PRICE_ASC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortOption.PRICE_DESC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$facet$SortOption = map;
    }
}
