/*
 * Keeps one shared instance, made when the class initializes; the class has no other state.
 */
package counter;

public final class DeltaCounterHolder {
    public static final DeltaCounterHolder instance = new DeltaCounterHolder();
}
