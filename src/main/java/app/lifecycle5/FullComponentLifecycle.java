/*
 * Adds nothing to ComponentLifecycle, so implementers provide the same two hooks.
 */
package app.lifecycle5;

public interface FullComponentLifecycle extends ComponentLifecycle {
}
