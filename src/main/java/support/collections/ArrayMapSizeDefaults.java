/*
 * Reading DEFAULT_SIZE, a compile-time constant, does not run the static CapacityContainer
 * creation.
 */
package support.collections;

public abstract class ArrayMapSizeDefaults {

    public static final int DEFAULT_SIZE = 0;

    static {
        new CapacityContainer(0);
    }

}
