/*
 * Declares an empty interface with no methods to implement.
 */
package app.util10;

public interface Listener2 {
}
