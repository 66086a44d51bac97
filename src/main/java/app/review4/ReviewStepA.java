/*
 * Resume object for AppReviewSessionWatcher.initialize. It keeps the watcher across a suspension,
 * and on resume it stores the result, sets the sign bit of flags and re-enters initialize with
 * itself.
 */
package app.review4;

import com.jalnerio.features.appreview.startup.AppReviewSessionWatcher;

import app.coroutines5.Continuation3;

/**
 * Continuation of {@link AppReviewSessionWatcher#initialize}.
 */
public final class ReviewStepA extends Continuation3 {
    public Object result;

    public AppReviewSessionWatcher watcher;

    public int flags;

    public final AppReviewSessionWatcher owner;

    public ReviewStepA(AppReviewSessionWatcher owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object _arg) {
        this.result = _arg;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.initialize(null, this);
    }
}
