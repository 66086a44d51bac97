package support.collections;

import androidx.collection.MutableIntSet;

public abstract class IntArrayDefaults {

    static {
        // Runs before EMPTY_INT_ARRAY is assigned, because static initializers execute in textual
        // order.
        // Guess: the discarded instance is androidx.collection's empty MutableIntSet, which its
        // IntSet file builds just before its empty int array (same two statics, same order).
        new MutableIntSet(0);
    }

    public static final int[] EMPTY_INT_ARRAY = new int[0];

}
