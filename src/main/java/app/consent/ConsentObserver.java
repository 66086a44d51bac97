/*
 * Declares an empty interface that implementers satisfy with no methods.
 */
package app.consent;

public interface ConsentObserver {
}
