/*
 * Reading DEFAULT_SIZE, a compile-time constant, does not run the static DataStoreCore creation.
 */
package support.collections;

public abstract class ArraySetDefaults {

    public static final int DEFAULT_SIZE = 0;

    static {
        new DataStoreCore(0);
    }

}
