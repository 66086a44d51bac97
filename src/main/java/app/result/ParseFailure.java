/*
 * Adds nothing to Failure; its type alone distinguishes it, and the arguments pass straight
 * through.
 */
package app.result;

import app.failure.Failure;

public final class ParseFailure extends Failure {

    public ParseFailure(boolean detailed, int httpCode, Throwable rawResponse, int userMessage) {
        super(detailed, httpCode, rawResponse, userMessage);
    }
}
