/*
 * A Failure subtype with no added state; all four arguments pass through unchanged.
 */
package app.result;

import app.failure.Failure;

public final class TimeoutFailure extends Failure {

    public TimeoutFailure(boolean detailed, int httpCode, Throwable rawResponse, int userMessage) {
        super(detailed, httpCode, rawResponse, userMessage);
    }
}
