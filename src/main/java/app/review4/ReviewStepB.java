/*
 * Resume object for incrementSessionCount. It keeps the watcher while suspended, then records the
 * delivered result, marks the resume in the sign bit of flags and calls incrementSessionCount
 * again with itself.
 */
package app.review4;

import com.jalnerio.features.appreview.startup.AppReviewSessionWatcher;

import app.coroutines5.Continuation3;

/**
 * Continuation of {@link AppReviewSessionWatcher#incrementSessionCount}.
 */
public final class ReviewStepB extends Continuation3 {
    public Object result;

    public AppReviewSessionWatcher watcher;

    public int flags;

    public final AppReviewSessionWatcher owner;

    public ReviewStepB(AppReviewSessionWatcher owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.result = _arg;
        // Using OR keeps the low bits of flags intact.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.incrementSessionCount(this);
    }
}
