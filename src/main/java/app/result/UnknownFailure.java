/*
 * Failure built from an HTTP code alone, with detailed false, no throwable and message 4.
 */
package app.result;

import app.failure.Failure;

public final class UnknownFailure extends Failure {

    public UnknownFailure(int httpCode) {
        super(false, httpCode, null, 4);
    }
}
