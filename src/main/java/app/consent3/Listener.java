/*
 * Declares an empty interface; implementing it requires no methods at all.
 */
package app.consent3;

public interface Listener {
}
