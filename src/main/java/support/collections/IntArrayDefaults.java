package support.collections;

public abstract class IntArrayDefaults {

    static {
        // Runs before EMPTY_INT_ARRAY is assigned, because static initializers execute in textual
        // order.
        new MarketsConfig(0);
    }

    public static final int[] EMPTY_INT_ARRAY = new int[0];

}
