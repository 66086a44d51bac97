/*
 * Resume object for saveLastSpacedSessionTimestamp. Besides the watcher, it keeps a long startTime
 * across the suspension; on resume it stores the result, sets the resume bit and re-enters the
 * method.
 */
package app.review4;

import com.jalnerio.features.appreview.startup.AppReviewSessionWatcher;

import app.coroutines5.Continuation3;

/**
 * Continuation of {@link AppReviewSessionWatcher#saveLastSpacedSessionTimestamp}.
 */
public final class ReviewStepF extends Continuation3 {
    public Object result;

    public AppReviewSessionWatcher watcher;

    public long startTime;

    public int flags;

    public final AppReviewSessionWatcher owner;

    public ReviewStepF(AppReviewSessionWatcher owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.result = _arg;
        // The resume bit is ORed in, leaving the rest of flags as they were saved.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.saveLastSpacedSessionTimestamp(this);
    }
}
