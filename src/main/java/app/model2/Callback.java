/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package app.model2;

public interface Callback {

}
