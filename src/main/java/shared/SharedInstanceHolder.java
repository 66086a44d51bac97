/*
 * Supplies one shared SharedInstanceHolder, which has no state, through instance.
 */
package shared;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
