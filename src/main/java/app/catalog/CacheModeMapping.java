/*
 * Fills the table once at class load, giving case numbers 1 to 3, so switch code keys on these
 * numbers rather than on raw ordinals.
 */
package app.catalog;

// Ordinal-to-case table used by switches over CacheMode.
public abstract class CacheModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the runtime enum, so any ordinal left unassigned reads as 0.
        int[] mapping = new int[CacheMode.values().length];
        // Each store is guarded: a constant missing at run time throws NoSuchFieldError, which is
        // swallowed, and its slot stays 0.
        try {
            mapping[CacheMode.ONLY_REMOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CacheMode.CACHE_THEN_REMOTE_FALLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // ONLY_CACHE, ordinal 2, maps to case 3.
            mapping[CacheMode.ONLY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
