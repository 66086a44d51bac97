/*
 * Fills a table once at class load, indexed by LoadState ordinal: SUCCEEDED 1, CLEARED 2, RUNNING
 * 3, FAILED 4.
 */
package app.loading2;

/**
 * Switch table from {@link LoadState} ordinals to case numbers.
 */
public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$app$loading2$LoadState;

    static {
        // The numbering differs from LoadStateIndexMap, so the two tables are not interchangeable.
        int[] map = new int[LoadState.values().length];
        try {
            map[LoadState.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState.CLEARED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState.RUNNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$loading2$LoadState = map;
    }
}
