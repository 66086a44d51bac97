/*
 * Adds nothing to ErrorState; concrete subclasses must still implement getCause.
 */
package app.flow.state;

public abstract class FailureState extends ErrorState {
}
