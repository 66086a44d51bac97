/*
 * Declares no methods, so implementing it adds no behavior.
 */
package app.state.machine;

public interface MarkerInterface {
}
