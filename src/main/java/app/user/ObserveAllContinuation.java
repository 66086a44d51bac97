package app.user;

import flow.FourState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation holding the suspended state of a {@link FourState} invoke call.
 */
public final class ObserveAllContinuation extends ContinuationImpl {
    /**
     * The value the continuation was resumed with.
     */
    public Object result;
    /**
     * The state machine label; its sign bit marks a resumed call.
     */
    public int label;
    /**
     * The owner of this continuation, which is an instance of FourState.
     */
    public final FourState owner;

    /**
     * Constructs an ObserveAllContinuation instance.
     *
     * @param owner the FourState instance that owns this continuation
     * @param $completion the parent continuation
     */
    public ObserveAllContinuation(final FourState owner,
            final Continuation $completion) {
        // The parent continuation may be any Continuation; it is resumed when this frame finishes.
        super($completion);
        this.owner = owner;
    }

    /**
     * Stores the result, marks the label and calls invoke of the owner.
     *
     * @param result the value the continuation was resumed with
     * @return the result of the invocation
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit must be set before invoke runs again, so it knows this is a resume.
        label |= Integer.MIN_VALUE;
        // Passing null as the first argument means resumed state lives only in this frame.
        return owner.invoke(null, this);
    }
}
