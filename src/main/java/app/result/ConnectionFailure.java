/*
 * Adds nothing to Failure beyond its type; all four constructor arguments are forwarded unchanged.
 */
package app.result;

import app.failure.Failure;

public final class ConnectionFailure extends Failure {

    public ConnectionFailure(boolean detailed, int httpCode, Throwable rawResponse, int userMessage) {
        super(detailed, httpCode, rawResponse, userMessage);
    }
}
