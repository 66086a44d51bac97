/*
 * A Failure subtype with no added state; all four arguments pass through unchanged.
 */
package app.result;

import app.failure.Failure;

public final class AuthFailure extends Failure {

    public AuthFailure(boolean detailed, int httpCode, Throwable rawResponse, int userMessage) {
        super(detailed, httpCode, rawResponse, userMessage);
    }
}
