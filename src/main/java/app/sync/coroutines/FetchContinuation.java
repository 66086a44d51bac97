/*
 * Continuation for PreferenceDelegate.fetch: resuming stores the value, sets the sign bit of
 * resumeState and calls fetch again with itself, returning its result unchanged.
 */
package app.sync.coroutines;

import app.coroutines5.Continuation3;
import prefs.PreferenceDelegate;

public final class FetchContinuation extends Continuation3 {
    /**
     * Not assigned by the constructor; the delegate argument is stored only in the final delegate
     * field.
     */
    public PreferenceDelegate owner;
    public Object result;
    public int resumeState;
    public final PreferenceDelegate delegate;

    public FetchContinuation(PreferenceDelegate delegate, Continuation3 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.fetch(this);
    }
}
