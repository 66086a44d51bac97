/*
 * AuthState variant holding the Throwable it was built with, which may be null.
 */
package app.flow5;

public final class Failure extends AuthState {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
