/*
 * Static initializers run in textual order, so Flags(0) is built before EMPTY_LONG_ARRAY is
 * assigned.
 */
package support.collections;

public abstract class LongArrayDefaults {

    static {
        new Flags(0);
    }

    public static final long[] EMPTY_LONG_ARRAY = new long[0];

}
