/*
 * Fills a table once at class load, indexed by LoadState ordinal: SUCCEEDED 1, RUNNING 2, FAILED
 * 3, CLEARED 4.
 */
package app.loading2;

/**
 * Switch table from {@link LoadState} ordinals to case numbers.
 */
public abstract class LoadStateIndexMap {
    public static final int[] $SwitchMap$app$loading2$LoadState;

    static {
        int[] map = new int[LoadState.values().length];
        // Each entry is guarded so a constant missing at run time leaves its slot 0 instead of
        // failing class initialisation.
        try {
            map[LoadState.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LoadState.CLEARED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$loading2$LoadState = map;
    }
}
