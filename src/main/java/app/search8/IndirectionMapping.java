/*
 * Builds an ordinal-to-case table so a switch over SearchSortOption can branch on fixed numbers,
 * DIRECT mapping to 1 and INDIRECT to 2.
 */
package app.search8;

/**
 * Ordinal lookup table for switches over {@link SearchSortOption}.
 */
public abstract class IndirectionMapping {
    public static final int[] $SwitchMap$app$search8$SearchSortOption;

    static {
        int[] map = new int[SearchSortOption.values().length];
        try {
            // If the constant cannot be resolved, NoSuchFieldError is swallowed and its slot stays
            // 0, which matches no case.
            map[SearchSortOption.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[SearchSortOption.INDIRECT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$search8$SearchSortOption = map;
    }
}
