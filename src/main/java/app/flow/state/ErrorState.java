/*
 * SealedState subtype obliging every concrete subclass to return its Throwable cause.
 */
package app.flow.state;

public abstract class ErrorState extends SealedState {
    public abstract Throwable getCause();
}
