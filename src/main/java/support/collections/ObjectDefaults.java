/*
 * Holds one SendCollector, built with argument 0 when the class first initializes.
 */
package support.collections;

public abstract class ObjectDefaults {

    public static final SendCollector EMPTY_OBJECTS = new SendCollector(0);

}
