/*
 * A Failure subtype with no added state, plus one shared default instance.
 */
package app.result;

import app.failure.Failure;

public final class EmptyFailure extends Failure {

    /**
     * Detailed false, code 0, no throwable and message 4, matching what UnknownFailure passes.
     */
    public static final EmptyFailure DEFAULT = new EmptyFailure(false, 0, null, 4);

    public EmptyFailure(boolean detailed, int httpCode, Throwable rawResponse, int userMessage) {
        super(detailed, httpCode, rawResponse, userMessage);
    }
}
