/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package app.consent3;

public interface Callback {
}
