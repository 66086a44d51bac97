/*
 * Connects the callbacks of the link generator to a waiting coroutine. On success it logs the
 * generated link at debug level and resumes the continuation with the link string. On failure it
 * logs the error text and resumes with null, so the awaiting code gets null rather than an
 * exception. Each response resumes the continuation that was stored when the listener was built.
 */
package app.share;

import strings.HashCombiner;

import app.logging.util.BaseLogger;
import app.logging8.LogBlock;

import kotlin.Result;

import com.appsflyer.share.LinkGenerator;

import kotlin.coroutines.Continuation;

import app.logging.util.LogCategories;

public final class ShareLinkResponseListener implements LinkGenerator.ResponseListener {
    public final Continuation continuation;

    public ShareLinkResponseListener(final Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(final String response) {
        BaseLogger.debug(
                LogCategories.SHARING,
                HashCombiner.concat("Shared link is ", response),
                null,
                null,
                6
        );
        Result.Companion companion = Result.Companion;
        // Resumes the coroutine with the link text as its value.
        this.continuation.resumeWith(response);
    }

    @Override
    public void onResponseError(final String error) {
        BaseLogger.error(
                LogCategories.SHARING,
                "Error while generating short url for sharing",
                null,
                new LogBlock(error, 1),
                2
        );
        final Result.Companion companion = Result.Companion;
        // The error text is only logged here, so the resumed caller cannot tell why the link is
        // missing.
        this.continuation.resumeWith(null);
    }
}
