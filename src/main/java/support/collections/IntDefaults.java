package support.collections;

public abstract class IntDefaults {

    /**
     * A compile-time constant, so reading it never runs the static block.
     */
    public static final int DEFAULT_INT = 0;

    static {
        // Makes sure IntArrayDefaults is initialized.
        int[] emptyInts = IntArrayDefaults.EMPTY_INT_ARRAY;
    }

}
